/*
 * Shows four AdMob formats on one screen: an interstitial, a fixed banner, a rewarded ad and an
 * adaptive banner. Each is driven by a Boolean LiveData on AdMobViewModel, which the layout can
 * reach through data binding. onCreate binds the layout, sets up the toolbar, initializes the
 * Mobile Ads SDK and prepares the interstitial and banner listeners, then attaches one observer
 * per ad action. Every observer acts only on true, starting a load whose callbacks show the ad or
 * reveal the banner's close control. The adaptive banner is rebuilt on each request and sized from
 * its container's width once layout has run.
 */
package com.lanneria.idcheck.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.lanneria.idcheck.R
import com.lanneria.idcheck.databinding.ActivityAdmobBinding
import com.lanneria.idcheck.framework.utility.reObserve
import com.lanneria.idcheck.framework.viewModel.AdMobViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdmobActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAdmobBinding
    private val viewModel: AdMobViewModel by viewModel()
    /**
     * Assigned in initInterstitial during onCreate, before the observers are attached, so
     * interstitialObserver always finds it set.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Replaced with a new instance on every rewarded request; the load callback reads it to show
     * the ad.
     */
    private lateinit var rewardedAd: RewardedAd
    private lateinit var adView: AdView
    /**
     * Lets the global layout listener call loadBanner only on the first layout pass after
     * initAdaptiveBanner resets it to false.
     */
    private var initialLayoutComplete = false

    companion object {
        fun newIntent(context: Context) = Intent(context, AdmobActivity::class.java)
    }

    // Determine the screen width (less decorations) to use for the ad width.
    // If the ad hasn't been laid out, default to the full screen width
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // The container reports 0 before it is measured. For example, 1080 px at density 2.75
        // gives 1080 / 2.75 = 392.7, which truncates to 392 dp.
        var adWidthPixels = findViewById<FrameLayout>(R.id.ad_view_container).width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels/density).toInt()
        // Returns a banner size for that dp width whose height fits the current orientation.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView both inflates the layout and returns the binding. Setting lifecycleOwner
        // lets LiveData bound in the layout refresh the views.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_admob)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        initToolbar()
        initAdmob()

        // These run after initAdmob, so the interstitial and banner listeners exist before any
        // observer can trigger a load.
        viewModel.interstitialObservable.reObserve(this, interstitialObserver)
        viewModel.bannerObservable.reObserve(this, bannerObserver)
        viewModel.rewardedObservable.reObserve(this, rewardedObserver)
        viewModel.closeBannerObservable.reObserve(this, closeBannerObserver)
        viewModel.bannerAdaptiveObservable.reObserve(this, bannerAdaptiveObserver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow enabled in initToolbar closes this activity. Returning true marks the
            // item as handled.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun initToolbar(){
        setSupportActionBar(findViewById(R.id.toolbar_admob))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.admob_activity_title)
        }
    }

    private fun initAdmob() {
        // The completion callback is empty, so later loads do not wait for initialization to
        // finish.
        MobileAds.initialize(this) {}
        initInterstitial()
        initBanner()
    }

    private fun initInterstitial() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.admob_ad_id_interstitial)
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The ad is shown as soon as it loads, so each true from interstitialObservable
                // loads and displays one ad. A failed load does nothing, because the other
                // callbacks are empty.
                mInterstitialAd.show()
            }
            override fun onAdClicked() {
            }
            override fun onAdClosed() {
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
            override fun onAdLeftApplication() {
            }
            override fun onAdOpened() {
            }
        }
    }

    private fun initRewardedAd() {
        rewardedAd = RewardedAd(this, getString(R.string.admob_ad_id_rewarded))
        // Captured here because inside the callback objects below, this would refer to the
        // callback rather than the activity.
        val activityContext = this
        val adCallback = object : RewardedAdCallback() {
            override fun onRewardedAdOpened() {
            }
            override fun onRewardedAdClosed() {
            }
            override fun onUserEarnedReward(reward: RewardItem) {
            }
            override fun onRewardedAdFailedToShow(adError: AdError) {
            }
        }
        val loadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                // Showing happens only after a successful load. A load failure is ignored.
                rewardedAd.show(activityContext, adCallback)
            }
            override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
            }
        }
        rewardedAd.loadAd(AdRequest.Builder().build(), loadCallback)
    }

    private fun initBanner() {
        binding.admobBanner.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The close control appears only after the banner has actually loaded, while
                // bannerObserver makes the banner visible at once.
                binding.closeBannerAdmob.visibility = View.VISIBLE
            }
            override fun onAdClicked() {
            }
            override fun onAdClosed() {
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
            override fun onAdLeftApplication() {
            }
            override fun onAdOpened() {
            }
        }
    }

    private fun initAdaptiveBanner() {
        // adView is assigned only here, and loadBanner runs only from this listener, so the
        // lateinit is always set before loadBanner reads it. A new tap replaces the banner, and
        // the next layout loads it.
        binding.adViewContainer.removeAllViews()
        initialLayoutComplete = false
        adView = AdView(this)
        binding.adViewContainer.addView(adView)
        // Adding a view requests a layout, so this listener fires once the container has been
        // measured and getAdSize can read its real width.
        binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
               if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    loadBanner()
                }
            }
        })
    }

    private fun loadBanner() {

        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        // The size is computed here, after layout, rather than when the AdView is created, so that
        // the container width is known.
        adView.adSize = getAdSize()

        val adRequest = AdRequest.Builder().build()

        // AdView needs its size and ad unit ID set before loadAd, which is why both assignments
        // come first.
        adView.loadAd(adRequest)
    }

    private val interstitialObserver = object : Observer<Boolean> {
        override fun onChanged(isClicked: Boolean) {
            // A false value is ignored, so only a true emission loads an interstitial.
            if (isClicked) mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    private val bannerObserver = object : Observer<Boolean> {
        override fun onChanged(isClicked: Boolean) {
            if (isClicked) {
                // The banner becomes visible before it has loaded. Its close control waits for
                // onAdLoaded.
                binding.admobBanner.loadAd(AdRequest.Builder().build())
                binding.admobBanner.visibility = View.VISIBLE
            }
        }
    }

    private val rewardedObserver = object : Observer<Boolean> {
        override fun onChanged(isClicked: Boolean) {
            if (isClicked) initRewardedAd()
        }
    }

    private val closeBannerObserver = object : Observer<Boolean> {
        override fun onChanged(isClicked: Boolean) {
            if (isClicked) {
                // Both views are hidden. A later banner request shows the banner again, and the
                // close control returns after that load completes.
                binding.admobBanner.visibility = View.GONE
                binding.closeBannerAdmob.visibility = View.GONE
            }
        }
    }

    private val bannerAdaptiveObserver = object : Observer<Boolean> {
        override fun onChanged(isClicked: Boolean) {
            // Each true rebuilds the adaptive banner from scratch, and it loads again on the next
            // layout pass.
            if (isClicked) initAdaptiveBanner()
        }
    }
}

/*
 * Hosts a screen that drives IronSource ads: creation sets up data binding and the toolbar, starts
 * the SDK with offerwall, interstitial, rewarded video and banner units, registers their
 * listeners, then subscribes five Boolean observers to the view model. Each observer acts only on
 * a true value: it loads an interstitial, builds a banner, shows a rewarded video or offerwall, or
 * destroys the banner. An interstitial is shown later, from the listener's ready callback, not by
 * its observer. The lateinit banner field is shared by initBanner, the close observer and
 * onDestroy. onResume and onPause pass lifecycle changes on to the SDK.
 */
package com.lanneria.idcheck.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.BannerListener
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ironsource.mediationsdk.sdk.OfferwallListener
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.lanneria.idcheck.R
import com.lanneria.idcheck.databinding.ActivityIronSourceBinding
import com.lanneria.idcheck.framework.utility.reObserve
import com.lanneria.idcheck.framework.viewModel.IronSourceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class IronSourceActivity: AppCompatActivity() {

    companion object {

        fun newIntent(context: Context) = Intent(context, IronSourceActivity::class.java)
    }

    private lateinit var binding: ActivityIronSourceBinding
    private lateinit var banner: IronSourceBannerLayout

    private val viewModel by viewModel<IronSourceViewModel>()

    /**
     * Only a load is requested here; display happens in onInterstitialAdReady once the SDK reports
     * the ad loaded.
     */
    private val interstitialObserver = Observer<Boolean> {
        if(it) {
            IronSource.loadInterstitial()
        }
    }

    /**
     * Each true value builds a fresh banner through initBanner, which first destroys any banner it
     * made before.
     */
    private val bannerObserver = Observer<Boolean> {
        if(it) {
            initBanner()
        }
    }

    private val rewardedObserver = Observer<Boolean> {
        if(it) {
            IronSource.showRewardedVideo(getString(R.string.ironsource_ad_id_rewarded))
        }
    }

    private val closeBannerObserver = Observer<Boolean> {
        if(it) {
            // Needs initBanner to have run first, because reading the lateinit banner before that
            // throws. initBanner destroyed any earlier banner, so this one is the only one.
            IronSource.destroyBanner(banner)
            binding.closeBannerIronsource.visibility = View.GONE
        }
    }

    private val offerwallObserver = Observer<Boolean> {
        if(it) {
            IronSource.showOfferwall()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iron_source)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initToolbar()
        // The SDK is initialized and its listeners set before any observer is attached, so no load
        // or show call can come from an observer before init.
        ironSourceInit()
        with(viewModel) {
            interstitialObservable.reObserve(this@IronSourceActivity, interstitialObserver)
            bannerObservable.reObserve(this@IronSourceActivity, bannerObserver)
            rewardedObservable.reObserve(this@IronSourceActivity, rewardedObserver)
            closeBannerObservable.reObserve(this@IronSourceActivity, closeBannerObserver)
            offerwallObservable.reObserve(this@IronSourceActivity, offerwallObserver)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when(item.itemId) {
        // finish() runs for its effect and let turns its Unit into true, so the Up arrow closes
        // the screen and reports the item as handled.
        android.R.id.home -> true and finish().let { true }
        else -> super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        // Toolbar
        setSupportActionBar(findViewById(R.id.toolbar_ironsource))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.ironsource_activity_title)
        }
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner exists only if bannerObserver has received true; reading the lateinit field
        // without this check would throw.
        if (::banner.isInitialized) IronSource.destroyBanner(banner)
    }

    private fun ironSourceInit() {
        IronSource.init(this, getString(R.string.ironsource_app_key), IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER)
        // Listeners are set during onCreate, so the ready and failure callbacks of later loads and
        // shows have a receiver.
        setInterstitialListener()
        setOfferwallListener()
        setRewardedVideoListener()
        // Runs the SDK's integration check for this activity; it reports its findings to the log
        // and changes no state here.
        IntegrationHelper.validateIntegration(this)
    }

    private fun setInterstitialListener() {
        IronSource.setInterstitialListener(object: InterstitialListener {
            override fun onInterstitialAdLoadFailed(p0: IronSourceError?) {}
            override fun onInterstitialAdReady() {
                // Showing from the ready callback ties the interstitial's display to a successful
                // load started by interstitialObserver.
                IronSource.showInterstitial(getString(R.string.ironsource_ad_id_interstitial))
            }
            override fun onInterstitialAdShowSucceeded() {}
            override fun onInterstitialAdShowFailed(p0: IronSourceError?) {}
            override fun onInterstitialAdClicked() {}
            override fun onInterstitialAdOpened() {}
            override fun onInterstitialAdClosed() {}
        })
    }

    private fun setOfferwallListener() {
        IronSource.setOfferwallListener(object: OfferwallListener {
            override fun onGetOfferwallCreditsFailed(p0: IronSourceError?) {}
            // Returning true acknowledges the credit to the SDK; the amounts passed in are not
            // recorded anywhere.
            override fun onOfferwallAdCredited(p0: Int, p1: Int, p2: Boolean) = true
            override fun onOfferwallAvailable(p0: Boolean) {}
            override fun onOfferwallShowFailed(p0: IronSourceError?) {}
            override fun onOfferwallOpened() {}
            override fun onOfferwallClosed() {}
        })
    }

    private fun setRewardedVideoListener() {
        IronSource.setRewardedVideoListener(object: RewardedVideoListener {
            override fun onRewardedVideoAdClosed() {}
            override fun onRewardedVideoAvailabilityChanged(p0: Boolean) {}
            override fun onRewardedVideoAdStarted() {}
            override fun onRewardedVideoAdEnded() {}
            override fun onRewardedVideoAdRewarded(p0: Placement?) {}
            override fun onRewardedVideoAdShowFailed(p0: IronSourceError?) {}
            override fun onRewardedVideoAdClicked(p0: Placement?) {}
            override fun onRewardedVideoAdOpened() {}
        })
    }

    private fun initBanner() {
        if (::banner.isInitialized) IronSource.destroyBanner(banner)
        // The new banner replaces the field's value, so closeBannerObserver and onDestroy act on
        // the latest banner only.
        banner = IronSource.createBanner(this, ISBannerSize.BANNER)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Index 0 puts the banner ahead of the container's other children, filling the width and
        // taking its own height.
        binding.bannerContainer.addView(banner, 0, layoutParams)
        banner.bannerListener = object: BannerListener {
            override fun onBannerAdLeftApplication() {}
            override fun onBannerAdClicked() {}
            override fun onBannerAdScreenPresented() {}
            override fun onBannerAdScreenDismissed() {}
            override fun onBannerAdLoaded() {
                // The close control appears only after a load succeeds, so users are not offered
                // it while no banner is showing.
                banner.visibility = View.VISIBLE
                binding.closeBannerIronsource.visibility = View.VISIBLE
            }
            override fun onBannerAdLoadFailed(error: IronSourceError) {
                // The failure callback is switched to the UI thread before touching views;
                // removeAllViews clears every child of the container, not just this banner.
                runOnUiThread {
                    findViewById<FrameLayout>(R.id.bannerContainer).removeAllViews()
                }
            }
        }
        // Loading starts only after the listener is attached, so both the loaded and failed
        // callbacks reach it.
        IronSource.loadBanner(banner)
    }
}

/*
 * Shows a screen that can request three kinds of Unity Ads: a full-screen interstitial, a rewarded
 * ad and a bottom banner that can be closed. onCreate binds the layout to UnityAdsViewModel and
 * initializes the SDK. It then subscribes four Boolean observers to the view model's observables.
 * Each observer acts only on true: two show a full-screen ad by placement id, one builds and loads
 * a banner, and one hides the close control and destroys the banner. The current banner lives in
 * bottomBanner, which loadBottomBanner and the close observer share.
 */
package com.lanneria.idcheck.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.lanneria.idcheck.R
import com.lanneria.idcheck.databinding.ActivityUnityAdsBinding
import com.lanneria.idcheck.framework.utility.reObserve
import com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

import org.koin.androidx.viewmodel.ext.android.getViewModel

class UnityAdsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUnityAdsBinding
    private lateinit var bottomBanner: BannerView
    private val unityGameID = "YOUR_UNITY_GAME_ID"
    private val testMode = true
    /**
     * Resolved through Koin on first access, which happens in onCreate when the view model is
     * assigned to the binding.
     */
    private val viewModel by lazy { getViewModel<UnityAdsViewModel>() }

    /**
     * The placement id is read from string resources, and show is called on every true emission
     * with no readiness check here.
     */
    private val interstitialObserver = object : Observer<Boolean> {
        override fun onChanged(isClicked: Boolean) {
            if (isClicked) {
                UnityAds.show(this@UnityAdsActivity, getString(R.string.unityads_ad_id_interstitial))
            }
        }
    }

    private val bannerObserver = object : Observer<Boolean> {
        override fun onChanged(isClicked: Boolean) {
            if (isClicked) {
                loadBottomBanner()
            }
        }
    }

    private val rewardedObserver = object : Observer<Boolean> {
        override fun onChanged(isClicked: Boolean) {
            if (isClicked) {
                UnityAds.show(this@UnityAdsActivity, getString(R.string.unityads_ad_id_rewarded))
            }
        }
    }

    /**
     * Undoes what onBannerLoaded did: the close control disappears and the current banner is
     * destroyed.
     */
    private val closeBannerObserver = object : Observer<Boolean> {
        override fun onChanged(isClicked: Boolean) {
            if (isClicked) {
                binding.closeBannerUnityads.visibility = View.GONE
                bottomBanner.destroy()
            }
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, UnityAdsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unity_ads)
        binding.viewModel = viewModel
        // With an owner set, observable data used in the layout refreshes in step with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        initToolbar()

        // The SDK is initialized before the listener is added and before any observer can call
        // show.
        UnityAds.initialize(this, unityGameID, testMode)
        setUnityAdsIntertistialListener()

        // Observers are registered last, after the binding and SDK setup, so a true value only
        // reaches code that has already been set up.
        viewModel.apply {
            interstitialObservable.reObserve(this@UnityAdsActivity, interstitialObserver)
            bannerObservable.reObserve(this@UnityAdsActivity, bannerObserver)
            rewardedObservable.reObserve(this@UnityAdsActivity, rewardedObserver)
            closeBannerObservable.reObserve(this@UnityAdsActivity, closeBannerObserver)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow just finishes this activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        // The toolbar must be installed as the action bar before supportActionBar below can be
        // non-null.
        setSupportActionBar(findViewById(R.id.toolbar_unityads))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.unityads_activity_title)
        }
    }

    private fun setUnityAdsIntertistialListener() {
        // A new listener is added to the SDK each time this runs, which happens once per onCreate.
        UnityAds.addListener(object : IUnityAdsListener {

            override fun onUnityAdsReady(zoneId: String?) {
            }

            override fun onUnityAdsStart(zoneId: String?) {
            }

            override fun onUnityAdsFinish(zoneId: String?, finishState: UnityAds.FinishState?) {
            }

            override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {
            }
        })
    }

    private fun loadBottomBanner() {
        // The banner shown before is destroyed, so only the newest one stays and close takes it.
        if (::bottomBanner.isInitialized) bottomBanner.destroy()
        // The banner's size is read from integer resources, width first, then height.
        bottomBanner = BannerView(this, getString(R.string.unityads_ad_id_banner),
            UnityBannerSize(
                resources.getInteger(R.integer.unityads_banner_width),
                resources.getInteger(R.integer.unityads_banner_height)
            )
        )

        // Only a successful load makes the close control visible, and a failed load leaves it
        // unchanged.
        bottomBanner.listener = object : BannerView.IListener {
            override fun onBannerLoaded(bannerAdView: BannerView?) {
                binding.closeBannerUnityads.visibility = View.VISIBLE
            }

            override fun onBannerFailedToLoad(bannerAdView: BannerView?, errorInfo: BannerErrorInfo?) {
            }

            override fun onBannerClick(bannerAdView: BannerView?) {
            }

            override fun onBannerLeftApplication(bannerAdView: BannerView?) {
            }

        }

        // Loading starts before the view is attached to the bottomBanner container in the layout.
        bottomBanner.load()

        binding.bottomBanner.addView(bottomBanner)
    }
}

/*
 * Shows MoPub ads when the user asks for them. The view model exposes four Boolean observables,
 * and this activity's observers act on each true value: they load an interstitial, load a banner,
 * load a rewarded video, or remove the banner. A finished load reaches a listener callback, which
 * either shows the ad at once (interstitial, rewarded) or reveals the close-banner control
 * (banner). onCreate sets up the SDK and the ad objects before it attaches the observers. The
 * lifecycle overrides forward pause, stop and resume to MoPub, and onDestroy releases the
 * interstitial and the banner.
 */
package com.lanneria.idcheck.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.mopub.common.MoPub
import com.mopub.common.MoPubReward
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.mobileads.MoPubRewardedVideoListener
import com.mopub.mobileads.MoPubRewardedVideos
import com.mopub.mobileads.MoPubView
import com.lanneria.idcheck.R
import com.lanneria.idcheck.databinding.ActivityMopubBinding
import com.lanneria.idcheck.framework.utility.reObserve
import com.lanneria.idcheck.framework.viewModel.MoPubViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class MopubActivity : AppCompatActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras for starting this screen.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MopubActivity::class.java)
        }
    }

    private lateinit var binding: ActivityMopubBinding
    /**
     * Assigned in initMopubInterstitial during onCreate; interstitialObserver and onDestroy both
     * read it and would throw UninitializedPropertyAccessException if that had not run yet.
     */
    private lateinit var interstitial: MoPubInterstitial

    private val viewModel: MoPubViewModel by viewModel()

    /**
     * All four observers ignore false values and act only on true, so emitting false triggers
     * nothing.
     */
    private val interstitialObserver = Observer<Boolean> { isClicked ->
        if (isClicked) {
            interstitial.load()
        }
    }

    private val bannerObserver = Observer<Boolean> { isClicked ->
        if (isClicked) {
            // The ad unit id is set just before each load, not in initMopubBanner, so the banner
            // has no id until the first request.
            binding.banner.adUnitId = getString(R.string.mopub_ad_id_banner)
            binding.banner.loadAd()
        }
    }

    private val rewardedObserver = Observer<Boolean> { isClicked ->
        if (isClicked) {
            MoPubRewardedVideos.loadRewardedVideo(getString(R.string.mopub_ad_id_rewarded))
        }
    }

    private val closeBannerObserver = Observer<Boolean> { isClicked ->
        if (isClicked) {
            // This clears the banner view's children but keeps the MoPubView itself, so a later
            // loadAd can fill it again; onBannerLoaded then shows the close control again.
            binding.banner.removeAllViews()
            binding.closeBanner.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initMoPubSdk and the observers, since both use
        // binding.banner; setting lifecycleOwner lets LiveData expressions in the layout update.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mopub)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        initToolbar()
        // This runs before the observers are attached, so interstitial is already assigned when
        // interstitialObserver first fires.
        initMoPubSdk()

        viewModel.interstitialObservable.reObserve(this, interstitialObserver)
        viewModel.bannerObservable.reObserve(this, bannerObserver)
        viewModel.rewardedObservable.reObserve(this, rewardedObserver)
        viewModel.closeBannerObservable.reObserve(this, closeBannerObserver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar's up arrow is handled here, and it closes the activity; every other
        // item goes to the superclass.
        if (item.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item)
        }
        finish()
        return true
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar_mopub))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.mopub_activity_tile)
        }
    }

    override fun onPause() {
        super.onPause()
        MoPub.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        MoPub.onStop(this)
    }

    override fun onResume() {
        super.onResume()
        MoPub.onResume(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both ad objects are released here; this depends on interstitial having been assigned in
        // onCreate.
        interstitial.destroy()
        binding.banner.destroy()
    }

    private fun initMoPubSdk() {
        MoPub.onCreate(this)
        // The SDK is configured with the interstitial ad unit id and debug-level logging.
        val sdkConfiguration =
            SdkConfiguration
                .Builder(getString(R.string.mopub_ad_id_interstitial))
                .withLogLevel(MoPubLog.LogLevel.DEBUG)
                .build()
        // The listener is empty, so nothing waits for initialization; the ad objects below are
        // created straight away.
        MoPub.initializeSdk(this, sdkConfiguration, SdkInitializationListener {})

        initMopubInterstitial()
        initMopubBanner()
        initMopubRewardedVideoAd()
    }

    private fun initMopubInterstitial() {
        interstitial = MoPubInterstitial(this, getString(R.string.mopub_ad_id_interstitial))
        interstitial.interstitialAdListener = object : MoPubInterstitial.InterstitialAdListener {
            // The ad is shown as soon as it loads; the !! throws if the SDK passes a null
            // instance.
            override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) { interstitial!!.show() }
            override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorCode: MoPubErrorCode?) = Unit
            override fun onInterstitialShown(interstitial: MoPubInterstitial?) = Unit
            override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) = Unit
            override fun onInterstitialClicked(interstitial: MoPubInterstitial?) = Unit
        }
    }

    private fun initMopubBanner() {
        binding.banner.bannerAdListener = object : MoPubView.BannerAdListener {
            override fun onBannerLoaded(banner: MoPubView) {
                // The close control appears only after a banner has actually loaded, so a failed
                // load leaves it hidden.
                binding.closeBanner.visibility = View.VISIBLE
            }
            override fun onBannerFailed(banner: MoPubView?, errorCode: MoPubErrorCode?) = Unit
            override fun onBannerClicked(banner: MoPubView?) = Unit
            override fun onBannerExpanded(banner: MoPubView?) = Unit
            override fun onBannerCollapsed(banner: MoPubView?) = Unit
        }
    }

    private fun initMopubRewardedVideoAd() {
        // The video is shown once it has loaded, as the interstitial is. The other callbacks are
        // no-ops, so rewards and failures are not handled.
        MoPubRewardedVideos.setRewardedVideoListener(object : MoPubRewardedVideoListener {
            // The video is shown with the ad unit id passed to this callback, so the id does not
            // have to be stored elsewhere.
            override fun onRewardedVideoLoadSuccess(adUnitId: String) = MoPubRewardedVideos.showRewardedVideo(adUnitId)
            override fun onRewardedVideoStarted(adUnitId: String) = Unit
            override fun onRewardedVideoPlaybackError(adUnitId: String, errorCode: MoPubErrorCode) = Unit
            override fun onRewardedVideoClosed(adUnitId: String) = Unit
            override fun onRewardedVideoCompleted(adUnitIds: Set<String>, reward: MoPubReward) = Unit
            override fun onRewardedVideoClicked(adUnitId: String) = Unit
            override fun onRewardedVideoLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) = Unit
        })
    }
}

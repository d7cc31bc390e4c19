/*
 * Drives the main screen's network list and each of the four ad screens under Robolectric,
 * checking results through the views, the ad objects and the lines each network's ad code logs
 * under its own tag. Every test begins with openFromList, which builds MainActivity, taps a row
 * and builds whatever activity that tap started, so the row order fixes which index opens which
 * screen. click and idle run the main looper after every tap, so posted work has finished before
 * anything is asserted. The log is cleared before each test and Koin stopped after it, so no test
 * sees the previous one's lines or Koin context.
 */
package com.lanneria.idcheck

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.lanneria.idcheck.presentation.activities.AdmobActivity
import com.lanneria.idcheck.presentation.activities.IronSourceActivity
import com.lanneria.idcheck.presentation.activities.MainActivity
import com.lanneria.idcheck.presentation.activities.MopubActivity
import com.lanneria.idcheck.presentation.activities.UnityAdsActivity
import com.mopub.mobileads.MoPubRewardedVideoListener
import com.mopub.mobileads.MoPubRewardedVideoManager
import com.mopub.mobileads.MoPubView
import com.unity3d.services.banners.BannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/**
 * The network list and the four ad screens, each opened by tapping its row on the main screen.
 * MoPub is the real SDK, whose requests fail here; the other three run on the stand-ins in stubs/,
 * whose calls show in the log.
 */
@RunWith(RobolectricTestRunner::class)
class AdScreensTest {

    @Before
    fun clearLog() {
        // Log assertions read ShadowLog's whole history, so clearing it here keeps one test's
        // lines from satisfying another test's assertLogged or list comparison.
        ShadowLog.clear()
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun `each row opens its network's screen, whose Up arrow closes it`() {
        // The list follows the row order, so index 0 is the MoPub row and index 3 the Unity Ads
        // row; a reordered list fails the class check below.
        val screens = listOf(MopubActivity::class, AdmobActivity::class, IronSourceActivity::class, UnityAdsActivity::class)
        screens.forEachIndexed { row, screen ->
            val activity = openFromList(row).get()
            assertEquals(screen, activity::class)
            // android.R.id.home is the menu item id the action bar's Up arrow sends, so this click
            // takes the same path as tapping the arrow.
            shadowOf(activity).clickMenuItem(android.R.id.home)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun `MoPub screen loads each ad on the real SDK and destroys them with the screen`() {
        // The controller is kept, not only the activity, so the test can drive the lifecycle
        // through to destroy at the end.
        val controller = openFromList(0)
        val activity = controller.get()
        click(activity, R.id.button_interstitial)
        // The SDK logs the ad unit it requests as "id=" plus the unit, so this checks that the
        // interstitial was requested with the screen's own resource.
        assertLogged("MoPub", "id=" + activity.getString(R.string.mopub_ad_id_interstitial))
        click(activity, R.id.button_rewarded_video)
        val rewarded = activity.getString(R.string.mopub_ad_id_rewarded)
        assertLogged("MoPub", "Loading rewarded ad request for ad unit $rewarded")
        // Text found in the SDK's log line when showVideo runs; its absence right after the tap
        // shows that the screen waits for the load callback before showing.
        val show = "MoPubRewardedVideoManager][showVideo]"
        assertFalse("shown before it loaded", logs("MoPub").any { it.contains(show) })
        // The ad server's part: the video loaded. The screen shows it, and the SDK, holding no
        // video here, logs that it has none to show.
        val manager = MoPubRewardedVideoManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.get(null)
        val listener = MoPubRewardedVideoManager::class.java.getDeclaredField("mVideoListener").apply { isAccessible = true }
        (listener.get(manager) as MoPubRewardedVideoListener).onRewardedVideoLoadSuccess(rewarded)
        assertLogged("MoPub", show)

        // Looked up before the tap so that the same view can be checked afterwards for the ad unit
        // it was given.
        val banner = activity.findViewById<MoPubView>(R.id.banner)
        click(activity, R.id.button_banner)
        assertEquals(activity.getString(R.string.mopub_ad_id_banner), banner.adUnitId)
        assertLogged("MoPub", "id=" + activity.getString(R.string.mopub_ad_id_banner))
        // The ad server's part: the banner loaded.
        banner.bannerAdListener!!.onBannerLoaded(banner)
        // The close button is expected to be visible once the loaded callback has run.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.close_banner).visibility)
        click(activity, R.id.close_banner)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.close_banner).visibility)
        // Closing is expected to empty the MoPubView itself, not only to hide the close button.
        assertEquals(0, banner.childCount)

        // Cleared so that the two destroy lines checked below can only come from the teardown that
        // follows.
        ShadowLog.clear()
        // Walks pause, stop and destroy as the system would; tearing down the screen must destroy
        // the interstitial and clean up the banner's controller.
        controller.pause().stop().destroy()
        assertLogged("MoPub", "MoPubInterstitial][setInterstitialStateDestroyed]")
        assertLogged("MoPub", "AdViewController][cleanup]")
    }

    @Test
    fun `AdMob screen shows the interstitial and rewarded ad once loaded and the banner with its close button`() {
        val activity = openFromList(1).get()
        click(activity, R.id.button_interstitial)
        click(activity, R.id.button_rewarded_video)
        val interstitial = activity.getString(R.string.admob_ad_id_interstitial)
        val rewarded = activity.getString(R.string.admob_ad_id_rewarded)
        // drop(1) skips the one AdMob line logged as the screen opened; each load is followed at
        // once by its show because loadAd calls onAdLoaded before it returns.
        assertEquals(listOf("InterstitialAd.loadAd $interstitial", "InterstitialAd.show $interstitial",
            "RewardedAd.loadAd $rewarded", "RewardedAd.show $rewarded"), logs("AdMob").drop(1))

        click(activity, R.id.button_banner)
        // The unit comes from the banner resource and "320x50" is how AdSize.BANNER prints through
        // toString.
        assertEquals("AdView.loadAd ${activity.getString(R.string.admob_ad_id_banner)} 320x50", logs("AdMob").last())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.admob_banner).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.close_banner_admob).visibility)
        click(activity, R.id.close_banner_admob)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.admob_banner).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.close_banner_admob).visibility)
    }

    @Test
    fun `AdMob adaptive banner is added, sized from its container on the first layout only, and loaded`() {
        val activity = openFromList(1).get()
        click(activity, R.id.button_banner_adaptive)
        val container = activity.findViewById<ViewGroup>(R.id.ad_view_container)
        val adView = container.getChildAt(0) as AdView
        // The expected width is the container's pixel width turned into dp and truncated: for
        // example 1080 px at density 2.75 gives 392.7, so the size reads "392x50".
        val width = (container.width / activity.resources.displayMetrics.density).toInt()
        assertEquals("${width}x50", adView.adSize.toString())

        // A second layout pass; the AdView must not be sized or loaded again, so exactly one
        // AdView.loadAd line may appear.
        container.requestLayout()
        idle()
        // The expected line pairs the ad unit the adaptive AdView carries with the width computed
        // above.
        assertEquals(listOf("AdView.loadAd ca-app-pub-0000000000000000/0000000000 ${width}x50"),
            logs("AdMob").filter { it.startsWith("AdView.loadAd") })
    }

    @Test
    fun `IronSource screen inits four ad units, shows each ad, and puts the banner first in its container`() {
        val controller = openFromList(2)
        val activity = controller.get()
        click(activity, R.id.button_interstitial)
        click(activity, R.id.button_rewarded_video)
        click(activity, R.id.button_offerwall)
        showAndCloseBanner<IronSourceBannerLayout>(activity, R.id.button_banner, R.id.bannerContainer, R.id.close_banner_ironsource)
        // Pausing after the banner is closed makes "onPause" the last call in the log.
        controller.pause()

        // Opening the screen logs init with the four ad units, validateIntegration and onResume;
        // then each tap adds its calls in order: the interstitial is loaded before it is shown,
        // rewarded video and offerwall are shown directly, and the banner is loaded and then
        // destroyed by close.
        assertEquals(listOf("init YOUR_IRONSOURCE_APP_KEY [OFFERWALL, INTERSTITIAL, REWARDED_VIDEO, BANNER]",
            "validateIntegration", "onResume", "loadInterstitial", "showInterstitial DefaultInterstitial",
            "showRewardedVideo DefaultRewardedVideo", "showOfferwall", "loadBanner BANNER", "destroyBanner",
            "onPause"), logs("IronSource"))
    }

    @Test
    fun `IronSource banner that fails to load leaves its container empty`() {
        val activity = openFromList(2).get()
        click(activity, R.id.button_banner)
        val container = activity.findViewById<ViewGroup>(R.id.bannerContainer)
        (container.getChildAt(0) as IronSourceBannerLayout).bannerListener.onBannerAdLoadFailed(IronSourceError())
        idle()
        assertEquals(0, container.childCount)
    }

    @Test
    fun `Unity Ads screen shows the interstitial and rewarded ads and adds, replaces and destroys the bottom banner`() {
        val activity = openFromList(3).get()
        click(activity, R.id.button_interstitial)
        click(activity, R.id.button_rewarded_video)
        // A second tap replaces the first banner, and close takes the second.
        click(activity, R.id.button_banner_bottom)
        showAndCloseBanner<BannerView>(activity, R.id.button_banner_bottom, R.id.bottom_banner, R.id.close_banner_unityads)

        // The first banner tap logs a load; the second destroys that banner before loading its
        // own, and close destroys the second, giving two load/destroy pairs.
        assertEquals(listOf("initialize YOUR_UNITY_GAME_ID testMode=true", "show video", "show rewardedVideo",
            "BannerView.load banner 320x50", "BannerView.destroy banner", "BannerView.load banner 320x50",
            "BannerView.destroy banner"), logs("UnityAds"))
    }

    /** Starts the app's launcher, taps the row and opens the screen that the tap starts. */
    private fun openFromList(row: Int): ActivityController<out AppCompatActivity> {
        // setup runs create, start and resume and makes the window visible so the list lays out
        // its rows; idle then runs anything the screen posted before the rows are read.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // getChildAt picks a row by index, which holds while all four rows are laid out as
        // children; performClick fires the listener the row was bound with.
        main.findViewById<RecyclerView>(R.id.ssp_list).getChildAt(row).performClick()
        // The tap only records the intent; its component names the class to build, so the test
        // follows the app's own routing instead of naming the screen itself.
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        // Building with the recorded intent passes on whatever extras the row put in it.
        return Robolectric.buildActivity(screen, intent).setup().also { idle() }
    }

    /**
     * Taps the banner button: the banner is the container's first child and its close button shows.
     * Taps close: the container is empty and the button hidden.
     */
    private inline fun <reified T : View> showAndCloseBanner(activity: AppCompatActivity, button: Int, container: Int, close: Int) {
        val banners = activity.findViewById<ViewGroup>(container)
        click(activity, button)
        // T is reified, so the is check tests the first child against the banner class named at
        // the call.
        assertTrue(banners.getChildAt(0) is T)
        assertEquals(View.VISIBLE, activity.findViewById<View>(close).visibility)
        click(activity, close)
        assertEquals(0, banners.childCount)
        assertEquals(View.GONE, activity.findViewById<View>(close).visibility)
    }

    private fun click(activity: AppCompatActivity, id: Int) {
        // idle after each tap, so callbacks the tap posted have run before the caller asserts.
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Runs the tasks queued on the main looper that are due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /**
     * contains matches anywhere in a line, because SDK lines carry prefixes around the text; the
     * failure message names the tag and the text.
     */
    private fun assertLogged(tag: String, text: String) =
        assertTrue("$tag logged no \"$text\"", logs(tag).any { it.contains(text) })
}

/*
 * Stand-in for the IronSource mediation SDK, which is not on this machine: no network and no ad
 * content. A load reports success at once, show reports that the ad opened, and each call is logged
 * under the tag "IronSource".
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;

/**
 * Answers each load and show at once through the listener last set, where the real SDK fetches ads
 * over the network, and only logs init and the lifecycle calls.
 */
public abstract class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    private static InterstitialListener interstitialListener;
    private static OfferwallListener offerwallListener;
    private static RewardedVideoListener rewardedVideoListener;

    private static void log(String message) {
        Log.i("IronSource", message);
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        log("init " + appKey + " " + Arrays.toString(adUnits));
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        log("loadInterstitial");
        if (interstitialListener != null) interstitialListener.onInterstitialAdReady();
    }

    public static void showInterstitial(String placementName) {
        log("showInterstitial " + placementName);
        if (interstitialListener != null) interstitialListener.onInterstitialAdOpened();
    }

    public static void showRewardedVideo(String placementName) {
        log("showRewardedVideo " + placementName);
        // Unlike the real SDK, no reward or close callback follows the opened one.
        if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoAdOpened();
    }

    public static void showOfferwall() {
        log("showOfferwall");
        if (offerwallListener != null) offerwallListener.onOfferwallOpened();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        log("loadBanner " + banner.size);
        if (banner.getBannerListener() != null) banner.getBannerListener().onBannerAdLoaded();
    }

    /** Takes the banner off the screen. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        log("destroyBanner");
        if (banner.getParent() instanceof ViewGroup) ((ViewGroup) banner.getParent()).removeView(banner);
    }

    public static void onResume(Activity activity) {
        log("onResume");
    }

    public static void onPause(Activity activity) {
        log("onPause");
    }
}

/*
 * Stand-in for the Unity Ads SDK, which is not on this machine: no network and no ad content. A load
 * reports success at once, show reports that the ad started, and each call is logged under the tag
 * "UnityAds".
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.i("UnityAds", "BannerView.load " + placementId + " " + size.width + "x" + size.height);
        if (listener != null) listener.onBannerLoaded(this);
    }

    /** Takes the banner off the screen. */
    public void destroy() {
        Log.i("UnityAds", "BannerView.destroy " + placementId);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }
}

/*
 * Stand-in for the AdMob SDK (Google Mobile Ads), which is not on this machine: no network and no ad
 * content. A load reports success at once, show reports that the ad opened, and each call is logged
 * under the tag "AdMob".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private AdListener adListener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdMob", "InterstitialAd.loadAd " + adUnitId);
        if (adListener != null) adListener.onAdLoaded();
    }

    public void show() {
        Log.i("AdMob", "InterstitialAd.show " + adUnitId);
        if (adListener != null) adListener.onAdOpened();
    }
}

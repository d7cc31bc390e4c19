/*
 * Stand-in for the AdMob SDK (Google Mobile Ads), which is not on this machine: no network and no ad
 * content. A load reports success at once, show reports that the ad opened, and each call is logged
 * under the tag "AdMob".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /** Reads the layout's ad size and ad unit (a string resource), as an AdView declared in a layout has them. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String ns = "http://schemas.android.com/apk/lib/com.google.android.gms.ads";
        if ("BANNER".equals(attrs.getAttributeValue(ns, "adSize"))) adSize = AdSize.BANNER;
        int unit = attrs.getAttributeResourceValue(ns, "adUnitId", 0);
        if (unit != 0) adUnitId = context.getString(unit);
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

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdMob", "AdView.loadAd " + adUnitId + " " + adSize);
        if (adListener != null) adListener.onAdLoaded();
    }
}

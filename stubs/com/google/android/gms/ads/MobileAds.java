/*
 * Stand-in for the AdMob SDK (Google Mobile Ads), which is not on this machine: no network and no ad
 * content. A load reports success at once, show reports that the ad opened, and each call is logged
 * under the tag "AdMob".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("AdMob", "MobileAds.initialize");
        listener.onInitializationComplete(new InitializationStatus());
    }
}

/*
 * Stand-in for the Unity Ads SDK, which is not on this machine: no network and no ad content. A load
 * reports success at once, show reports that the ad started, and each call is logged under the tag
 * "UnityAds".
 */
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        Log.i("UnityAds", "initialize " + gameId + " testMode=" + testMode);
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void show(Activity activity, String placementId) {
        Log.i("UnityAds", "show " + placementId);
        for (IUnityAdsListener listener : listeners) listener.onUnityAdsStart(placementId);
    }
}

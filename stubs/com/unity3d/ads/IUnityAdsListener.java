/*
 * Stand-in for the Unity Ads SDK, which is not on this machine: no network and no ad content. A load
 * reports success at once, show reports that the ad started, and each call is logged under the tag
 * "UnityAds".
 */
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}

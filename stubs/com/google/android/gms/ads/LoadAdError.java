/*
 * Stand-in for the AdMob SDK (Google Mobile Ads), which is not on this machine: no network and no ad
 * content. A load reports success at once, show reports that the ad opened, and each call is logged
 * under the tag "AdMob".
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}

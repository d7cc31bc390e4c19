/*
 * Relays four click callbacks to observers: each on...Clicked method sets true on its own
 * SingleLiveEvent, which is read through the matching LiveData property.
 */
package com.lanneria.idcheck.framework.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lanneria.idcheck.framework.utility.SingleLiveEvent

class UnityAdsViewModel: ViewModel() {

    /**
     * Lazy, so each event object is created only on first access.
     */
    private val _interstitialObservable by lazy {  SingleLiveEvent<Boolean>() }
    private val _bannerObservable by lazy {  SingleLiveEvent<Boolean>() }
    private val _rewardedObservable by lazy {  SingleLiveEvent<Boolean>() }
    private val _closeBannerObservable by lazy {  SingleLiveEvent<Boolean>() }

    /**
     * Typed as LiveData, so observers cannot set values.
     */
    val interstitialObservable: LiveData<Boolean>
        get() = _interstitialObservable

    val bannerObservable: LiveData<Boolean>
        get() = _bannerObservable

    val rewardedObservable: LiveData<Boolean>
        get() = _rewardedObservable

    val closeBannerObservable: LiveData<Boolean>
        get() = _closeBannerObservable

    fun onBannerClicked() {
        // The value is always true, so only the emission itself signals the click. This uses
        // setValue, so call it on the main thread.
        _bannerObservable.value = true
    }

    fun onInterstitialClicked() {
        _interstitialObservable.value = true
    }

    fun onRewardedClicked() {
        _rewardedObservable.value = true
    }

    fun onCloseBannerClicked() {
        _closeBannerObservable.value = true
    }
}

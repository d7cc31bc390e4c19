/*
 * Turns four ad-related button clicks into observable events for a view. Each click method sets
 * true on its own private SingleLiveEvent. Observers get only the read-only LiveData view of it,
 * so outside code gets no setter through these properties. Each event holder is created lazily, on
 * the first access through either its public getter or its click method.
 */
package com.lanneria.idcheck.framework.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.lanneria.idcheck.framework.utility.SingleLiveEvent

class MoPubViewModel: ViewModel() {

    private val _interstitialObservable: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val interstitialObservable: LiveData<Boolean>
        get() = _interstitialObservable

    private val _bannerObservable: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val bannerObservable: LiveData<Boolean>
        get() = _bannerObservable

    private val _rewardedObservable: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val rewardedObservable: LiveData<Boolean>
        get() = _rewardedObservable

    private val _closeBannerObservable: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val closeBannerObservable: LiveData<Boolean>
        get() = _closeBannerObservable


    fun onBannerClicked() {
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

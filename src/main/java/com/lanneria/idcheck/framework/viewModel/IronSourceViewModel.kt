/*
 * Relays ad-screen button clicks to observers: each on...Clicked method writes true into its own
 * private SingleLiveEvent, exposed only as read-only LiveData. Unlike AdMobViewModel it has an
 * offerwall stream and no adaptive-banner stream, and its streams share no state or call order.
 */
package com.lanneria.idcheck.framework.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lanneria.idcheck.framework.utility.SingleLiveEvent

class IronSourceViewModel : ViewModel() {

    private val _interstitialObservable by lazy { SingleLiveEvent<Boolean>() }
    val interstitialObservable: LiveData<Boolean>
        get() = _interstitialObservable

    private val _bannerObservable by lazy { SingleLiveEvent<Boolean>() }
    val bannerObservable: LiveData<Boolean>
        get() = _bannerObservable

    private val _rewardedObservable by lazy { SingleLiveEvent<Boolean>() }
    val rewardedObservable: LiveData<Boolean>
        get() = _rewardedObservable

    private val _closeBannerObservable by lazy { SingleLiveEvent<Boolean>() }
    val closeBannerObservable: LiveData<Boolean>
        get() = _closeBannerObservable

    /**
     * Lazy like the others, so this event exists only once a click or an observer touches it, and
     * the getter always hands out that one instance.
     */
    private val _offerwallObservable by lazy { SingleLiveEvent<Boolean>() }
    val offerwallObservable: LiveData<Boolean>
        get() = _offerwallObservable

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

    fun onOfferwallClicked() {
        _offerwallObservable.value = true
    }
}

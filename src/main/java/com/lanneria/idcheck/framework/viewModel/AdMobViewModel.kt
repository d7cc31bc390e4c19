/*
 * Turns ad-screen button clicks into events: each on...Clicked method writes true into its own
 * private SingleLiveEvent, which observers see only as read-only LiveData and so cannot post to.
 * The five streams share no state and need no call order, and since the value is always true only
 * its arrival matters.
 */
package com.lanneria.idcheck.framework.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lanneria.idcheck.framework.utility.SingleLiveEvent

class AdMobViewModel : ViewModel() {

    /**
     * Lazy, so the event object is created on first use by either a click or an observer, and the
     * public getter returns that same instance.
     */
    private val _interstitialObservable by lazy { SingleLiveEvent<Boolean>() }
    val interstitialObservable: LiveData<Boolean>
        get() = _interstitialObservable

    private val _bannerObservable by lazy { SingleLiveEvent<Boolean>() }
    val bannerObservable: LiveData<Boolean>
        get() = _bannerObservable

    private val _bannerAdaptiveObservable by lazy { SingleLiveEvent<Boolean>() }
    val bannerAdaptiveObservable: LiveData<Boolean>
        get() = _bannerAdaptiveObservable

    private val _rewardedObservable by lazy { SingleLiveEvent<Boolean>() }
    val rewardedObservable: LiveData<Boolean>
        get() = _rewardedObservable

    private val _closeBannerObservable by lazy { SingleLiveEvent<Boolean>() }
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

    fun onBannerAdaptiveClicked() {
        _bannerAdaptiveObservable.value = true
    }

}

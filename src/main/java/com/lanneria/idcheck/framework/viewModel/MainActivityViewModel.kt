/*
 * Keeps device identifiers and an email address as observable values for a screen, and turns login
 * and logout clicks into events. The device values are requested once, at construction, by handing
 * each holder to a use case. sendEmail later reads all of these values together.
 */
package com.lanneria.idcheck.framework.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanneria.idcheck.framework.UseCases
import com.lanneria.idcheck.framework.utility.SingleLiveEvent

class MainActivityViewModel(private val useCases: UseCases): ViewModel() {

    val aaid: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val deviceID: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val deviceIP: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val email: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val _loginObservable: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val loginObservable: LiveData<Boolean>
        get() = _loginObservable

    private val _logoutObservable: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val logoutObservable: LiveData<Boolean>
        get() = _logoutObservable


    init {
        collectDeviceData()
    }

    fun collectDeviceData() {
        useCases.getAAID(aaid)
        useCases.getDeviceID(deviceID)
        useCases.getDeviceIP(deviceIP)
    }

    fun onLoginClicked() {
        _loginObservable.value = true
    }

    fun onLogoutClicked() {
        _logoutObservable.value = true
    }

    fun setEmail(email: String?) {
        this.email.value = email
    }

    fun sendEmail() {
        // A missing email is stored as an empty string, so observers of email also see that change
        // before the send happens.
        if (email.value == null) {
            email.value = ""
        }

        // Expects aaid, deviceID and deviceIP to hold values by now; the !! operator throws
        // NullPointerException if any of them is still null.
        useCases.sendEmail(aaid.value!!, deviceID.value!!, deviceIP.value!!, email.value)
    }
}

/*
 * Declares what the repository delegates to; the three lookups return nothing but write their
 * results into the MutableLiveData passed in.
 */
package com.lanneria.idcheck.core.repository.deviceRepository

import androidx.lifecycle.MutableLiveData

interface DeviceDataSource {
    fun getAAID(aaid: MutableLiveData<String>)
    fun getDeviceID(deviceID: MutableLiveData<String>)
    fun getDeviceIP(deviceIP: MutableLiveData<String>)
    fun saveEmail(email: String)
    fun getEmail() : String
    fun sendEmail(aaid: String, id: String, ip: String, email: String?)
}

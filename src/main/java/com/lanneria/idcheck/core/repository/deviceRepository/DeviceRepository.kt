/*
 * Wraps a DeviceDataSource and forwards each call to it unchanged, adding no caching or logic of
 * its own; LiveData holders pass straight through, so results arrive wherever the source posts
 * them.
 */
package com.lanneria.idcheck.core.repository.deviceRepository

import androidx.lifecycle.MutableLiveData

class DeviceRepository(private val dataSource: DeviceDataSource) {
    fun getAAID(aaid: MutableLiveData<String>) {
        dataSource.getAAID(aaid)
    }

    fun getDeviceID(deviceID: MutableLiveData<String>) {
        dataSource.getDeviceID(deviceID)
    }

    fun getDeviceIP(deviceIP: MutableLiveData<String>) {
        dataSource.getDeviceIP(deviceIP)
    }

    fun saveEmail(email: String) {
        dataSource.saveEmail(email)
    }

    fun getEmail() : String {
        return dataSource.getEmail()
    }

    fun sendEmail(aaid: String, id: String, ip: String, email: String?) {
        return dataSource.sendEmail(aaid, id, ip, email)
    }
}

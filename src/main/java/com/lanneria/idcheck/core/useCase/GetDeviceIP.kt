package com.lanneria.idcheck.core.useCase

import androidx.lifecycle.MutableLiveData

import com.lanneria.idcheck.core.repository.deviceRepository.DeviceRepository

class GetDeviceIP (private val deviceRepository: DeviceRepository) {
    /**
     * Passes the LiveData holder through to the repository, which hands it to its data source for
     * the IP.
     */
    operator fun invoke(deviceIP: MutableLiveData<String>) {
        deviceRepository.getDeviceIP(deviceIP)
    }
}

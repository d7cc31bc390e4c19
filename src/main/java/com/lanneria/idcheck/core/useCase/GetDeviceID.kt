package com.lanneria.idcheck.core.useCase

import androidx.lifecycle.MutableLiveData

import com.lanneria.idcheck.core.repository.deviceRepository.DeviceRepository

class GetDeviceID (private val deviceRepository: DeviceRepository) {
    /**
     * The invoke operator lets callers write getDeviceID(liveData); the holder goes to the
     * repository to be filled.
     */
    operator fun invoke(deviceID: MutableLiveData<String>) {
        deviceRepository.getDeviceID(deviceID)
    }
}

package com.lanneria.idcheck.core.useCase

import androidx.lifecycle.MutableLiveData

import com.lanneria.idcheck.core.repository.deviceRepository.DeviceRepository

class GetAAID (private val deviceRepository: DeviceRepository) {
    /**
     * Forwards the LiveData holder to the repository; the AAID arrives in that holder, not as a
     * return value.
     */
    operator fun invoke(aaid: MutableLiveData<String>) {
        deviceRepository.getAAID(aaid)
    }
}

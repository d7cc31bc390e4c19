package com.lanneria.idcheck.core.useCase

import com.lanneria.idcheck.core.repository.deviceRepository.DeviceRepository

class GetEmail(private val deviceRepository: DeviceRepository) {
    /**
     * Returns whatever email string the repository's getEmail yields, synchronously.
     */
    operator fun invoke(): String {
        return deviceRepository.getEmail()
    }
}

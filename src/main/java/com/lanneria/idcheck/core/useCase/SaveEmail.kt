package com.lanneria.idcheck.core.useCase

import com.lanneria.idcheck.core.repository.deviceRepository.DeviceRepository

class SaveEmail(private val deviceRepository: DeviceRepository) {
    /**
     * Hands the email string to the repository's saveEmail and returns nothing.
     */
    operator fun invoke(email: String) {
        deviceRepository.saveEmail(email)
    }
}

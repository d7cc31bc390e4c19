package com.lanneria.idcheck.core.useCase

import com.lanneria.idcheck.core.repository.deviceRepository.DeviceRepository

class SendEmail(private val deviceRepository: DeviceRepository) {
    /**
     * Passes the three identifiers and an optional email to the repository; email may be null.
     */
    operator fun invoke(aaid: String, id: String, ip: String, email: String?) {
        deviceRepository.sendEmail(aaid, id, ip, email)
    }
}

package com.lanneria.idcheck.framework

import com.lanneria.idcheck.core.useCase.GetAAID
import com.lanneria.idcheck.core.useCase.GetDeviceID
import com.lanneria.idcheck.core.useCase.GetDeviceIP
import com.lanneria.idcheck.core.useCase.GetEmail
import com.lanneria.idcheck.core.useCase.SaveEmail
import com.lanneria.idcheck.core.useCase.SendEmail

/**
 * Groups the six device use cases into one value so a consumer can take a single dependency; as a
 * data class it also gets equals, copy and componentN destructuring.
 */
data class UseCases (
    val getAAID: GetAAID,
    val getDeviceID: GetDeviceID,
    val getDeviceIP: GetDeviceIP,
    val saveEmail: SaveEmail,
    val getEmail: GetEmail,
    val sendEmail: SendEmail
)

/*
 * Koin module that bundles the six device and email use cases into one shared UseCases holder.
 */
package com.lanneria.idcheck.framework.di

import com.lanneria.idcheck.core.useCase.GetAAID
import com.lanneria.idcheck.core.useCase.GetDeviceID
import com.lanneria.idcheck.core.useCase.GetDeviceIP
import com.lanneria.idcheck.core.useCase.GetEmail
import com.lanneria.idcheck.core.useCase.SaveEmail
import com.lanneria.idcheck.core.useCase.SendEmail
import com.lanneria.idcheck.framework.UseCases
import org.koin.dsl.module

val useCasesModule = module {

    single {
        // Each get() looks up the parameter's type in Koin, and the use cases are built inline, so
        // only the UseCases holder itself is injectable.
        UseCases(
            getAAID = GetAAID(deviceRepository = get()),
            getDeviceID = GetDeviceID(deviceRepository = get()),
            getDeviceIP = GetDeviceIP(deviceRepository = get()),
            saveEmail = SaveEmail(deviceRepository = get()),
            getEmail = GetEmail(deviceRepository = get()),
            sendEmail = SendEmail(deviceRepository = get())
        )
    }
}

/*
 * Koin module giving every injector one shared FormValidator instance.
 */
package com.lanneria.idcheck.framework.di

import com.lanneria.idcheck.framework.utility.FormValidator
import org.koin.dsl.module

val formValidatorModule = module {

    single { FormValidator() }
}

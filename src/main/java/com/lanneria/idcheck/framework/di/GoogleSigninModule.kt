/*
 * Koin module providing one shared GoogleSignInClient, built from the application context.
 */
package com.lanneria.idcheck.framework.di

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val googleSigninModule = module {

        single<GoogleSignInClient> {
            // Default sign-in plus requestEmail, so the resulting account exposes the user's email
            // address.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

        GoogleSignIn.getClient(androidApplication().applicationContext, gso)
    }
}

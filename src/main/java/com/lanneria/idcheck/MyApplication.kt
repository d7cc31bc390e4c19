/*
 * Starts the app's dependency graph when the process launches: MultiDex is installed, then one
 * Koin container is started with five modules, and later code resolves its objects from them.
 */
package com.lanneria.idcheck

import android.app.Application

import androidx.multidex.MultiDex

import com.lanneria.idcheck.framework.di.formValidatorModule
import com.lanneria.idcheck.framework.di.googleSigninModule
import com.lanneria.idcheck.framework.di.repositoryModule
import com.lanneria.idcheck.framework.di.useCasesModule
import com.lanneria.idcheck.framework.di.viewModelModule

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        startKoin {
            androidLogger()
            // Binds this Application as the Android context, so definitions in the modules can ask
            // Koin for it.
            androidContext(this@MyApplication)
            modules(listOf(
                viewModelModule,
                repositoryModule,
                useCasesModule,
                formValidatorModule,
                googleSigninModule
            ))
        }
    }
}

/*
 * Registers five view models with Koin so Android screens can obtain them by type, each built
 * fresh for its owner's lifecycle.
 */
package com.lanneria.idcheck.framework.di

import com.lanneria.idcheck.framework.viewModel.AdMobViewModel
import com.lanneria.idcheck.framework.viewModel.IronSourceViewModel
import com.lanneria.idcheck.framework.viewModel.MainActivityViewModel
import com.lanneria.idcheck.framework.viewModel.MoPubViewModel
import com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Dependency injection
val viewModelModule = module {
    viewModel {
        // get() takes this constructor's argument from another Koin definition of the matching
        // type; resolution throws if none is loaded.
        MainActivityViewModel(get())
    }

    viewModel {
        MoPubViewModel()
    }

    viewModel {
        AdMobViewModel()
    }

    viewModel {
        IronSourceViewModel()
    }

    viewModel {
        UnityAdsViewModel()
    }
}

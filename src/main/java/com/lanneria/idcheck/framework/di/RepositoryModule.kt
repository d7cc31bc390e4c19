/*
 * Provides a single DeviceRepository to Koin.
 */
package com.lanneria.idcheck.framework.di

import com.lanneria.idcheck.core.repository.deviceRepository.DeviceRepository
import com.lanneria.idcheck.framework.repository.DeviceDataSourceImpl
import org.koin.dsl.module

val repositoryModule = module {

    single {
        // The data source is created here rather than registered, so only the repository can be
        // injected.
        DeviceRepository(dataSource = DeviceDataSourceImpl(context = get()))
    }
}

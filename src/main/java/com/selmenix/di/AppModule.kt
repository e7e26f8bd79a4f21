/*
 * Koin dependency graph: the remote data source and the repository are singletons, and the
 * repository is passed into the view models that take one. Singletons are built lazily on first
 * request and then shared, while each viewModel entry makes a new instance for each owner. Each
 * get() is resolved by type.
 */
package com.selmenix.di

import android.content.Context
import com.selmenix.datasource.remote.MainEndpoint
import com.selmenix.datasource.remote.RemoteDataSourceImpl
import com.selmenix.domain.MainRepository
import com.selmenix.repository.MainRepositoryImpl
import com.selmenix.repository.datasource.LocalDataSource
import com.selmenix.repository.datasource.RemoteDataSource
import com.selmenix.ui.contentPage.ContentPageViewModel
import com.selmenix.ui.home.HomeViewModel
import com.selmenix.ui.notes.NotesViewModel
import com.selmenix.ui.notificationSound.NotificationSoundViewModel
import com.selmenix.ui.qibla.QiblaViewModel
import com.selmenix.ui.settings.SettingsViewModel
import com.selmenix.utils.compass.Compass
import com.selmenix.utils.compass.GPSTracker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    // Registered under the interface type, so any get() asking for RemoteDataSource receives this
    // one shared instance.
    single<RemoteDataSource> { provideRemoteDataSource(get()) }

    single<MainRepository> {
        provideMainRepository(localDataSource = get(), remoteDataSource = get())
    }

    viewModel { HomeViewModel(mainRepository = get()) }

    viewModel { NotificationSoundViewModel(repository = get()) }

    // Built with no arguments, so these view models never receive the repository.
    viewModel { NotesViewModel() }

    viewModel { ContentPageViewModel() }

    viewModel { SettingsViewModel(mainRepository = get()) }

    viewModel { QiblaViewModel(get()) }

    // A single instance is shared by every consumer, built with the Context resolved from the
    // container.
    single { provideGPSTracker(context = get()) }

    single { provideCompass(context = get()) }
}

private fun provideMainRepository(
    localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource
): MainRepository =
    MainRepositoryImpl(localDataSource, remoteDataSource)


private fun provideRemoteDataSource(mainEndpoint: MainEndpoint): RemoteDataSource =
    RemoteDataSourceImpl(mainEndpoint)

/**
 * The inferred return type Compass is the type the single entry is registered under.
 */
private fun provideCompass(context: Context) = Compass(context)

private fun provideGPSTracker(context: Context) = GPSTracker(context)

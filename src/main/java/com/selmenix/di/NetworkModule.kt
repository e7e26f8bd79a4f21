package com.selmenix.di

import android.content.Context
import com.selmenix.datasource.remote.MainEndpoint
import com.selmenix.ui.R
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API address is the base_url string resource, so a build or a test can point it elsewhere.
 */
val networkModule = module {
    single { provideMainEndpoint(get<Context>().getString(R.string.base_url)) }
}

internal fun provideMainEndpoint(baseUrl: String): MainEndpoint =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MainEndpoint::class.java)

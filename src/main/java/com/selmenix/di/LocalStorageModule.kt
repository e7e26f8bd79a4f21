/*
 * Registers Koin singletons for local storage: a Room database, the prayer-notification DAO taken
 * from it, and a LocalDataSource combining that DAO with qualified SharedPreferences objects.
 */
package com.selmenix.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.selmenix.datasource.local.AppDatabase
import com.selmenix.datasource.local.LocalDataSourceImpl
import com.selmenix.datasource.local.model.PrayerNotificationLocalDao
import com.selmenix.repository.datasource.LocalDataSource
import org.koin.core.qualifier.named
import org.koin.dsl.module

val localStorageModule = module {
    single { provideRoomDataBase(get()) }
    single { get<AppDatabase>().prayerNotificationLocalDao() }
    // Preferences and editor are resolved by qualifier name, so their definitions must use exactly
    // these names or resolution fails.
    single { provideLocalDataSource(get(), get(qualifier = named(name = "securePrefs")), get(qualifier = named(name = "securePrefsEditor"))) }
}

internal fun provideLocalDataSource(
    localDao: PrayerNotificationLocalDao,
    securePrefs: SharedPreferences,
    securePrefsEditor: SharedPreferences.Editor
): LocalDataSource {
    return LocalDataSourceImpl(
        localDao, securePrefs, securePrefsEditor
    )
}

internal fun provideRoomDataBase(context: Context): AppDatabase {
    // With no matching migration, a schema version change drops and recreates the tables, losing
    // stored rows.
    return Room.databaseBuilder(context, AppDatabase::class.java, "selmenix_database")
        .fallbackToDestructiveMigration()
        .build()
}

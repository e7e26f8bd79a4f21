/*
 * Registers Koin singletons for two SharedPreferences files opened in private mode from the
 * Android Application, plus one Editor taken from the second file. Because two bindings share the
 * SharedPreferences type, consumers must request each one by its qualifier name.
 */
package com.selmenix.di

import android.app.Application
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * These are the file names passed to getSharedPreferences. Changing either one opens a different,
 * empty file, and values stored under the old name are no longer read.
 */
private const val PREFERENCES_FILE_KEY = "com.selmenix.settings_preferences"
private const val SECURE_PREFS_FILE_KEY = "com.selmenix.secure_preferences"

private fun provideSettingsPreferences(app: Application): SharedPreferences {
    return app.getSharedPreferences(
        PREFERENCES_FILE_KEY,
        Application.MODE_PRIVATE
    )
}

private fun provideSecurePreferences(app: Application): SharedPreferences {
    return app.getSharedPreferences(
        SECURE_PREFS_FILE_KEY,
        Application.MODE_PRIVATE
    )
}

private fun provideSecurePreferencesEditor(
    securePreferences: SharedPreferences
): SharedPreferences.Editor {
    return securePreferences.edit()
}

val preferencesModule = module {

    single(named("settingsPrefs")) {
        provideSettingsPreferences(androidApplication())
    }

    single(named("securePrefs")) {
        provideSecurePreferences(androidApplication())
    }

    // Koin builds this Editor once from the securePrefs binding, so every injection point shares
    // the same Editor. Its writes take effect only after apply or commit.
    single(named("securePrefsEditor")) {
        provideSecurePreferencesEditor(get(named("securePrefs")))
    }

}

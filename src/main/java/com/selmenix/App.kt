/*
 * Starts Koin dependency injection with the app, network, local storage and preferences modules
 * when the process starts. It then registers the notification channel that alarm notifications are
 * posted to.
 */
package com.selmenix

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.selmenix.di.appModule
import com.selmenix.di.localStorageModule
import com.selmenix.di.networkModule
import com.selmenix.di.preferencesModule
import com.selmenix.utils.Constants
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidLogger()
            androidContext(this@App)
            koin.loadModules(
                listOf(
                    appModule,
                    networkModule,
                    localStorageModule,
                    preferencesModule
                )
            )
            // Creates the root scope inside the start block, so it exists before any component
            // resolves a dependency.
            koin.createRootScope()
        }
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                Constants.notificationChannelId,
                "Alarm Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val manager = getSystemService(NotificationManager::class.java)
            // The `!!` throws if the system returns no NotificationManager.
            manager!!.createNotificationChannel(serviceChannel)
        }
    }

}

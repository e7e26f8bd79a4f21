/*
 * Launches SplashActivity with full lifecycle setup and checks that the app lands on homeFragment,
 * has created the "Azan_Channel" notification channel, and has started PrayerTimesService exactly
 * once. It then waits up to 15 seconds for home to settle, either on a loaded day or on an error
 * snackbar, and prints every non-blank text on screen.
 */
package com.selmenix

import android.app.NotificationManager
import androidx.navigation.findNavController
import com.selmenix.ui.R
import com.selmenix.ui.splash.SplashActivity
import com.selmenix.utils.alaramManager.PrayerTimesService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 1, and the README's start: launches the app against the API that base_url names and prints
 * the home screen it shows.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * Koin's global context outlives the activity. Stopping it lets the next test's launch start
     * it again instead of failing because it is already started.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun launchOpensHomeAndStartsPrayerTimesServiceOnce() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(R.id.homeFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertNotNull(activity.getSystemService(NotificationManager::class.java).getNotificationChannel("Azan_Channel"))
        val app = shadowOf(activity.application)
        // nextStartedService consumes the record, so the null that follows proves there was no
        // second start.
        assertEquals(PrayerTimesService::class.java.name, app.nextStartedService.component?.className)
        assertNull(app.nextStartedService)

        val home = activity.findViewById<android.view.View>(R.id.scroll)
        val snackbar = { activity.findViewById<android.view.View>(com.google.android.material.R.id.snackbar_text) }
        // Any shown text containing ':' is taken as a prayer time such as "04:30", meaning the day
        // has loaded. A snackbar means the fetch failed.
        waitFor(15_000) { snackbar() != null || shownTexts(home).any { it.contains(':') } }
        println("Home screen: " + shownTexts(activity.window.decorView).filter { it.isNotBlank() })
    }
}

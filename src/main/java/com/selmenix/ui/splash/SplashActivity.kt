package com.selmenix.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmenix.ui.R
import com.selmenix.utils.alaramManager.PrayerTimesService

/**
 * The app's start: hosts the navigation graph, which opens on the home screen.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Only on a fresh start, not when the activity is recreated, so the times are fetched once.
        if (savedInstanceState == null) {
            ContextCompat.startForegroundService(this, Intent(this, PrayerTimesService::class.java))
        }
    }
}

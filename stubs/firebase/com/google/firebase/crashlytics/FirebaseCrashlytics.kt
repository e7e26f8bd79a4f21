package com.google.firebase.crashlytics

import android.util.Log

/**
 * Stand-in for the crash-reporting service, which cannot be had here: recorded exceptions go to
 * the log instead of a server.
 */
class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.w("FirebaseCrashlytics", "recorded", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

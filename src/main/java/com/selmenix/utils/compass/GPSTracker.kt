/*
 * Passes location fixes to one listener. start registers the same LocationListener with each
 * enabled provider, first GPS and then network, and at once reports the newest last-known fix
 * among them. stopUsingGPS removes that listener from every provider. isGPSEnabled checks whether
 * either provider is on, and showSettingsAlert offers to open the system location settings.
 */
package com.selmenix.utils.compass

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.selmenix.ui.R

/**
 * Location fixes from the GPS and network providers, passed on to [listener].
 */
class GPSTracker(context: Context) {

    interface GPSTrackerListener {
        fun onLocationChanged(location: Location)
    }

    /**
     * Must be set before start, or the immediate last-known fix and the early updates are dropped
     * by the null checks.
     */
    var listener: GPSTrackerListener? = null

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Callbacks run on the main looper, because start requests them there.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            listener?.onLocationChanged(location)
        }

        // Abstract before API 30
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    fun start() {
        try {
            var last: Location? = null
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                // Also false for a provider the device lacks
                if (!locationManager.isProviderEnabled(provider)) continue
                // The interval is at least 2000 ms between updates, and an update comes only after
                // a move of at least 10 m.
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, locationListener, Looper.getMainLooper())
                val known = locationManager.getLastKnownLocation(provider)
                // The fix with the larger time wins, so a newer network fix replaces an older GPS
                // one, and a provider with no fix is skipped.
                if (known != null && (last == null || known.time > last.time)) last = known
            }
            // The newest known fix, so the screen need not wait for the first update
            last?.let { listener?.onLocationChanged(it) }
        } catch (e: SecurityException) {
            // Without location permission the calls throw. The error is only logged, so the
            // listener hears nothing.
            Log.e("GPSTracker", "location permission missing", e)
        }
    }

    fun stopUsingGPS() {
        // One call covers both providers, because both were registered with the same listener
        // object.
        locationManager.removeUpdates(locationListener)
    }

    fun isGPSEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // True when either provider is on. A null context, or a service that is not a
        // LocationManager, gives false.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun showSettingsAlert(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.gps_settings_title)
            .setMessage(R.string.gps_settings_message)
            .setPositiveButton(R.string.gps_settings_open) { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // A result for activity.startActivityForResult never reaches a fragment, so the
                // listening fragment starts it and gets request code 100 in its onActivityResult.
                val fragment = listener as? Fragment
                if (fragment != null) fragment.startActivityForResult(intent, 100)
                else activity.startActivityForResult(intent, 100)
            }
            .setNegativeButton(R.string.gps_settings_cancel) { dialog, _ -> dialog.cancel() }
            .show()
    }

    private companion object {
        const val MIN_TIME_MS = 2000L
        const val MIN_DISTANCE_M = 10f
    }
}

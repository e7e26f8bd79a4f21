/*
 * Holds the compass and location state for the Qibla screen and turns a GPS fix into the
 * great-circle bearing to the Kaaba. It registers itself as the Compass listener when constructed,
 * forwards each azimuth to angle, and stops the compass when cleared. All updates use postValue,
 * so observers see them on the main thread after the current work finishes. kaabaAngle stays empty
 * until a fix away from 0,0 arrives.
 */
package com.selmenix.ui.qibla

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selmenix.ui.base.BaseViewModel
import com.selmenix.ui.base.LiveEvent
import com.selmenix.utils.compass.Compass
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class QiblaViewModel(private val compass: Compass) : BaseViewModel(), Compass.CompassListener {

    // Posted when the device lacks the sensors the compass needs
    val noSensorEvent = LiveEvent<Boolean>()

    private val _kaabaAngle = MutableLiveData<Float>()
    val kaabaAngle: LiveData<Float> = _kaabaAngle

    private val _angle = MutableLiveData<Float>()
    val angle: LiveData<Float> = _angle

    private val _locationPermissionGranted = MutableLiveData<Boolean>()
    val locationPermissionGranted: LiveData<Boolean> = _locationPermissionGranted

    private val _gpsEnabled = MutableLiveData<Boolean>()
    val gpsEnabled: LiveData<Boolean> = _gpsEnabled

    private val _yourLocation = MutableLiveData<Location>()
    val yourLocation: LiveData<Location> = _yourLocation

    init {
        compass.setListener(this)
    }

    fun setPermissionGranted(granted: Boolean) {
        _locationPermissionGranted.postValue(granted)
    }

    fun setGPSEnabled(enabled: Boolean) {
        _gpsEnabled.postValue(enabled)
    }

    fun setNewLocation(location: Location) {
        // Posted before the zero check, so the shown location updates even when no bearing is
        // computed.
        _yourLocation.postValue(location)
        val myLatitude = location.latitude
        val myLongitude = location.longitude
        Log.e("TAG", "GPS is on")
        // A position at 0,0 means no real fix yet
        if (abs(myLatitude) < 0.001 && abs(myLongitude) < 0.001) {
            return
        }
        val kaabaLatitude = 21.422487
        val kaabaLongitude = 39.826206
        val latitude1 = Math.toRadians(kaabaLatitude)
        val latitude2 = Math.toRadians(myLatitude)
        val longDiff = Math.toRadians(kaabaLongitude - (myLongitude))
        // Initial great-circle bearing towards the Kaaba, normalised to 0..360
        val kaabaAngle = (Math.toDegrees(
            atan2(
                sin(longDiff) * cos(latitude1),
                cos(latitude2) * sin(
                    latitude1
                ) - sin(latitude2) * cos(latitude1) * cos(longDiff)
            )
        ) + 360) % 360

        // The bearing is in degrees clockwise from north, from 0 up to but not including 360; for
        // example, a raw atan2 result of -90 becomes (-90 + 360) % 360 = 270.
        _kaabaAngle.postValue(kaabaAngle.toFloat())
    }

    fun startCompass(context: Context) {
        compass.start(context)
    }

    fun stopCompass() {
        compass.stop()
    }

    override fun onNewAzimuth(azimuth: Float) {
        // The azimuth is posted unchanged, and the fragment compares it with kaabaAngle.
        _angle.postValue(azimuth)
    }

    override fun noRequiredSensors() {
        noSensorEvent.postValue(true)
    }

    override fun onCleared() {
        compass.stop()
        super.onCleared()
    }
}

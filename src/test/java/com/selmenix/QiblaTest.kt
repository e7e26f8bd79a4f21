/*
 * Drives the Qibla screen through Robolectric shadows. Each test launches SplashActivity, waits
 * for home, and taps the qibla icon. The test answers the location permission request by hand,
 * injects fixes through the shadow LocationManager and pushes accelerometer and magnetometer
 * events through the shadow SensorManager. Results are read from QiblaViewModel's LiveData, from
 * the fragment's binding and from the end and start angles of the rotation animations on the
 * pointer views. A navigation listener records destinations, so the tests can check that the
 * screen returns to home when sensors are missing or permission is denied.
 */
package com.selmenix

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.Transformation
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.R.id.snackbar_text
import com.selmenix.ui.R
import com.selmenix.ui.qibla.QiblaFragment
import com.selmenix.ui.qibla.QiblaViewModel
import com.selmenix.ui.splash.SplashActivity
import com.selmenix.utils.compass.Compass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/** Job 9: the Qibla screen, opened from the home qibla icon, fed by Robolectric's location and sensor shadows. */
@RunWith(RobolectricTestRunner::class)
class QiblaTest {

    /**
     * Reassigned by each launch(); the getters below read through it on every use.
     */
    private lateinit var activity: SplashActivity
    private val sensorManager get() = activity.getSystemService(SensorManager::class.java)
    private val locations get() = shadowOf(activity.getSystemService(LocationManager::class.java))
    /**
     * Navigation calls a newly added listener at once with the current destination, so this list
     * starts with homeFragment.
     */
    private val visited = mutableListOf<Int>()
    /**
     * Casts the current primary child fragment, so it throws if any screen other than Qibla is
     * shown.
     */
    private val qibla get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as QiblaFragment

    @After
    fun stop() = stopKoin()

    /**
     * Runs every task queued on the main looper, such as navigation, LiveData posts and permission
     * callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Launches the app on home, recording the destinations shown, and gives the device a compass if [sensors]. */
    private fun launch(sensors: Boolean = true) {
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Lets home's day fetch end first (its snackbar, or the day), as LaunchTest does
        val home = activity.findViewById<View>(R.id.scroll)
        waitFor(15_000) { activity.findViewById<View>(snackbar_text) != null || shownTexts(home).any { it.contains(':') } }
        activity.findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener { _, d, _ -> visited += d.id }
        // Without these sensors, the compass has nothing to read;
        // missingSensorsOrDeniedPermissionLeaveTheScreen relies on that.
        if (sensors) addSensors()
    }

    /**
     * Registers the two sensor types that turnTo feeds, so getDefaultSensor returns them.
     */
    private fun addSensors() = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)
        .forEach { shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(it)) }

    private fun tapQibla() {
        activity.findViewById<View>(R.id.qibla).performClick()
        idle()
    }

    /**
     * Reads the request the fragment made through the activity, checks that fine location is its
     * first permission, and answers it. The same result fills two grant slots, so a request that
     * also lists a second permission gets the same answer.
     */
    private fun answerPermission(result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(ACCESS_FINE_LOCATION, request.requestedPermissions[0])
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result, result))
        idle()
    }

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    /** Lays the device flat, heading [degrees], until the compass's smoothing settles. */
    private fun turnTo(degrees: Double) {
        // Gravity along +z lays the device flat, screen up. The horizontal field (-30 sin r, 30
        // cos r) rotates with the heading: 0° gives (0, 30), north along the device's y axis, and
        // 90° gives (-30, 0), north along -x, so the top faces east. The -40 is a vertical
        // component.
        val r = Math.toRadians(degrees)
        val readings = mapOf(
            Sensor.TYPE_ACCELEROMETER to floatArrayOf(0f, 0f, 9.81f),
            Sensor.TYPE_MAGNETIC_FIELD to floatArrayOf(-30 * sin(r).toFloat(), 30 * cos(r).toFloat(), -40f)
        )
        // Both sensors are sent in every round so the compass always pairs a fresh reading of
        // each; 300 rounds leave the smoothed angle within the 0.1° the test allows.
        repeat(300) {
            readings.forEach { (type, values) ->
                val sensor = sensorManager.getDefaultSensor(type)
                shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor)
            }
        }
        idle()
    }

    /**
     * Kotlin's % keeps the sign, so 360 is added before the second %. For example, -10 becomes 350
     * and 370 becomes 10.
     */
    private fun deg(x: Float) = (x % 360 + 360) % 360

    /** The rotation in degrees, 0..360, a view's animation starts at ([time] 0) or ends at (1000). */
    private fun rotation(view: View, time: Long = 1000): Float {
        val t = Transformation()
        // initialize gives the animation a 10×10 size and parent so its pivot resolves. A
        // startTime of 0 makes time the elapsed milliseconds.
        view.animation.apply { initialize(10, 10, 10, 10); startTime = 0 }.getTransformation(time, t)
        val m = FloatArray(9).also { t.matrix.getValues(it) }
        // For a pure rotation, the matrix holds sin θ at MSKEW_Y and cos θ at MSCALE_X, so atan2
        // recovers θ. Pivot translation touches neither entry.
        return deg(Math.toDegrees(atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]).toDouble()).toFloat())
    }

    @Test
    fun fixAndCompassTurnPointerTowardsKaaba() {
        launch()
        tapQibla()
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        answerPermission(PackageManager.PERMISSION_GRANTED)
        locations.simulateLocation(fix(26.2235, 50.5876)) // Manama
        idle()
        // The bearing to the Kaaba is computed once the permission is granted and a fix arrives.
        val bearing = qibla.viewModel.kaabaAngle.value!!
        assertEquals(246.26f, bearing, 0.01f)
        assertEquals("246°", qibla.binding.angle.text.toString())

        var previous = 0f
        // One heading is 0.5° past the bearing and the other 5°. The first must give the match
        // colour and the second the not-match colour, on both border views.
        for ((heading, colour) in listOf(bearing + 0.5f to R.color.qibla_match, bearing + 5 to R.color.qibla_not_match)) {
            turnTo(heading.toDouble())
            assertEquals(heading, qibla.viewModel.angle.value!!, 0.1f)
            val filter = PorterDuffColorFilter(activity.getColor(colour), PorterDuff.Mode.SRC_ATOP)
            assertEquals(filter, qibla.binding.qiblaBorder.colorFilter)
            assertEquals(filter, qibla.binding.qiblaBorderArrow.colorFilter)
            // The dial turns against the heading and the direction pointer by the bearing minus
            // the heading. At bearing + 5, the dial ends at deg(-251.26) = 108.74 and the pointer
            // at deg(-5) = 355.
            assertEquals(deg(-heading), rotation(qibla.binding.qiblaIndicator), 0.1f)
            assertEquals(deg(bearing - heading), rotation(qibla.binding.geoDirections), 0.1f)
            // Each turn starts where the last one ended
            assertEquals(deg(-previous), rotation(qibla.binding.qiblaIndicator, 0), 0.1f)
            assertEquals(deg(bearing - previous), rotation(qibla.binding.geoDirections, 0), 0.1f)
            // The next turn's start is the model's settled angle rather than the requested
            // heading, so any small smoothing residue carries over.
            previous = qibla.viewModel.angle.value!!
        }

        activity.onBackPressed()
        idle()
        // Leaving the screen must unregister every sensor listener and location update.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
        assertTrue(locations.getLocationUpdateListeners().isEmpty())
    }

    @Test
    fun bearingFollowsGreatCircleAndIgnoresNoFix() {
        // The model is built on a real Compass without any fragment, so only the bearing logic is
        // exercised.
        val model = QiblaViewModel(Compass(RuntimeEnvironment.getApplication()))
        // Idling lets a posted LiveData value land before it is read.
        val bearing = { lat: Double, long: Double -> model.setNewLocation(fix(lat, long)); idle(); model.kaabaAngle.value }
        // A fix at exactly 0, 0 gives no bearing at all.
        assertNull(bearing(0.0, 0.0))
        assertEquals(58.48f, bearing(40.7128, -74.0060)!!, 0.01f) // New York
        assertEquals(277.50f, bearing(-33.8688, 151.2093)!!, 0.01f) // Sydney
        // A fix a few ten-thousandths of a degree from 0, 0 leaves Sydney's value in place, so it
        // too is ignored rather than given its own bearing.
        assertEquals(277.50f, bearing(0.0004, -0.0004)!!, 0.01f)
    }

    @Test
    fun gpsOffShowsSettingsAlertThenTracksOnReturn() {
        // Granting the permission before launch means no request is made, and the GPS check comes
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        launch()
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        tapQibla()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        // While GPS is off, no location listener is registered.
        assertTrue(locations.getLocationUpdateListeners().isEmpty())

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Returning from settings with GPS on makes the screen start tracking, and the next fix
        // yields the New York bearing.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        locations.simulateLocation(fix(40.7128, -74.0060))
        idle()
        assertEquals(58.48f, qibla.viewModel.kaabaAngle.value!!, 0.01f)
    }

    @Test
    fun missingSensorsOrDeniedPermissionLeaveTheScreen() {
        launch(sensors = false)
        tapQibla()
        // With no sensors, the screen navigates straight back to home.
        assertEquals(listOf(R.id.homeFragment, R.id.qiblaFragment, R.id.homeFragment), visited)
        // No toast is shown on the missing-sensor path.
        assertNull(ShadowToast.getTextOfLatestToast())

        addSensors()
        tapQibla()
        assertEquals(R.id.qiblaFragment, visited.last())
        answerPermission(PackageManager.PERMISSION_DENIED)
        // A denied permission shows the toast and leaves the screen.
        assertEquals(activity.getString(R.string.toast_permission_required), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, visited.last())
    }
}

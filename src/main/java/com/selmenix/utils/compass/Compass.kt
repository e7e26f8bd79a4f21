/*
 * Turns accelerometer and magnetometer readings into a compass heading. start registers one
 * listener for both sensors, or calls noRequiredSensors when either sensor is missing, so
 * setListener has to come first for that report to arrive. Each reading is smoothed into its
 * vector, the two vectors are combined into a rotation matrix, and the azimuth goes to the
 * listener. stop unregisters both sensors with one call.
 */
package com.selmenix.utils.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Heading from the accelerometer and magnetic field sensors, in degrees 0..360 (0 = north).
 */
class Compass(context: Context) {

    interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
        fun noRequiredSensors()
    }

    private var listener: CompassListener? = null
    private var sensorManager: SensorManager? = null

    /**
     * Both vectors start at zero, so after the first reading each value holds only 3% of the
     * sensor value, and it takes dozens of readings to settle.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private val rotation = FloatArray(9)
    private val orientation = FloatArray(3)

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // One listener serves both sensors, and the event's sensor type picks which smoothed
            // vector it updates.
            val values = if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) gravity else geomagnetic
            // Low-pass filter: each reading moves the kept value only 3% of the way, which smooths jitter
            for (i in 0..2) values[i] = ALPHA * values[i] + (1 - ALPHA) * event.values[i]
            // False until both vectors are usable (e.g. before the first accelerometer reading)
            if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
                SensorManager.getOrientation(rotation, orientation)
                // getOrientation gives the azimuth in radians from -π to π. After conversion to
                // degrees, adding 360 and taking % 360 turns -90 into 270 and leaves 45 as 45.
                listener?.onNewAzimuth((Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    fun setListener(listener: CompassListener) {
        this.listener = listener
    }

    fun start(context: Context) {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        if (accelerometer == null || magnetometer == null) {
            listener?.noRequiredSensors()
            return
        }
        sensorManager = manager
        manager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        manager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        sensorManager?.unregisterListener(sensorListener)
    }

    private companion object {
        const val ALPHA = 0.97f
    }
}

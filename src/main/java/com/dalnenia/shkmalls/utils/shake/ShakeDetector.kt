/*
 * Receives accelerometer readings from the Android sensor framework and hands each non-null
 * event's first three values to shakeListener as an Acceleration. The class only reacts once it is
 * registered as a SensorEventListener. It keeps no history between events. Every reading reaches
 * the listener directly.
 */
package com.dalnenia.shkmalls.utils.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import motion.Acceleration

class ShakeDetector(
    context: Context,
    shakeThreshold: Float = 2.7f,
    shakeInterval: Int = 500
) : SensorEventListener {

    val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Null when the device has no default accelerometer, so callers must check it before
     * registering this listener.
     */
    val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    var isShaking = false

    fun interface OnShakeListener {
        fun onShake(acceleration: Acceleration)
    }

    /**
     * Reads indexes 0 to 2, which for an accelerometer are the x, y and z axes; nothing happens if
     * no listener is set.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            // Retrieve the accelerometer values
            val x = it.values[0]
            val y = it.values[1]
            val z = it.values[2]
            // Create Acceleration object with the values
            val accel = Acceleration(x, y, z)
            shakeListener?.onShake(accel)
        }
    }

    // Listener to handle shake event
    var shakeListener: OnShakeListener? = null

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not needed for this use case
    }
}

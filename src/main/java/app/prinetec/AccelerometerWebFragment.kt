/*
 * Hosts a web page that can turn accelerometer updates on and off through tenant events. onCreate
 * builds one listener holding the sensor manager and the default accelerometer. A start event
 * registers it at UI delay, while a stop event or onPause unregisters it, and the listener's
 * enabled flag keeps those calls paired. If no accelerometer exists, the page is told "notSupport"
 * instead. A back-press callback is attached per view in onViewCreated and kept in bridge so
 * onDestroyView can reach it.
 */
package app.prinetec

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import app.imaging.ImagingUtils
import app.navigation.NavRoute
import me.AccelerometerListener

class AccelerometerWebFragment : BaseWebFragment() {

    /**
     * Null until onViewCreated runs, and replaced with a new instance each time the view is
     * recreated.
     */
    var bridge: MarkerViewUpdater? = null
    private var accelerometerListener: AccelerometerListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accelerometerListener = AccelerometerListener().apply {
            val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            manager = sensorManager
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            callback = object : AccelerometerListener.Callback {}
        }
    }

    /**
     * The key is built from the URL's hashCode plus a fixed prefix, so fragments that load the
     * same URL build the same key.
     */
    override fun createBridge(): NavRoute =
        NavRoute.PrineTecRoute(
            key = ImagingUtils.buildKey(
                getUrl().hashCode(),
                "TenantDetailWeb_",
            ),
        )

    override fun onDestroyView() {
        super.onDestroyView()
        bridge?.e()
    }

    override fun onPause() {
        super.onPause()
        accelerometerListener?.run {
            // After a pause, updates stay off until the page sends another start event.
            if (enabled) {
                manager?.unregisterListener(this)
                enabled = false
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val callback = MarkerViewUpdater(true)
        bridge = callback
        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onTenantEvent(dataMap: Map<String, Any?>) {
        val eventName = dataMap["eventName"]
        if (eventName == "startAccelerometerUpdates") {
            // Check if the device has an accelerometer sensor
            val hasAccelerometer =
                accelerometerListener != null &&
                    (requireContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager)
                        ?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
            // Both the listener and a default accelerometer must exist for updates to start.
            if (!hasAccelerometer) {
                // Send callback to web with "notSupport" equivalent
                tellToWeb("accelerometerCallback", null, mapOf("state" to "notSupport"))
                return
            }
            accelerometerListener?.run {
                // The enabled check stops a repeated start event from registering twice. If the
                // listener holds no sensor, enabled stays false.
                if (!enabled) {
                    sensor?.let { s ->
                        manager?.registerListener(
                            this,
                            s,
                            SensorManager.SENSOR_DELAY_UI,
                        )
                        enabled = true
                    }
                }
            }
        } else if (eventName == "stopAccelerometerUpdates") {
            accelerometerListener?.run {
                if (enabled) {
                    manager?.unregisterListener(this)
                    enabled = false
                }
            }
        }
    }

    /**
     * Falls back to a blank page when the source_key argument is missing.
     */
    override fun getUrl(): String = arguments?.getString("source_key") ?: "about:blank"
}

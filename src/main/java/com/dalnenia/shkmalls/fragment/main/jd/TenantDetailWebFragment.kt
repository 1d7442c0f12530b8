/*
 * Shows a tenant detail page whose URL comes from the fragment arguments and bridges the
 * accelerometer to it. onCreate builds a ShakeDetector whose listener sends each reading to the
 * page. onTenantEvent registers or unregisters the detector when the page asks, with isShaking
 * preventing double registration. Back presses are taken over for the view's lifetime, and the
 * sensor is released on detach.
 */
package com.dalnenia.shkmalls.fragment.main.jd

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.fragment.main.jd.PrineTecBridge.Accelerometer
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.shake.ShakeDetector
import kotlinx.coroutines.launch

class TenantDetailWebFragment : PrineTecFragment() {
    private var backCallback: TenantDetailBackCallback? = null

    private var shakeDetector: ShakeDetector? = null

    /**
     * With no arguments or no "source_key" entry, the page falls back to "about:blank".
     */
    override val initialUrl: String
        get() = arguments?.getString("source_key") ?: "about:blank"

    /**
     * The tag embeds the URL's hash, so two instances with the same URL get the same tag and
     * different URLs normally get different ones.
     */
    override val fragmentTag: FragmentTag
        get() = FragmentTag.PrineTec("TenantDetailWeb_" + initialUrl.hashCode())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shakeDetector = ShakeDetector(requireContext())
        shakeDetector?.shakeListener = ShakeDetector.OnShakeListener { acceleration ->
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                tellToWeb(
                    eventName = Accelerometer.CALLBACK,
                    map = mapOf(
                        Accelerometer.Key.STATE to Accelerometer.Value.DID_CHANGE,
                        Accelerometer.Key.X to acceleration.x,
                        Accelerometer.Key.Y to acceleration.y,
                        Accelerometer.Key.Z to acceleration.z
                    ),
                    null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backCallback = TenantDetailBackCallback()
        // Bound to viewLifecycleOwner, so the dispatcher stops using it when the view is
        // destroyed; onDestroyView also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback!!)
    }

    override fun onTenantEvent(map: Map<String, Any?>) {
        when (map["eventName"]) {
            Accelerometer.START_EVENT -> {
                // Without a detector the accelerometer is reported as unsupported
                val sensorManager = shakeDetector?.let {
                    requireContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
                }
                // This is also null when the device has no accelerometer, and in either case the
                // page gets NOT_SUPPORT and nothing is registered.
                if (sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
                    tellToWeb(
                        eventName = Accelerometer.CALLBACK,
                        map = mapOf(Accelerometer.Key.STATE to Accelerometer.Value.NOT_SUPPORT),
                        null
                    )
                    return
                }
                shakeDetector?.let {
                    // isShaking guards against registering the same listener twice when START
                    // arrives repeatedly; if the detector has no accelerometer, nothing registers
                    // and the flag stays false.
                    if (!it.isShaking) {
                        it.accelerometer?.let { sensor ->
                            it.sensorManager?.registerListener(it, sensor, SensorManager.SENSOR_DELAY_UI)
                            it.isShaking = true

                        }
                    }
                }
            }

            Accelerometer.STOP_EVENT -> {
                // STOP without an earlier successful START does nothing because isShaking is
                // false.
                shakeDetector?.let {
                    if (it.isShaking) {
                        it.sensorManager?.unregisterListener(it)
                        it.isShaking = false
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backCallback?.remove()
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering here stops sensor updates once the fragment leaves its activity, even if
        // the page never sent STOP.
        shakeDetector?.let {
            if (it.isShaking) {
                it.sensorManager?.unregisterListener(it)
                it.isShaking = false
            }
        }
    }

    companion object
}

package com.dalnenia.shkmalls

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * A device's back camera (Robolectric's camera service lists none): what CameraX's Camera2 layer reads to open it,
 * its facing, hardware level, orientation and the output sizes of the formats that preview, analysis and capture use.
 */
object DeviceCamera {
    fun install() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        // A preview's size is at most the display's, so a small one is needed under a small display too.
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        for (size in listOf(Size(1280, 720), Size(640, 480), Size(320, 240))) {
            for (format in listOf(ImageFormat.YUV_420_888, ImageFormat.PRIVATE, 0x21 /* the camera HAL's BLOB: JPEG */)) sizes.addOutputSize(format, size)
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }
}

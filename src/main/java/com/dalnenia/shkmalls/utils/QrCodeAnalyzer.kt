/*
 * Feeds camera frames to an ML Kit barcode scanner and forwards QR payloads to a callback that
 * QrCodeRememberObserver attaches and clears.
 */
package com.dalnenia.shkmalls.utils

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Camera frame analyzer that runs each frame through [barcodeScanner] and passes
 * decoded QR contents to [onQrCodeScanned].
 */
class QrCodeAnalyzer(
    val barcodeScanner: BarcodeScanner,
) : ImageAnalysis.Analyzer {

    /**
     * While null, frames are still decoded but their results are discarded.
     */
    var onQrCodeScanned: ((String) -> Unit)? = null

    private val isScanning = AtomicBoolean(true)

    override fun analyze(image: ImageProxy) {
        val imageToAnalyze = image.image!!
        val inputImage = InputImage.fromMediaImage(imageToAnalyze, image.imageInfo.rotationDegrees)
        // The frame is closed in the complete listener, after success or failure, since CameraX
        // holds back further frames until the current one is closed.
        barcodeScanner.process(inputImage).addOnSuccessListener { barcodes ->
            barcodes.forEach { b ->
                b.rawValue?.let {
                    // Barcodes without a raw value and non-QR formats are skipped. Two QR codes in
                    // one frame invoke the callback twice.
                    if (b.format == Barcode.FORMAT_QR_CODE) this.onQrCodeScanned?.invoke(it)
                }
            }
        }.addOnFailureListener {
            it.printStackTrace()
        }.addOnCompleteListener { image.close() }
    }
}

package com.dalnenia.shkmalls.utils

import androidx.compose.runtime.RememberObserver

/**
 * Attaches the scan callback to the analyzer while this observer is remembered
 * and detaches it when it leaves the composition.
 */
class QrCodeRememberObserver(
    val qrCodeAnalyzer: QrCodeAnalyzer,
    val onQrCodeScanned: (String) -> Unit,
) : RememberObserver {

    /**
     * Both exit paths clear the callback, so a frame decoded after leaving the composition reaches
     * no caller.
     */
    override fun onAbandoned() {
        qrCodeAnalyzer.onQrCodeScanned = null
    }

    override fun onForgotten() {
        qrCodeAnalyzer.onQrCodeScanned = null
    }

    override fun onRemembered() {
        qrCodeAnalyzer.onQrCodeScanned = onQrCodeScanned
    }
}

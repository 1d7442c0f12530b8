/*
 * Encodes a string as a Code 128 bar code with ZXing and copies it into an ARGB bitmap, which is
 * stored in a shared Compose state. render runs synchronously, writes every pixel one at a time,
 * and sets the state only at the end.
 */
package com.dalnenia.shkmalls.ui.base

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

internal class BarCodeRenderCoroutine(
    private val content: String,
    private val width: Int,
    private val height: Int,
    private val margin: Int,
    private val state: MutableState<Bitmap?>,
) {
    fun render() {
        val codeWriter = Code128Writer()
        val hints = mutableMapOf<EncodeHintType, Any?>()
        hints[EncodeHintType.MARGIN] = margin
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        // If encode throws WriterException, bitMatrix stays null. The bitmap then falls back to
        // width by height, and every pixel comes out white.
        var bitMatrix: BitMatrix? = null
        try {
            bitMatrix = codeWriter.encode(content, BarcodeFormat.CODE_128, width, height, hints)
        } catch (e: WriterException) {
            /** @ignore treat as null */
        }

        val sourceWidth = bitMatrix?.width ?: width
        val sourceHeight = bitMatrix?.height ?: height
        // The bitmap is sized from the matrix, which may differ from the requested width and
        // height.
        val newbitmap = Bitmap.createBitmap(bitMatrix?.width ?: width, bitMatrix?.height ?: height, Bitmap.Config.ARGB_8888)

        for (x in 0 until sourceWidth) {
            for (y in 0 until sourceHeight) {
                val color = if (bitMatrix?.get(x, y) == true) Color.Black.toArgb() else Color.White.toArgb()
                newbitmap.setPixel(x, y, color)
            }
        }
        setBarCodeBitmap(state, newbitmap)
    }
}

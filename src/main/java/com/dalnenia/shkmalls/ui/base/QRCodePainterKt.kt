/*
 * Turns a string into a QR code image for Compose. rememberQrBitmapPainter encodes the text on the
 * IO dispatcher into a black-and-white bitmap kept in remembered state, then wraps that bitmap in
 * a BitmapPainter. QRCodeImage centres this painter inside the caller's modifier, and
 * qrCodePainterLambda places one at the top of a full-size column. Until the encode finishes, the
 * painter shows a transparent square of the requested size.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

val qrCodePainterLambda: @Composable () -> Unit = {
    Column(
        Modifier.fillMaxSize(),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        Box(
            Modifier.fillMaxWidth(),
            Alignment.TopStart
        ) {
            QRCodeImage("https://www.google.com", Modifier.fillMaxWidth(), null)
        }
    }
}

@Composable
fun QRCodeImage(content: String, modifier: Modifier, integer: Int? = null) {
    val painter = rememberQrBitmapPainter(content)
    Box(modifier = modifier) {
        Image(
            painter = painter,
            contentDescription = "QR Code",
            modifier = Modifier.align(Alignment.Center),
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
fun rememberQrBitmapPainter(
    content: String,
    size: Dp = 180.dp
): BitmapPainter {
    val margin = 0.dp
    val density = LocalDensity.current
    // Example: 180.dp at density 2.0 gives a sizePx of 360, which serves as both the requested
    // encode size and the placeholder size.
    val sizePx = with(density) { size.roundToPx() }
    val marginPx = with(density) { margin.roundToPx() }

    // Keying on content creates a fresh null state whenever the text changes, and that makes the
    // effect below run again.
    val bitmap = remember(content) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(bitmap.value) {
        // Storing the bitmap changes this effect's key and restarts it, so this early return keeps
        // the restart from encoding a second time.
        if (bitmap.value != null) return@LaunchedEffect
        launch(Dispatchers.IO) {
            //初始化二维码
            val hints = mutableMapOf<EncodeHintType, Any>().apply {
                // A margin of 0 tells the writer to add no quiet zone around the code.
                put(EncodeHintType.MARGIN, marginPx)
                put(EncodeHintType.CHARACTER_SET, "utf-8")
                put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)// 设置二维码容错率为H
            }

            val bitMatrix = try {
                QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx, hints)
            } catch (e: WriterException) {
                // On an encoding error the matrix is null, so every pixel below is painted white
                // and the result is a blank white square of sizePx.
                null
            }

            // The bitmap's dimensions follow the matrix rather than the requested size, and fall
            // back to sizePx only when encoding failed.
            val bmWidth = bitMatrix?.width ?: sizePx
            val bmHeight = bitMatrix?.height ?: sizePx

            //生成二维码图片
            val newBitmap = createBitmap(bmWidth, bmHeight)
            for (x in 0 until bmWidth) {
                for (y in 0 until bmHeight) {
                    newBitmap[x, y] =
                        if (bitMatrix?.get(x, y) == true) Color.Black.toArgb() else Color.White.toArgb()
                }
            }
            bitmap.value = newBitmap
        }
    }

    // Keying on bitmap.value rebuilds the painter once the encoded bitmap is stored, and the
    // transparent fallback keeps its size at sizePx until then.
    return remember(bitmap.value) {
        BitmapPainter(
            (bitmap.value ?: createBitmap(sizePx, sizePx).apply {
                eraseColor(Color.Transparent.toArgb())
            }).asImageBitmap()
        )
    }
}

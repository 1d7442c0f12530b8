/*
 * Renders content as a bar code image at a fixed 200 by 70 dp size. A nullable bitmap state, reset
 * whenever content changes, is handed with its setter to loadBarCode from an effect. The Image
 * repaints from whichever bitmap the state currently holds.
 */
package com.dalnenia.shkmalls.ui.base

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun BarCodeImage(
    content: String,
    modifier: Modifier
) {
    val dpWidth = 200.dp
    val dpHeight = 70.dp
    val dpMargin = 0.dp
    val pxWidth: Int
    val pxHeight: Int
    val pxMargin: Int
    // Dp sizes convert to whole pixels for the current screen density; at density 2 the 200 by 70
    // dp area becomes a 400 by 140 px bitmap, and the 0 dp margin stays 0 px.
    with(LocalDensity.current) {
        pxWidth = dpWidth.roundToPx()
        pxHeight = dpHeight.roundToPx()
        pxMargin = dpMargin.roundToPx()
    }
    // Keying on content drops any earlier bitmap back to null when a different string arrives.
    val (bitmap, setBitmap) = remember(content) {
        mutableStateOf<Bitmap?>(null)
    }
    // The effect restarts each time bitmap changes, including right after setBitmap stores a
    // result, so loadBarCode always receives the current bitmap.
    LaunchedEffect(bitmap) {
        loadBarCode(
            bitmap = bitmap,
            setBitmap = setBitmap,
            content = content,
            width = pxWidth,
            height = pxHeight,
            margin = pxMargin
        )
    }
    // Until the bar code is generated, show a transparent placeholder of the same size
    val painter = remember(bitmap) {
        val finalBitmap = bitmap ?: Bitmap.createBitmap(pxWidth, pxHeight, Bitmap.Config.ARGB_8888)
            .also { it.eraseColor(Color.TRANSPARENT) }
        BitmapPainter(finalBitmap.asImageBitmap())
    }
    // FillBounds stretches the bitmap to whatever size the modifier gives, without keeping the
    // aspect ratio.
    Image(
        painter = painter,
        contentDescription = "Bar code",
        modifier = modifier,
        contentScale = ContentScale.FillBounds
    )
}

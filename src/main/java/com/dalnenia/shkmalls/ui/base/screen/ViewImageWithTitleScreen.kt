/*
 * Shows a remote image at full width below a top bar whose title falls back to an empty string, on
 * a black or white background chosen by theme. The user can pinch to zoom and drag the image.
 * Three remembered float states hold the scale and the offsets: the gesture detector writes them,
 * and the graphics layer reads them when it next draws. The bar's exit action calls onClose.
 */
package com.dalnenia.shkmalls.ui.base.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors

@Composable
fun ViewImageWithTitleScreen(
    imgURL: String,
    title: String?,
    onClose: () -> Unit,
    isDarkTheme: Boolean,
) {


    // Scale starts at 1, which is the fitted width, and is kept between 1 and 3; the offsets start
    // at 0 px and have no bound.
    val scale = remember { mutableFloatStateOf(1f) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {


            ExitActionNavBar(
                title = title ?: "",
                onClickAction = { onClose() },
            )

        },
    ) {
        // padding(it) applies the Scaffold's inner padding, which keeps the image area below the
        // top bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .background(color = if (isDarkTheme) AppColors.Black else AppColors.White)
            ,
            contentAlignment = Alignment.TopStart
        ) {

            // Pinch-to-zoom and pan are applied through the graphics layer
            RemoteImage(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .graphicsLayer(
                    scaleX = scale.floatValue,
                    scaleY = scale.floatValue,
                    translationX = offsetX.floatValue,
                    translationY = offsetY.floatValue,
                )
                .pointerInput(Unit) {
                    // Each event multiplies the scale by that event's zoom and clamps the result.
                    // For example, 2.8 × 1.2 = 3.36, which is stored as 3.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 3f)
                        // The pan is scaled by this event's zoom, not by the total scale, so 10 px
                        // at zoom 1.1 adds 11 px; offsets keep growing even when the scale is
                        // clamped.
                        offsetX.floatValue += pan.x * zoom
                        offsetY.floatValue += pan.y * zoom
                    }
                }, url = imgURL, contentScale = ContentScale.FillWidth, imageSize = ImageConvertHelper.SHKImageSize.NONE)
        }
    }
}

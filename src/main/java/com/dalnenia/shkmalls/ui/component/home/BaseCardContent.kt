/*
 * Lays out a card body as a banner image with caller-supplied content below it, in one column
 * aligned to the top and start. The constructor holds the content lambda and the image URL.
 * Content places the image first and then runs the lambda in the same ColumnScope, so the caller's
 * items stack under the picture.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.theme.AppShapes
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.utils.ImageConvertHelper

class BaseCardContent(
    private val content: @Composable ColumnScope.() -> Unit,
    private val imageUrl: String,
) {
    @Composable
    fun Content() {
        Column(
            modifier =
                Modifier
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Height follows width at a 1.5 ratio, so a 300 dp wide card gets a 200 dp tall image
            // area.
            Box(
                modifier =
                    Modifier
                        .background(Color.Transparent)
                        .aspectRatio(ratio = 1.5f),
                contentAlignment = Alignment.TopStart,
            ) {
                // The image is cropped to cover the box, so other proportions get trimmed rather
                // than stretched.
                RemoteImage(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clip(
                                AppShapes.medium,
                            ),
                    url = imageUrl,
                    imageSize = ImageConvertHelper.SHKImageSize.NO_AUTO_FILL_BANNER,
                    contentScale = ContentScale.Crop,
                )
            }
            // Runs after the box, so caller content always sits beneath the image.
            content()
        }
    }
}

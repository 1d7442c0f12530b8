/*
 * Returns a composable lambda that fills its parent with a remote image loaded from the given URL
 * at the merchant image size. The image is scaled to fit without cropping and clipped to a circle
 * over a white background.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors

internal fun logoIconLambda(
    imageUrl: String,
): @Composable () -> Unit = {
    RemoteImage(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(AppColors.White)
                .clip(CircleShape),
        url = imageUrl,
        contentScale = ContentScale.Fit,
        imageSize = ImageConvertHelper.SHKImageSize.MERCHANT,
    )
}

/*
 * Shows the queueing event's brand image as a square, center-cropped remote image requested at the
 * merchant image size.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.utils.ImageConvertHelper

@Composable
private fun QueueingImageContent(
    queueing: RealTimeEvent.Queueing
) {
    RemoteImage(
        modifier = Modifier.aspectRatio(1f),
        url = queueing.brandImageUrl,
        contentScale = ContentScale.Crop,
        imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
    )
}

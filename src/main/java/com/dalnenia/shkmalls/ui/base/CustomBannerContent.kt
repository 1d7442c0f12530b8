package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import theme.AppShapes
import com.dalnenia.shkmalls.utils.ImageConvertHelper

// Card content of a custom banner: the cropped image at the banner's aspect ratio
fun CustomBannerContent(
    imageUrl: String?,
    imageSize: ImageConvertHelper.SHKImageSize
): @Composable ColumnScope.() -> Unit = {
    RemoteImage(
        modifier = Modifier
            .aspectRatio(1.504386F)
            .clip(AppShapes.medium),
        url = imageUrl,
        contentScale = ContentScale.Crop,
        imageSize
    )
}

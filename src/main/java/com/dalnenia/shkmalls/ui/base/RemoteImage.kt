package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.utils.ImageConvertHelper

/**
 * An image loaded from the network at the given size, through ImageConvertHelper. The placeholder
 * shows while it loads and when it fails.
 */
@Composable
fun RemoteImage(
    modifier: Modifier,
    url: String?,
    contentScale: ContentScale = ContentScale.Fit,
    imageSize: ImageConvertHelper.SHKImageSize = ImageConvertHelper.SHKImageSize.MERCHANT,
) {
    val placeholder = painterResource(R.drawable.image_placeholder)
    AsyncImage(
        model = ImageConvertHelper.convert(url, imageSize),
        contentDescription = null,
        modifier = modifier,
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        contentScale = contentScale,
    )
}

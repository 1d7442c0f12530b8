/*
 * Draws home-screen banners. CarouselBanner sizes a banner to a fixed width-to-height ratio and
 * makes it clickable, then hands the image URL to BannerContent. BannerContent shows the URL as a
 * cropped remote image inside a flat card with medium rounded corners.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import theme.AppShapes

@Composable
fun BannerContent(
    bannerUrl: String,
    modifier: Modifier
) {
    // The card takes all of its size from the caller's modifier, and the image then fills that
    // whole area.
    Card(
        modifier = modifier
            .background(
                color = Color.Transparent,
            ),
        shape = AppShapes.medium,
        elevation = 0.dp
    ) {
        // Clipping the image to the card's medium shape keeps the cropped corners in line with the
        // card outline.
        RemoteImage(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(shape = AppShapes.medium),
            url = bannerUrl,
            contentScale = ContentScale.Crop,
            imageSize = ImageConvertHelper.SHKImageSize.BANNER
        )
    }
}

@Composable
fun CarouselBanner(
    modifier: Modifier,
    imageUrl: String,
    onClickBanner: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Height follows width through aspectRatio, so a banner 300 dp wide is about 199 dp tall.
        // The click handler sits on the sized card, so the whole banner area responds to taps.
        BannerContent(
            modifier = Modifier
                .defaultShadow()
                .aspectRatio(1.504386f)
                .clickable(onClick = { onClickBanner() }),
            bannerUrl = imageUrl
        )
    }
}

/*
 * Renders one banner as a clickable card with horizontal padding. The card holds a cropped remote
 * image kept at a width-to-height ratio of about 1.5. Tapping anywhere on the card passes the same
 * item back to onClick.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.config.BannerItem
import theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.utils.ImageConvertHelper

@Composable
fun GenericBanner(
    item: BannerItem,
    modifier: Modifier,
    onClick: (BannerItem) -> Unit,
    shkImageSize: ImageConvertHelper.SHKImageSize
) {

    // clickable comes before padding in the chain, so the padded margin around the card also
    // responds to taps.
    Card(
        modifier = modifier
            .clickable(onClick = { onClick(item) })
            .padding(horizontal = Dimens.padding),
        shape = AppShapes.medium,
    ) {
        // The image is clipped with the same shape as the card, so its corners line up with the
        // card's corners.
        RemoteImage(
            modifier = Modifier
                .aspectRatio(1.504386F)
                .clip(AppShapes.medium),
            url = item.bannerURL,
            contentScale = ContentScale.Crop,
            imageSize = shkImageSize
        )
    }

}

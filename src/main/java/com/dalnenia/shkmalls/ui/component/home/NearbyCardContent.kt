/*
 * Lays out a nearby banner card as a column: a cropped remote banner image on top, then a padded
 * title row with the provider icon, provider name and content text.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dalnenia.shkmalls.ui.base.ColumnTitle
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.config.PersonalisedBanner
import app.theme.Dimens

@Composable
internal fun NearbyCardContent(
    card: PersonalisedBanner,
    onClick: (() -> Unit)?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image height is the width divided by 1.504386, so a 300dp-wide card gets an image
        // about 199.4dp tall.
        RemoteImage(
            modifier = Modifier.aspectRatio(1.504386f),
            url = card.banner,
            contentScale = ContentScale.Crop,
            imageSize = ImageConvertHelper.SHKImageSize.BANNER
        )

        ColumnTitle(
            modifier = Modifier.padding(
                start = Dimens.padding,
                end = Dimens.padding
            ),
            icon = card.providerIcon,
            title = card.providerName,
            content = card.content,
            iconClick = onClick ?: {}
        )
    }
}

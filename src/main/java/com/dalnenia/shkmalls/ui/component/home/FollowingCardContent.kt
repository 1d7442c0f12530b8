/*
 * Lays out a personalised banner as a column: a square, cropped remote image in a rounded card
 * with no shadow, then a title row built from the provider icon, provider name and banner content.
 * The shared spacing separates the two parts. The click callback goes only to the title row.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.columnTitle
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.config.PersonalisedBanner
import app.theme.Dimens

internal class FollowingCardContent(
    private val banner: PersonalisedBanner,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        val modifier = Modifier
        val verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
        val horizontalAlignment = Alignment.Start
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            val shape = RoundedCornerShape(24.dp)
            // Zero elevation means the card draws no shadow.
            val elevation = 0.dp
            Card(
                shape = shape,
                elevation = elevation
            ) {
                val url = banner.banner
                // An aspect ratio of 1 makes the image height equal the full width, so a 360 dp
                // wide column gets a 360 by 360 dp image.
                val modifier2 = Modifier.fillMaxWidth().aspectRatio(1.0f)
                val contentScale = ContentScale.Crop
                com.dalnenia.shkmalls.ui.base.RemoteImage(modifier2, url, contentScale, ImageConvertHelper.SHKImageSize.SQUARE_PADDING)
            }
            val shopIconUrl = banner.providerIcon
            val title = banner.providerName
            val description = banner.content
            // Start, end and bottom padding inset the title row. Its gap above comes from the
            // column's spacedBy arrangement instead.
            val modifier3 = Modifier.padding(start = Dimens.spacing, end = Dimens.spacing, bottom = Dimens.spacing)
            modifier3.columnTitle(shopIconUrl, title, description, 0, onClick)
        }
    }
}

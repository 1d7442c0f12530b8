/*
 * Shows an e-stamp mission as a rounded, elevated card with a full-width square image on top and a
 * ColumnTitle below it that combines the brand or mall icon, its name and the mission title. Only
 * iconClick handles clicks, and it is passed straight to ColumnTitle; the card itself sets no
 * click handler here.
 */
package com.dalnenia.shkmalls.ui.component.earn.landing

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
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.ColumnTitle
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.Dimens

@Composable
fun EStampMissionCard(
    modifier: Modifier,
    eStamp: MyCampaignItem.EStampMission,
    iconClick: () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        elevation = Dimens.CardElevation,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.ContentPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            // This inner card has the same 24dp radius and no elevation, so the image's top
            // corners follow the outer card's rounded shape.
            Card(
                shape = RoundedCornerShape(24.dp),
                elevation = 0.dp,
            ) {
                // aspectRatio(1f) after fillMaxWidth makes the image height equal the card width,
                // so the image is always square.
                RemoteImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    url = eStamp.imageURL,
                    contentScale = ContentScale.Crop,
                    imageSize = ImageConvertHelper.SHKImageSize.SQUARE_FILL)
            }

            // There is no top padding because spacedBy already separates the title from the image.
            // The arguments are positional, so their order must match ColumnTitle's parameter
            // list.
            ColumnTitle( Modifier.padding(
                start = Dimens.ContentPadding,
                end = Dimens.ContentPadding,
                bottom = Dimens.ContentPadding), eStamp.brandMallIconURL, eStamp.brandMallName, eStamp.title, 4, iconClick)
        }
    }
}

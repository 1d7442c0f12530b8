/*
 * Shows one e-stamp mission as a brand or mall label stacked above a tappable card that holds a
 * cropped image and the mission title. The two parts have separate click targets. Tapping the
 * label passes the mission itself to onClickBrandMall. Tapping the card calls onClickCard with no
 * argument, so the caller must already know which mission it belongs to. The composable only reads
 * fields from eStamp and keeps no state of its own.
 */
package com.dalnenia.shkmalls.ui.component.earn.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import campaign.BaseCampaign
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.home.MerchantLabel
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

@Composable
fun EStampCard(
    modifier: Modifier,
    eStamp: MyCampaignItem.EStampMission,
    onClickBrandMall: (BaseCampaign) -> Unit,
    onClickCard: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        MerchantLabel(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // eStamp is handed over where a BaseCampaign is expected, so EStampMission
                    // must be a BaseCampaign subtype, and the handler receives the whole mission
                    // rather than only its brand or mall fields.
                    onClickBrandMall(eStamp)
                },
            iconUrl = eStamp.brandMallIconURL,
            name = eStamp.brandMallName,
        )
        // Elevation is set to zero, so the only shadow drawn is the one from defaultShadow.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .defaultShadow()
                .clickable {
                    onClickCard.invoke()
                },
            shape = AppShapes.Medium,
            backgroundColor = AppColors.White,
            elevation = 0.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image is a fixed 120dp square clipped to the same Medium shape as the card.
                // Crop fills the square and trims any overflow. The white background shows
                // wherever the image leaves the square uncovered.
                RemoteImage(
                    modifier = Modifier
                        .size(120.dp)
                        .clip(AppShapes.Medium)
                        .background(AppColors.White),
                    url = eStamp.imageURL,
                    contentScale = ContentScale.Crop,
                    imageSize = ImageConvertHelper.SHKImageSize.NO_AUTO_FILL_MERCHANT
                )
                // weight(1f) gives the text column all the row width left after the 120dp image,
                // so a long title wraps instead of pushing the image aside. Past three lines the
                // title is cut off.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(Dimens.ContentPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    H3Text(
                        text = eStamp.title,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 3,
                    )
                }
            }
        }
    }
}

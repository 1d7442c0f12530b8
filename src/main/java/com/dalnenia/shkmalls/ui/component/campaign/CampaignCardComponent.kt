/*
 * Renders one reward campaign as a header row with the provider's round icon, its name and an
 * optional status badge, followed by a fixed-height clickable card showing the campaign image,
 * title and date range. The campaign status is mapped once into a badge label and a highlight
 * flag, and the header badge reads both. The two callbacks are separate: tapping the provider icon
 * calls onProviderClick, while tapping the card body calls itemClick.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import campaign.CampaignRewardStatus
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.extensions.toDateString
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem.RewardCampaign
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import java.util.Locale

/**
 * The modifier argument is applied only to the outer column; every inner element builds its own
 * Modifier chain.
 */
@Composable
fun CampaignCard(
    modifier: Modifier = Modifier,
    campaign: RewardCampaign,
    onProviderClick: () -> Unit,
    itemClick: () -> Unit
) {
    // Status badge text and whether the badge is highlighted; a blank text hides the badge
    val (label, highlighted) = when (campaign.status) {
        // Redeemable is the only status drawn highlighted, which gives it a Primary background
        // with White text.
        CampaignRewardStatus.Redeemable -> stringResource(R.string.G070) to true
        CampaignRewardStatus.NoInventory -> stringResource(R.string.G069) to false
        CampaignRewardStatus.Redeemed -> stringResource(R.string.G071) to false
        // InProgress and a null status both yield an empty label, so no badge is drawn for them.
        // Listing null here keeps the when exhaustive for a nullable status.
        CampaignRewardStatus.InProgress, null -> "" to false
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // clip is applied before background and border, so the white fill and the gray ring
            // both follow the circle rather than the square bounds.
            RemoteImage(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(AppColors.White)
                    .border(1.dp, AppColors.Gray, CircleShape)
                    .shkpClickable(onProviderClick),
                url = campaign.providerIcon,
                contentScale = ContentScale.Fit,
                imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
            )
            // weight(1f, fill = false) lets a long provider name shrink to the width left over
            // after the icon and badge. A short name is not stretched, so the badge sits right
            // after the text rather than at the end of the row.
            H4Text(
                modifier = Modifier
                    .padding(start = Dimens.itemSpacing)
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically),
                text = campaign.providerName
            )
            // label is a non-null String here, so this is just a blank check, and the empty label
            // from InProgress or null skips the badge entirely.
            if (!label.isNullOrBlank()) {
                // A badge that is not highlighted keeps a transparent background with
                // Surface-colored text. The padding comes after background, so the rounded fill
                // covers the padding around the text.
                CaptionText(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .background(
                            color = if (highlighted) AppColors.Primary else Color.Transparent,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(
                            start = 4.dp,
                            end = 4.dp,
                            top = 2.dp,
                            bottom = 2.dp
                        ),
                    color = if (highlighted) AppColors.White else AppColors.Surface,
                    text = label
                )
            }
        }
        // The card's height is fixed at 96dp, so the image and the text column inside it share
        // that height. clickable comes last in the chain, so taps anywhere on the card call
        // itemClick.
        Card(
            modifier = Modifier
                .padding(top = Dimens.sectionSpacing)
                .height(96.dp)
                .wrapContentSize()
                .shadow(
                    color = AppColors.Tint,
                    borderRadius = 16.dp,
                    blurRadius = 4.dp
                )
                .clickable(onClick = itemClick),
            shape = AppShapes.medium,
            elevation = 0.dp
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The image has a fixed width of 141dp, and Crop scales it to fill that box,
                // cutting off whatever overflows instead of leaving empty bands.
                RemoteImage(
                    modifier = Modifier
                        .width(141.dp)
                        .clip(AppShapes.medium),
                    url = campaign.image,
                    contentScale = ContentScale.Crop,
                    imageSize = ImageConvertHelper.SHKImageSize.REWARD
                )
                Column(
                    modifier = Modifier
                        .padding(Dimens.itemSpacing)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // includeFontPadding = false drops the platform's extra font padding, so the
                    // 16sp title sits tight against the 6dp gap above the dates.
                    H3Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = campaign.title,
                        color = AppColors.Surface,
                        style = MaterialTheme.typography.h3.copy(
                            fontSize = 16.sp,
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false
                            )
                        )
                    )
                    // The text reads "start ~ end", with both dates formatted through toDateString
                    // using the device's current default locale.
                    CaptionText(
                        modifier = Modifier.padding(top = 6.dp),
                        text = "${campaign.startDate
                            .toDateString(
                                locale = Locale.getDefault()
                            )} ~ ${campaign.endDate
                            .toDateString(
                                locale = Locale.getDefault()
                            )}",
                        color = AppColors.Background
                    )
                }
            }
        }
    }
}

/*
 * Draws the header of a reward detail inside a lazy-list item as three stacked rows: a bordered
 * thumbnail with the title, a location line, and a validity line built from the expiry date. Each
 * row fills the width and gives its text a weight, so long text wraps beside the fixed image or
 * icon instead of pushing it aside. Spacers of different sizes separate the rows and leave a gap
 * before the next item.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

internal class MyRewardDetailInfoItem(
    private val detail: MyRewardCoupon.MyRewardDetail,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.SpacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip comes before the background and border, so the white fill and gray outline
            // follow the same small rounded shape as the 60 dp square.
            RemoteImage(
                modifier = Modifier
                    .size(60.dp)
                    .clip(AppShapes.AppShapes.small)
                    .background(AppColors.White)
                    .border(
                        width = 1.dp,
                        color = AppColors.Gray,
                        shape = AppShapes.AppShapes.small
                    ),
                url = detail.imageURL,
                contentScale = ContentScale.FillBounds,
                imageSize = ImageConvertHelper.SHKImageSize.SQUARE_FILL,
            )

            H3Text(
                text = detail.title,
                modifier = Modifier.weight(1f)
            )
        }

        Spacer(Modifier.size(Dimens.SpacingMedium))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.SpacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.icon_location),
                contentDescription = "icon_location",
            )
            CaptionText(
                text = detail.location,
                modifier = Modifier.weight(1f)
            )
        }

        Spacer(Modifier.size(Dimens.AppSpacing))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.SpacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.icon_time),
                contentDescription = "icon_time",
            )
            CaptionText(
                text = stringResource(
                    R.string.valid_to_format,
                    detail.expireDate.toSlashDateString()
                ),
                modifier = Modifier.weight(1f)
            )
        }

        // This trailing spacer keeps a gap between this item and the next one in the list.
        Spacer(Modifier.size(Dimens.SpacingLarge))
    }
}

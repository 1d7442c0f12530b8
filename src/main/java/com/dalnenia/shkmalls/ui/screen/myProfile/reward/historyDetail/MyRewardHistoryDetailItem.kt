/*
 * Draws one reward history detail entry for a lazy list: a header with a 60 dp thumbnail and the
 * reward name, a tinted dot with a reference caption, the reference number, then location and date
 * rows with icons. Text comes from the MyRewardHistoryDetail record, except the color and
 * reference, which the caller supplies; language only sets the font weight of two captions.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import com.dalnenia.shkmalls.utils.UIHelper
import app.theme.AppColors
import app.theme.AppFonts
import theme.AppShapes
import app.theme.Dimens
import app.myreward.MyRewardHistoryDetail
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.extensions.toSlashDateString

/**
 * All values are fixed at construction, so showing different data needs a new instance.
 */
class MyRewardHistoryDetailItem(
    private val item: MyRewardHistoryDetail,
    private val language: Language,
    private val color: Color,
    private val reference: String
) : GenericLazyItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // spacedBy puts Dimens.spacingSmall between thumbnail and name, and CenterVertically
        // centers a short name against the 60 dp image.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                Dimens.spacingSmall
            )
        ) {
            // Clip and border share AppShapes.small so the border follows the rounded corners; the
            // white background shows behind transparent areas, and FillBounds stretches the image
            // to fill the square.
            RemoteImage(Modifier
                .then(
                    Modifier
                        .size(60.dp)
                        .clip(AppShapes.small)
                        .background(AppColors.White)
                        .border(
                            width = 1.dp,
                            color = AppColors.Gray,
                            shape = AppShapes.small
                        )
                )
                , item.thumbnail, contentScale = ContentScale.FillBounds, imageSize = ImageConvertHelper.SHKImageSize.SQUARE_FILL)

            // Weight 1f gives the name the width left after the image and spacing, so a long name
            // wraps instead of widening the row.
            H3Text(
                modifier = Modifier.weight(1f),
                text = item.name,
            )
        }
        // The gaps between blocks differ in size: small here, large before the reference number,
        // small before the location and medium before the date.
        Spacer(
            modifier = Modifier
            .size(Dimens.spacingSmall))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                Dimens.spacingMedium
            )
        ) {

            // A 6 dp dot filled with the caller's color, which matches the caption beside it.
            Box(modifier = Modifier
                .size(6.dp)
                .background(
                    color = color,
                    shape = CircleShape
                ))

            CaptionText(
                text = reference,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = UIHelper.shkpMedium(language),
                    fontFamily = AppFonts.Roboto
                ),
                color = color
            )
        }

        Spacer(modifier = Modifier
            .size(Dimens.spacingLarge))

        CaptionText(
            text = buildString {
                // buildString is inline, so the composable stringResource call can run inside it;
                // the result is the localized label, one space, then refNumber, so a label L and
                // ref number 1234 give "L 1234".
                append(stringResource(id = R.string.reward_ref)).append(" ")
                append(item.refNumber)
            },
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = UIHelper.shkpMedium(language),
                fontFamily = AppFonts.Roboto
            ),
            color = AppColors.Surface
        )

        Spacer(
            modifier = Modifier
                .size(Dimens.spacingSmall))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                Dimens.spacingLarge
            )
        ) {

            // Accessibility services announce this fixed contentDescription string for the icon.
            Image(
                painter = painterResource(id = R.drawable.icon_location),
                contentDescription = "icon_location"
            )

            CaptionText(
                modifier = Modifier.weight(1f),
                text = item.location
            )
        }

        Spacer(
            modifier = Modifier
                .size(Dimens.spacingMedium))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                Dimens.spacingLarge
            )
        ) {

            Image(
                painter = painterResource(id = R.drawable.icon_time),
                contentDescription = "icon_time"
            )

            // expiryData is formatted by toSlashDateString and passed as the argument of the
            // reward_redemption_date string.
            CaptionText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.reward_redemption_date, item.expiryData.toSlashDateString())
            )
        }
    }
}

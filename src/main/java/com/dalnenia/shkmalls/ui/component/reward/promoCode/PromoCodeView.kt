/*
 * Renders one promo code as a horizontal row, with a fixed-size remote image on the left and a
 * text column beside it holding the title and an expiry line. The caller's modifier goes only on
 * the outer row, so its width and padding come from outside. Inner rows use fillMaxWidth and
 * weights to share the space that is left.
 */
package com.dalnenia.shkmalls.ui.component.reward.promoCode

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

@Composable
fun PromoCodeView(promoCode: PromoCodeDetail, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is a 60dp square. It is clipped before the white background is drawn, so the
        // fill follows the small rounded shape, and the border uses the same shape. The URL is
        // passed as the second positional argument.
        RemoteImage(
            modifier = Modifier
                .size(60.dp)
                .clip(AppShapes.small)
                .background(AppColors.White)
                .border(1.dp, AppColors.Gray, AppShapes.small),
            promoCode.imageURL,
            contentScale = ContentScale.Crop,
            imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
        )
        // weight(1f) gives the column all width left after the image and the spacing, so a long
        // title wraps instead of pushing the image out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.textSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            H3Text(
                modifier = Modifier.fillMaxWidth(),
                text = promoCode.title,
                maxLines = 2
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.iconSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_time),
                    contentDescription = "icon_time"
                )
                // The localized template gets the expiry date, with a space in front, as its first
                // format argument. weight(1f) lets the caption fill the row beside the clock icon.
                CaptionText(
                    modifier = Modifier.weight(1f),
                    text = String.format(stringResource(R.string.promo_code_expire_date), " ${promoCode.expireDate}")
                )
            }
        }
    }
}

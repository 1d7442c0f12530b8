/*
 * Renders one point-history entry as a card: a round remote icon beside the entry's title and
 * optional location and shop rows, then a divider, then a footer with the localized date on the
 * left and the signed point amount on the right. Every displayed value comes from the single
 * PointHistory passed in. The only other input read is the device locale from the current
 * configuration. No state is kept, so the card's output depends only on its arguments and that
 * locale.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.pointHistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.extensions.toDateTimeString
import com.dalnenia.shkmalls.share.data.myprofile.PointHistory
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import java.util.Locale
import kotlin.math.abs

/**
 * The caller's modifier is applied only to the outer Card, and inner layouts start from a fresh
 * Modifier, so outside sizing does not carry into the children.
 */
@Composable
fun PointHistoryCard(modifier: Modifier, pointHistory: PointHistory){
    // The sign and the magnitude are drawn separately: the sign here, and the number later through
    // abs. For example, point -150 shows "-" and "150", and point 0 counts as a gain and shows
    // "+".
    val pointSymbol = if (pointHistory.point < 0) "-" else "+"
    // Uses the same test as the sign, so negative entries take the Divider color and zero or
    // positive entries take Warning.
    val textColor = if (pointHistory.point < 0) AppColors.Divider else AppColors.Warning
    // Takes the first locale in the configuration's list and falls back to English when that
    // lookup yields null.
    val currLocale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0] ?: Locale.ENGLISH

    Card(
        modifier = modifier,
        shape = AppShapes.medium,
        elevation = 0.dp,
        backgroundColor = AppColors.White
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(all = Dimens.spacingLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall + Dimens.spacingMedium),
                verticalAlignment = Alignment.Top) {
                // Clip comes before background and border so that both follow the circle rather
                // than the square 60dp bounds.
                RemoteImage(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape)
                        .background(AppColors.White)
                        .border(1.dp, AppColors.Gray, CircleShape),
                    url = pointHistory.iconURL,
                    contentScale = ContentScale.Fit,
                    imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
                )
                // The weight gives this column the width left after the 60dp icon and the gap, so
                // long titles wrap instead of pushing the icon aside.
                Column(modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                    horizontalAlignment = Alignment.Start){
                    H3Text(text = pointHistory.title)
                    // The location row is skipped only for an empty string, while the shop row
                    // below depends on shopName being non-null, so an empty shop name still
                    // produces a row.
                    if (pointHistory.location.isNotEmpty())
                        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                            verticalAlignment = Alignment.CenterVertically){
                            Image(painter = painterResource(id = R.drawable.ic_location),
                                contentDescription = "location_icon")
                            Body2Text(text = pointHistory.location)
                        }
                    pointHistory.shopName?.let {
                        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                            verticalAlignment = Alignment.CenterVertically){
                            Image(painter = painterResource(id = R.drawable.ic_merchant),
                                contentDescription = "merchant_icon")
                            Body2Text(text = it)
                        }
                    }
                }
            }

            // The gap above the divider is Large and the gap below it is Medium.
            Spacer (modifier = Modifier.size(Dimens.spacingLarge))
            GenericDivider(modifier = Modifier.fillMaxWidth())
            Spacer (modifier = Modifier.size(Dimens.spacingMedium))
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                verticalAlignment = Alignment.Bottom){
                // Weighting the date lets the amount row keep its natural width at the right edge,
                // while the date takes the remaining space.
                Body2Text(modifier = Modifier.weight(1f), text = pointHistory.date.toDateTimeString(currLocale))
                Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically){
                    H2Text(text = pointSymbol, color = textColor)
                    Spacer (modifier = Modifier.size(Dimens.spacingMedium))
                    Image(painter = painterResource(id = R.drawable.ic_point),
                        contentDescription = "point_icon")
                    Spacer (modifier = Modifier.size(Dimens.spacingSmall))
                    // Formats the absolute value because the sign is already shown in its own text
                    // before the point icon.
                    H2Text(text = formatNumber(abs(pointHistory.point)), color = textColor)
                }
            }

        }
    }
}

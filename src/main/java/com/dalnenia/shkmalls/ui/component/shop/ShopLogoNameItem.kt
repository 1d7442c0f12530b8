/*
 * Lays out a shop header with a circular remote logo pinned to the parent's top and start. To its
 * right sits a column with the shop name, up to two optional badges and a category chip. The
 * column's top is tied to the logo's top with a computed offset, and it stretches from the logo's
 * end to the parent's end. Changing the logo size therefore also moves the text column.
 */
package com.dalnenia.shkmalls.ui.component.shop

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.mall.directory.directoryIndicatorView
import com.dalnenia.shkmalls.utils.ImageConvertHelper

@Composable
fun ShopLogoNameItem(
    modifier: Modifier,
    logoImgURL: String,
    shopName: String,
    showFirstBadge: Boolean,
    showSecondBadge: Boolean,
    category: String
) {
    ConstraintLayout(modifier = modifier) {
        // The third reference is created but never constrained
        val (logo, name, spareRef) = createRefs()

        // Shared by the image size and the offset calculation below, so changing it moves the name
        // column as well.
        val logoSize: Dp = 74.dp
        // Converts 20sp to Dp through the current density, so the offset follows the font scale;
        // at a font scale of 1 this is 20dp, giving an offset of 37 - 10 = 27dp.
        val pixelSize: Dp = with(LocalDensity.current) { 20.sp.toDp() }
        // Aligns the name column with the vertical middle of the logo
        val offsetY: Dp = (logoSize / 2 - pixelSize / 2)

        // Modifier order matters here: size comes first, then clip makes the white background and
        // the image circular, and the border is drawn on that same circle.
        RemoteImage(modifier = Modifier.constrainAs(logo) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
            .size(logoSize)
            .clip(CircleShape)
            .background(AppColors.White)
            .border(1.dp, AppColors.Gray, CircleShape)
            , url = logoImgURL,
            contentScale = ContentScale.Fit,
            imageSize = ImageConvertHelper.SHKImageSize.MERCHANT)

        Column(modifier = Modifier.constrainAs(name) {
            top.linkTo(logo.top, margin = offsetY)
            start.linkTo(logo.end, margin = Dimens.spacingMedium)
            end.linkTo(parent.end)

            // The width is the space between the logo's end plus margin and the parent's end,
            // giving the name and chip a bounded width.
            width = Dimension.fillToConstraints
        }, verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium), horizontalAlignment = Alignment.Start) {
            H2Text(modifier = Modifier.fillMaxWidth(),
                text = shopName)
            // The badge column is added only when at least one flag is set, so the outer spacedBy
            // adds no empty gap between the name and the category.
            if (showFirstBadge  || showSecondBadge) {
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                    horizontalAlignment = Alignment.Start) {
                    // The second flag's badge is placed above the first flag's badge.
                    if (showSecondBadge) {
                        directoryIndicatorView(painter = painterResource(id = R.drawable.ic_shop_new), name = stringResource(R.string.shop_details_new_shop_badge), spacing = 4.dp)
                    }

                    if (showFirstBadge) {
                        directoryIndicatorView(painter = painterResource(id = R.drawable.ic_shop_data_driven), name = stringResource(R.string.shop_details_data_driven_shop_badge), spacing = 4.dp)
                    }
                }
            }
            // Background is applied before padding, so the rounded highlight covers the padded
            // area around the category text.
            CaptionText(modifier = Modifier
                .background(AppColors.Highlight, RoundedCornerShape(Dimens.spacingSmall))
                .padding(horizontal = Dimens.AppSpacing, vertical = Dimens.spacingSmall), text = category)
        }
    }
}

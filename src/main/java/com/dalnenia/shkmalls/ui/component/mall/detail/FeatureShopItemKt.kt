/*
 * Renders one shop as a tappable row: a circular remote logo next to a column holding the shop
 * name, an optional location line and optional reward badges. A tap anywhere on the row calls the
 * caller's onClick. The location line appears only when displayLocation is non-null. The badge row
 * appears only when SystemBarUtils.isShopFlagged(shop) returns true, and inside it each badge also
 * needs its own nullable flag to be exactly true.
 */
package com.dalnenia.shkmalls.ui.component.mall.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.mall.directory.directoryIndicatorView
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import com.dalnenia.shkmalls.utils.SystemBarUtils
import app.theme.AppColors
import app.theme.Dimens

/**
 * Stateless: everything shown comes from the shop argument. The caller's modifier sets the size
 * and placement. Because clickable is chained after it, any padding in that modifier sits outside
 * the tappable area.
 */
@Composable
fun FeatureShopItem(modifier: Modifier, shop: Shop, onClick: () -> Unit) {
    // The logo is fixed at 60dp, and the details column fills whatever width remains after
    // itemSpacing.
    Row(
        modifier = modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        //circle image of shop
        RemoteImage(
            modifier = Modifier
                .size(60.dp) // Set the size of the image
                .clip(CircleShape) // Clip the image to a circle shape
                .background(AppColors.White) // Add a background color for the circle
                .border(BorderStroke(1.dp, AppColors.Gray), CircleShape),
            url = shop.logoImgURL,
            contentScale = ContentScale.Fit,
            imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
        )
        // Shop details
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // Shop name
            H3Text(
                text = shop.shopName,
                modifier = Modifier.fillMaxWidth()
            )
            // A null displayLocation drops the pin icon and the text together. A non-null value
            // always shows both.
            shop.displayLocation?.let {locations ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The pin icon has no size modifier, so it draws at its drawable's own size.
                    Image(
                        painter = painterResource(R.drawable.ic_directory_shop_location),
                        contentDescription = ""
                    )

                    // Limited to one line so a long location string cannot make the item taller.
                    Body2Text(
                        text = locations,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1
                    )
                }
            }
            // LP and Join Rewards view
            if(SystemBarUtils.isShopFlagged(shop)) {
                // If the shop is flagged but neither flag is true, this Row is still emitted with
                // no content, so the column's contentSpacing is still added below the location
                // line.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    verticalAlignment = Alignment.Top
                ) {
                    // LP view
                    if (shop.isAbleToEarnPoint == true) {
                        // Comparing with true treats a null isAbleToEarnPoint as false, so no
                        // badge is shown.
                        directoryIndicatorView(
                            icon = painterResource(id = R.drawable.ic_directory_lp),
                            text = stringResource(id = R.string.app_earn_lp_point),
                            marginRight = 2.dp
                        )
                    }
                    // Join Rewards view
                    if (shop.isJoinWelmeVo == true) {
                        // When both flags are true, this badge follows the points badge, separated
                        // by itemSpacing.
                        directoryIndicatorView(
                            icon = painterResource(id = R.drawable.ic_join_rewards),
                            text = stringResource(id = R.string.app_join_rewards),
                            marginRight = 2.dp
                        )
                    }
                }
            }
        }
    }
}

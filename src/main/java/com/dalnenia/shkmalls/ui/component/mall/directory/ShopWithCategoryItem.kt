/*
 * Renders one shop row in a mall directory: a circular remote logo on the left and a weighted text
 * column on the right. The column holds the shop name, an optional category tag, an optional
 * location, an optional queue block and an optional row of points indicators. shopWithCategoryItem
 * builds the row and calls the other two functions, directoryIndicatorView for each points flag
 * and shopQueueOutlineButton for the queue button. No state is kept; each branch is chosen from
 * the Shop fields and the isQueueOpen and showQueue flags on every recomposition, and taps leave
 * only through the two callbacks.
 */
package com.dalnenia.shkmalls.ui.component.mall.directory

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.Dimens.AppSpacing
import app.theme.Dimens.AppSpacingMedium
import app.theme.Dimens.AppSpacingSmall
import theme.Background
import theme.Gray
import app.theme.AppColors.Highlight
import theme.Primary
import app.theme.AppColors.Success
import theme.Surface
import theme.White

/**
 * Draws a 16dp icon beside a caption with spacing between them. The color argument goes only to
 * the caption, not the icon, and Surface is used when none is passed.
 */
@Composable
fun directoryIndicatorView(painter: Painter, name: String, spacing: Dp, color: Color = Surface) {
    Row(
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        Image(painter, contentDescription = "directory_indicator", modifier = Modifier.size(16.dp))
        CaptionText(text = name, color = color)
    }
}

/**
 * Picks one of two pill layouts from enabled, and both call onQueueClick when tapped, so enabled
 * changes only the look and never whether the button responds. The caller's modifier comes first
 * in each chain, so outer sizing or alignment applies to the whole pill.
 */
@Composable
fun shopQueueOutlineButton(modifier: Modifier, onQueueClick: () -> Unit, enabled: Boolean){

    if(enabled){
        // Clip comes before background so the Primary fill gets the rounded shape, and the border
        // reuses the same 50 percent shape so its outline matches the fill. Padding is applied
        // last, inside the clickable area, so the whole pill including its padding is tappable.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(percent = 50))
                .background(Primary)
                .border(BorderStroke(1.dp, Color(0xFFAF9669)), RoundedCornerShape(percent = 50))
                .clickable(onClick = { onQueueClick() })
                .padding(horizontal = AppSpacingMedium, vertical = AppSpacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppSpacingSmall)
        ){
            Image(painter = painterResource(R.drawable.ic_mall_queue_on), contentDescription = "")
            Body2Text(
                text = stringResource(R.string.dialog_join_queue_btn),
                color = White,
            )
        }
    }else {
        // The disabled look has no clip or fill, only a Success-colored outline. Its label uses
        // Body2Text's default color and the queue_app_bar string instead of the join-queue string.
        Row(
            modifier = modifier
                .border(BorderStroke(1.dp, Success), RoundedCornerShape(percent = 50))
                .clickable(onClick = { onQueueClick() })
                .padding(horizontal = AppSpacingMedium, vertical = AppSpacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppSpacingSmall)
        ) {
            Image(painter = painterResource(R.drawable.ic_mall_queue_off), contentDescription = "")
            Body2Text(
                text = stringResource(R.string.queue_app_bar)
            )
        }
    }

}


/**
 * isQueueOpen and showQueue matter only when shop.isAllowQueue is true. showQueue defaults to
 * true, so a caller must pass false to hide the queue block for shops that allow queueing.
 */
@Composable
fun shopWithCategoryItem(
    modifier: Modifier,
    shop: Shop,
    isQueueOpen: Boolean,
    showQueue : Boolean = true,
    onShopClick: (Shop) -> Unit,
    onQueueClick : (Shop) -> Unit,
){
    // The clickable covers the whole row, including the logo and text. The queue button has its
    // own clickable, which handles taps on the button itself.
    Row(
        modifier = modifier.clickable { onShopClick(shop) },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(AppSpacingMedium)
    ) {
        // A null logoImgURL becomes an empty string, so RemoteImage always receives a non-null
        // url. The 60dp size, circle clip, white fill and gray ring come from these modifiers.
        RemoteImage(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(White)
                .border(BorderStroke(1.dp, Gray), CircleShape),
            url = shop.logoImgURL ?: "",
            contentScale = ContentScale.Fit,
            imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
        )

        // weight(1f) gives this column all the width left after the 60dp logo and the medium
        // spacing, so long text wraps instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Two lines at most keep a long shop name from pushing the details further down.
            H3Text(
                modifier = Modifier.fillMaxWidth(),
                text = shop.shopName,
                maxLines = 2
            )

            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(AppSpacingSmall),
                    modifier = Modifier.fillMaxWidth()
                ){
                    // Because this column is weighted and the queue column beside it is not, the
                    // queue column is measured at its natural width first, and category and
                    // location get what remains.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(AppSpacingSmall),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(1f)
                    ){
                        // The tag is drawn only when category is non-null. An empty string still
                        // produces an empty highlighted box.
                        shop.category?.let { category->
                            Box(
                                modifier = Modifier
                                    .background(Highlight, shape = RoundedCornerShape(4.dp))
                                    .padding(horizontal = AppSpacing, vertical = AppSpacingSmall),
                                contentAlignment = Alignment.TopStart

                            ) {
                                CaptionText(text = category)
                            }
                        }

                        // The location row appears only for a non-null displayLocation, and the
                        // weighted text lets it wrap beside the shop icon.
                        shop.displayLocation?.let { displayLocation ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(AppSpacing),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_mall_shop),
                                    contentDescription = ""
                                )
                                Body2Text(
                                    Modifier.weight(1f),
                                    text = displayLocation,
                                    color = Background
                                )
                            }

                        }
                    }

                    // isAllowQueue must be exactly true, so null hides the block, and showQueue
                    // must also be true.
                    if ((shop.isAllowQueue == true) && showQueue) {
                        // The queue counts as enabled only when isQueueOpen is true and the shop
                        // takes priority food queues (the R8 call's place holds priorityFoodQueue in
                        // app/tallanix/ShopItemsKt's ShopCard, and the enabled preview sets it). In
                        // every other case the outline variant is shown, and it still calls onQueueClick.
                        val isQueueEnabled = isQueueOpen && shop.priorityFoodQueue == true

                        // This column centers its children, but the button overrides that with
                        // align(Start). So when the headline is wider than the button, the
                        // headline is centered and the button sits at the left edge beneath it.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            if (isQueueEnabled) {
                                // The theme's h3 style is copied with bold weight and with font
                                // padding turned off, which trims the extra space above and below
                                // the headline.
                                val boldH4TextStyle = MaterialTheme.typography.h3.copy(
                                    fontWeight = FontWeight.Bold,
                                    platformStyle = PlatformTextStyle(
                                        includeFontPadding = false
                                    )
                                )
                                // The headline appears only in the enabled case, so a closed or
                                // non-priority queue shows the button alone.
                                H3Text(
                                    style = boldH4TextStyle,
                                    text = stringResource(R.string.mall_join_pg_numbering_headline),
                                    color = Primary
                                )
                            }

                            // The lambda passes this row's shop into onQueueClick, so the button
                            // returns the same Shop instance that onShopClick receives.
                            shopQueueOutlineButton(
                                modifier = Modifier.align(Alignment.Start),
                                onQueueClick = { onQueueClick(shop) },
                                enabled = isQueueEnabled
                            )
                        }
                    }
                }


                // The indicator row is built only when the shop earns or takes points. Each
                // indicator inside it is still checked separately.
                if(shop.isAbleToEarnPoint == true || shop.isJoinWelmeVo == true) {
                    // The top padding separates the indicators from the name, category, location
                    // and queue content above.
                    Row(
                        modifier = Modifier.padding(top = AppSpacingSmall),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(AppSpacingMedium)
                    ) {
                        // Both indicators use 2dp icon spacing and the Background caption color.
                        // If only isAbleToEarnPoint is true, the row holds just this earn
                        // indicator.
                        if (shop.isAbleToEarnPoint == true) directoryIndicatorView(
                            painterResource(R.drawable.ic_shop_flag_earn),
                            stringResource(R.string.shop_flag_points_earning),
                            2.dp,
                            Background
                        )
                        // A null isJoinWelmeVo counts as false, so that indicator is skipped.
                        if (shop.isJoinWelmeVo == true) directoryIndicatorView(
                            painterResource(R.drawable.ic_shop_flag_redeem),
                            stringResource(R.string.shop_flag_points_paying),
                            2.dp,
                            Background
                        )
                    }
                }
            }
        }
    }
}

/*
 * Builds stateless Compose cards for a parking status screen. FreePrivoRoCardView shows a free
 * redemption count, a link to view offers and up to two redeem buttons, each shown and enabled
 * according to its own PrivoRoStatus. ParkingIconCardView is a general icon, title and content
 * card with the same white, bordered and padded column style. ParkingStatusEVCardView is a single
 * tappable row. None of them keeps state: each tap goes to a callback from the caller, and the
 * caller's modifier sets size and placement.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.parking.PrivoRoStatus
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText
import com.dalnenia.shkmalls.ui.base.TertiarySmallButton
import com.dalnenia.shkmalls.ui.base.TextLink
import app.theme.AppColors
import app.theme.AppFonts
import theme.AppShapes
import app.theme.Dimens

/**
 * View Components
 * */
@Composable
fun FreePrivoRoCardView(
    modifier: Modifier,
    redeemByPointStatus: PrivoRoStatus,
    redeemBySpendingStatus: PrivoRoStatus,
    count:Int,
    onClickViewParkingOffer:() -> Unit,
    onClickRedeemByPoint:()->Unit,
    onClickRedeemBySpending:()->Unit,
    textColor: Color = AppColors.Surface
){
    // Background and border come before padding in the chain, so both fill the whole rounded shape
    // and only the content is inset by AppPadding.
    Column(
        modifier = modifier
            .background(AppColors.White, AppShapes.medium)
            .border(1.dp,AppColors.Gray,AppShapes.medium)
            .padding(Dimens.AppPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.AppPadding),
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier= Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically
        ){
            Image(painter = painterResource(id = R.drawable.ic_message_parking_offer), contentDescription = "", modifier = Modifier
            )
            // The weight(1f) makes the title take whatever width the icon and the link leave,
            // which pushes the link to the end of the row.
            H4RobotoText(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.parking_drawer_free_parking_promotion_you_have),
                color = AppColors.Surface
            )
            TextLink(
                onClick = onClickViewParkingOffer,
                text = stringResource(id = R.string.parking_view_offer)
            )
        }
        // The count is passed as a format argument to the string resource, so that string must
        // hold a matching placeholder.
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.parking_drawer_free_parking_promotion_free_redemption,count),
            color = textColor
        )
        // Both buttons use weight(1f), so two visible buttons split the row evenly and a lone
        // button takes the full width. If neither is shown, the row is empty but still a child of
        // the column, so spacedBy still leaves an AppPadding gap above it.
        Row(
            modifier= Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically
        ){
            // isAvailable decides whether the button is composed at all. isActive only toggles
            // enabled, so an available but inactive status gives a button that is visible but
            // disabled.
            if(redeemByPointStatus.isAvailable){
                TertiarySmallButton(
                    onClick =  onClickRedeemByPoint,
                    modifier = Modifier.weight(1f),
                    text =  stringResource(id = R.string.parking_drawer_free_parking_promotion_redemption_point),
                    enabled=redeemByPointStatus.isActive
                )
            }
            if(redeemBySpendingStatus.isAvailable){
                TertiarySmallButton(
                    onClick =  onClickRedeemBySpending,
                    modifier = Modifier.weight(1f),
                    text =  stringResource(id = R.string.parking_drawer_free_parking_promotion_redemption_spending_amount),
                    enabled=redeemBySpendingStatus.isActive
                )
            }
        }
    }
}

/**
 * Shares the bordered column style of FreePrivoRoCardView but takes its icon and both texts from
 * the caller and has no actions.
 */
@Composable
fun ParkingIconCardView(
    modifier: Modifier,
    @DrawableRes iconId : Int,
    title : String,
    content :String,
    textColor: Color = AppColors.Surface
){
    Column(
        modifier = modifier
            .background(AppColors.White, AppShapes.medium)
            .border(1.dp,AppColors.Gray,AppShapes.medium)
            .padding(Dimens.AppPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.AppPadding),
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier= Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically
        ){
            Image(painter = painterResource(id = iconId), contentDescription = "")
            // Unlike the other cards, this one passes AppFonts.Default explicitly as the family
            // for both texts.
            H4RobotoText(
                modifier = Modifier.weight(1f),
                text = title,
                color = AppColors.Surface,
                family = AppFonts.Default
            )
        }
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = content,
            color = textColor,
            family = AppFonts.Default
            )
    }
}

@Composable
fun ParkingStatusEVCardView(
    modifier: Modifier,
    onClickToEV :() -> Unit
){
    // Elevation 0 drops the shadow, so the BorderStroke alone outlines the card.
    Card(
        modifier = modifier,
        shape = AppShapes.small,
        backgroundColor = AppColors.Ripple,
        border = BorderStroke(1.dp, AppColors.Overlay),
        elevation = 0.dp,
    ) {
        // clickable comes after padding in the chain, so only the inner content area answers taps.
        // Taps on the 12 dp vertical and AppPadding horizontal margins do not call onClickToEV.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.AppPadding,vertical = 12.dp)
                .clickable { onClickToEV() },
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically
        ){
            Image(painter = painterResource(id = R.drawable.ic_location_green), contentDescription = "", modifier = Modifier
            )
            // The weighted title takes the remaining width, which pins the forward arrow to the
            // end of the row.
            H4RobotoText(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.parking_find_ev),
                color = AppColors.Surface
            )
            Image(painter = painterResource(id = R.drawable.ic_arrow_forward), contentDescription = "", modifier = Modifier
            )
        }
    }
}

/*
 * Draws the parking redeem-hour choices as a grid of bordered cells whose colors show selection
 * and availability. RedeemByPointAvailableSelectorRow passes the list with rowSize 3 to
 * SameHeightColumnRow and builds one RedeemByPointAvailableItem per entry. Selection is held by
 * the caller: this code only compares each giftId with selectedId and reports taps back as
 * (giftId, index) through onItemSelected.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SameHeightColumnRow
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.parking.RedeemHours
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/**
 * In every color choice, selection wins over availability: a selected item that is also
 * unavailable still gets the Warning border and text.
 */
@Composable
fun RedeemByPointAvailableItem(
    modifier: Modifier,
    count: Int,
    isAvailable: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .background(
                color = when {
                    // Only selection changes the fill; availability shows through the border and
                    // text colors instead.
                    isSelected -> AppColors.Ripple
                    else -> AppColors.White
                },
                shape = AppShapes.AppShapes.small,
            )
            .border(
                width = 1.dp,
                color = when {
                    isSelected -> AppColors.Warning
                    // The order matters here: checking isAvailable first would hide the Warning
                    // border on a selected item.
                    isAvailable -> AppColors.Success
                    else -> AppColors.Overlay
                },
                shape = AppShapes.AppShapes.small,
            )
            .clickable(
                // Clicks only reach the caller while the item is available
                onClick = remember(isAvailable, onClick) { { if (isAvailable) onClick() } },
            )
            .padding(horizontal = Dimens.AppSpacingMedium, vertical = 14.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // count fills the carParkServiceTimes format argument, so a RedeemHours with redeemHour 3
        // shows that string built with 3.
        Body2Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.carParkServiceTimes, count),
            textAlign = TextAlign.Center,
            color = when {
                isSelected -> AppColors.Warning
                isAvailable -> AppColors.Surface
                else -> AppColors.Error
            },
        )
    }
}

/**
 * Turns a RedeemHours list into a selectable grid; selectedId may be null, in which case no cell
 * is marked selected.
 */
@Composable
internal fun ColumnScope.RedeemByPointAvailableSelectorRow(
    modifier: Modifier,
    redeemHoursList: List<RedeemHours>,
    selectedId: String?,
    onItemSelected: (String, Int) -> Unit,
) {
    // Each cell looks up its entry by the index handed to content and ignores the first lambda
    // argument. If several entries share a giftId equal to selectedId, all of them render as
    // selected.
    SameHeightColumnRow(
        modifier = modifier,
        rowSize = 3,
        itemList = redeemHoursList,
        content = { _, cellModifier, index: Int ->
            val redeemHours = redeemHoursList[index]
            RedeemByPointAvailableItem(
                modifier = cellModifier,
                count = redeemHours.redeemHour,
                isAvailable = redeemHours.isAvailable,
                isSelected = redeemHours.giftId == selectedId,
                onClick = { onItemSelected(redeemHours.giftId, index) },
            )
        },
    )
}

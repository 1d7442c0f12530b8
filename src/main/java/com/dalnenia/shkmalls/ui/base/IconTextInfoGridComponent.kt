/*
 * Renders a grid of action tiles, each a circular 40 dp badge holding the item's icon above a
 * centered caption, and forwards taps to the caller. IconTextInfoGridLayout hands the list and the
 * number 4 to SameHeightColumnRow. It gets each entry back with its index, casts it to
 * IconTextActionItem, and builds the tile with IconTextInfoGridItem. Bottom padding is decided per
 * row from that index.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.model.mall.IconTextActionItem
import com.dalnenia.shkmalls.ui.base.text.CaptionText

@Composable
fun IconTextInfoGridItem(
    modifier: Modifier,
    infoItem: IconTextActionItem,
    onClickAction: (item: IconTextActionItem) -> Unit
) {
    // The whole tile, icon and caption together, is the click target, and it passes back the item
    // itself rather than its position.
    Column(
        modifier = modifier.clickable { onClickAction(infoItem) },
        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The badge background and the icon tint switch on the same item. SHOP_VIP_GULU_QUEUE gets
        // a Link-colored circle with a white icon, and every other item gets a Ripple circle with
        // a Warning-tinted icon, so both when blocks must change together.
        Box(
            modifier = Modifier.size(40.dp).background(
                color = when (infoItem) {
                    IconTextActionItem.SHOP_VIP_GULU_QUEUE -> {
                        AppColors.Link
                    }
                    else -> {
                        AppColors.Ripple
                    }
                },
                shape = CircleShape
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(infoItem.iconRes),
                contentDescription = "",
                modifier = Modifier.align(alignment = Alignment.Center),
                colorFilter = ColorFilter.tint(
                    color = when (infoItem) {
                        IconTextActionItem.SHOP_VIP_GULU_QUEUE -> {
                            AppColors.White
                        }
                        else -> {
                            AppColors.Warning
                        }
                    })
            )
        }
        // The caption spans the full tile width so that TextAlign.Center centers it under the
        // badge.
        CaptionText(
            Modifier.fillMaxWidth(),
            text = stringResource(infoItem.textRes),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun IconTextInfoGridLayout(
    modifier: Modifier,
    infoList: List<IconTextActionItem>,
    lastItemPadded: Boolean = true,
    onClickAction: (item: IconTextActionItem) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding check treats index / 4 as the row number and (size - 1) / 4 as the last row.
        // With 6 items, the last row is 1. Index 3 gives row 0, which is less than 1, so it is
        // always padded. Index 5 gives row 1, so it is padded only if lastItemPadded is true.
        SameHeightColumnRow(
            Modifier,
            4, infoList
        ) { item: Any?, modifier: Modifier, index: Int ->
            IconTextInfoGridItem(
                modifier =
                modifier.then(
                    // Items of the last row get bottom padding only when lastItemPadded is set
                    (if (index / 4 < (infoList.size - 1) / 4 || lastItemPadded) Modifier.padding(
                        bottom = Dimens.ItemPadding
                    ) else Modifier)
                ),
                infoItem = item as IconTextActionItem,
                onClickAction = onClickAction
            )
        }
    }
}

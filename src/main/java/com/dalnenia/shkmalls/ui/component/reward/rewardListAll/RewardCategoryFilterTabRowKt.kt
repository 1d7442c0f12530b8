/*
 * Draws a two-tab category filter bar: two equal-width clickable tabs split by a short vertical
 * divider, with a full-width divider underneath. The row holds no state of its own. The caller
 * passes a selection flag and a click callback per tab and must recompose with new flags to change
 * the highlight. Each tab is drawn by RewardCategoryFilterTab, which applies one colour to both
 * its icon and its title.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.theme.AppColors
import app.theme.Dimens.AppSpacing
import app.theme.Dimens.AppSpacingMedium

/**
 * The two selection flags are read independently, so the caller decides whether both, one or
 * neither tab is highlighted.
 */
@Composable
fun RewardCategoryFilterTabRow(
    modifier:Modifier,
    onClickStartButton: () -> Unit,
    onClickEndButton: () -> Unit,
    startButtonTitle:String,
    endButtonTitle:String,
    startButtonImage: Painter,
    endButtonImage: Painter,
    endSelected:Boolean,
    startSelected:Boolean,
){
    Column(modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            AppSpacingMedium
        ),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // weight(1F) on both tabs splits the width left after the 1dp divider equally, so a
            // 361dp row gives each tab 180dp. A selected tab is coloured Surface and an unselected
            // one Primary.
            RewardCategoryFilterTab(
                modifier = Modifier
                    .weight(1F)
                    .clickable(onClick = { onClickStartButton() }),
                title = startButtonTitle,
                icon = startButtonImage,
                color = if(startSelected) AppColors.Surface else AppColors.Primary,
            )
            // The parent row's CenterVertically keeps this 16dp divider centred against taller tab
            // content.
            GenericDivider(Modifier
                .width(1.dp)
                .height(16.dp))
            RewardCategoryFilterTab(
                modifier = Modifier
                    .weight(1F)
                    .clickable(onClick = { onClickEndButton() }),
                title = endButtonTitle,
                icon = endButtonImage,
                color = if(endSelected) AppColors.Surface else AppColors.Primary,
            )
        }
        // This full-width divider sits AppSpacingMedium below the tabs because of the Column's
        // spacedBy arrangement.
        GenericDivider(Modifier
            .fillMaxWidth())
    }
}

@Composable
fun RewardCategoryFilterTab(modifier: Modifier, title: String, icon: Painter, color: Color){
    // The caller's modifier carries the weight and the click handler, so the whole weighted cell
    // is tappable, not just the icon and text. Arrangement.Center then centres the inner row
    // inside that cell.
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(
                AppSpacing
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ColorFilter.tint recolours the icon with the same colour as the title, so a tab's
            // selection state shows on both.
            Image(
                painter = icon,
                contentDescription = "",
                colorFilter = ColorFilter.tint( color),
            )
            Body2Text(
                text = title,
                color = color
            )
        }
    }
}

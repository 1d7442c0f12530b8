/*
 * Builds the reward landing page's category widgets in Compose: an "explore all" button, a single
 * category card and a grid of categories. The grid passes the list to SameHeightColumnRow, which
 * places four items per row, and each item is drawn by RewardCategoryListRowContent. The card's
 * body is drawn by RewardCategoryCellContent. None of the three holds state; each only forwards
 * taps to the caller's callback.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SameHeightColumnRow
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.ui.base.text.H4Text
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun ExploreAllRewardButton(
    modifier: Modifier,
    name: String,
    onClickAction: () -> Unit) {
    // The whole row is the click target, so a tap on either the text or the image triggers
    // onClickAction.
    Row(modifier = modifier.clickable(onClick = onClickAction),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically)
    {
        // The end padding of AppSpacing is the only gap between the label and the image.
        H4Text(text = name,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = Dimens.AppSpacing,
                bottom = 0.dp
            ), color = AppColors.Warning
        )
        Image(
            painter = painterResource(id = R.drawable.explore_all_rewards_button),
            contentDescription = "explore_all_rewards_button"
        )
    }
}

@Composable
fun RewardCategoryCell(
    item: Pair<String, String>,
    onClickAction: () -> Unit,
    modifier: Modifier)
{
    // With zero elevation the card stays flat, so only the Highlight background and the
    // AppSpacing-rounded corners set it apart from the page.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.AppSpacing),
        backgroundColor = AppColors.Highlight,
        elevation = 0.dp,
    ) {
        RewardCategoryCellContent(
            onClick = onClickAction,
            item = item
        ).Content()
    }
}

@Composable
fun RewardCategoryList(
    modifier: Modifier,
    onClickAction: (String) -> Unit,
    list: List<Any>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        horizontalAlignment = Alignment.Start
    ){
        // Every element of list must be a RewardCategory, or the cast throws ClassCastException.
        // The String callback and each item's index go to the row content unchanged.
        SameHeightColumnRow(rowSize = 4, itemList = list, spacing = Dimens.AppSpacing) { item, itemModifier, index ->
            RewardCategoryListRowContent(onClickAction).Content(this, item as RewardCategory, itemModifier, index)
        }
    }
}

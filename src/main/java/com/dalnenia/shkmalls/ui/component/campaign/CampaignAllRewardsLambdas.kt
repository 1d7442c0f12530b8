/*
 * Defines three composable lambdas with a LazyItemScope receiver, so each can be passed wherever a
 * LazyColumn item body is expected. Two of them draw the same row: a 16dp icon followed by an
 * H4Text note in AppColors.Warning. They differ only in which drawable and string resource they
 * use. The third emits nothing, and none of the three reads or shares any state.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.AppColors
import app.theme.Dimens

/**
 * The row has Dimens.ContentPadding on the start, end and top but zero bottom padding, so it adds
 * space above the note and none below it.
 */
val firstGiftItemLambda: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.ContentPadding, end = Dimens.ContentPadding, top = Dimens.ContentPadding, bottom = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(R.drawable.campaign_rewards_gift),
            "campaign_rewards_gift",
            Modifier.size(16.dp)
        )

        H4Text(
            text = stringResource(R.string.campaign_all_rewards_gift_note), color = AppColors.Warning)
    }
}

/**
 * This has the same layout as firstGiftItemLambda, with only the icon and note resource changed,
 * so any change to spacing or padding has to be made in both lambdas.
 */
val secondGiftItemLambda: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.ContentPadding, end = Dimens.ContentPadding, top = Dimens.ContentPadding, bottom = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(R.drawable.campaign_cash_gift),
            "campaign_rewards_gift",
            Modifier.size(16.dp)
        )
        H4Text(
            text = stringResource(R.string.campaign_all_rewards_cash_note), color = AppColors.Warning)
    }
}

/**
 * The body is empty, so this item emits no composables.
 */
val emptyItemLambda: @Composable LazyItemScope.() -> Unit = {

}

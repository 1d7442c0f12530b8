/*
 * Draws the in-stock-only row: a label that takes all spare width through weight(1f), followed by
 * a toggle. The toggle is fully controlled. It shows isInStockClick.value and writes each new
 * value straight back into that holder, so the caller's shared state is the only record of the
 * choice.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.BaseToggle
import com.dalnenia.shkmalls.ui.base.text.H3Text

@Composable
internal fun LazyItemScope.RewardListSwitchItem(
    isInStockClick: MutableState<Boolean>
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        H3Text(
            text = stringResource(R.string.REWARDS_UI_INSTOCK_ONLY),
            modifier = Modifier.weight(1f)
        )

        // remember keeps one interaction source across recompositions, so the toggle's press and
        // focus state is not lost.
        val interactionSource = remember { MutableInteractionSource() }
        BaseToggle(
            checked = isInStockClick.value,
            onCheckedChange = { isInStockClick.value = it },
            enabled = true,
            interactionSource = interactionSource
        )
    }
}

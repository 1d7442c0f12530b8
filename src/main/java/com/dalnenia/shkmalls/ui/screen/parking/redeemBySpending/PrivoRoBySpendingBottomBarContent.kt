/*
 * Draws the screen's full-width bottom bar. Its click asks the view model to redeem, and its
 * enabled flag follows the given state.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.PrivoRoBySpendingBottomBar

internal class PrivoRoBySpendingBottomBarContent(
    private val viewModel: PrivoRoBySpendingViewModel,
    private val enabledState: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Reading enabledState.value here makes this composable recompose when the flag flips. The
        // click lambda is remembered per view model, so those recompositions keep the same
        // instance.
        PrivoRoBySpendingBottomBar(
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(viewModel) { { viewModel.onRedeemClick() } },
            enabled = enabledState.value
        )
    }
}

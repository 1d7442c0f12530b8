/*
 * Draws the screen's top bar with the redeem-by-spending title. Its back action tells the view
 * model to close, and it is enabled only while the given state is true.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar

internal class PrivoRoBySpendingNavBarContent(
    private val viewModel: PrivoRoBySpendingViewModel,
    private val enabledState: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Reading enabledState.value recomposes the bar on change, and the remembered back lambda
        // is reused across those recompositions.
        ExitActionNavBar(
            title = stringResource(R.string.title_redeem_by_spend),
            onBack = remember(viewModel) { { viewModel.onCloseClick() } },
            enabled = enabledState.value
        )
    }
}

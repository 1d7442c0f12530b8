/*
 * Collects the view model's toggleState until cancelled, passing each value into flagState through
 * FlagCollector.
 */
package app.home4

import androidx.compose.runtime.MutableState
import app.campaign2.RewardsBaseViewModel

suspend fun CollectFlagJob(
    viewModel: RewardsBaseViewModel,
    flagState: MutableState<Boolean>,
) {
    viewModel.toggleState.collect(FlagCollector(flagState))
}

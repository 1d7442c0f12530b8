/*
 * Suspending callback that wraps each BadDebtState it receives in a BadDebtStatusEffect and passes
 * it to the view model's navigate.
 */
package home.viewmodel.jobs

import app.parking.autopay2.BadDebtState

internal class FetchBadDebtLifecycleJob(
    private val viewModel: HomeV2ViewModelImpl,
) : suspend (BadDebtState) -> Unit {
    override suspend fun invoke(badDebtState: BadDebtState) {
        viewModel.navigate(MallStore.Effect.BadDebtStatusEffect(badDebtState))
    }
}

/*
 * Suspending error callback that passes each Throwable, with the held view model, to
 * BaseKMMBridgeViewModel.handleBridgeError.
 */
package home.viewmodel.jobs

import app.viewmodel3.BaseKMMBridgeViewModel

internal class NearbyContentErrorHandler(
    private val viewModel: HomeV2ViewModelImpl,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        BaseKMMBridgeViewModel.handleBridgeError(viewModel, e)
    }
}

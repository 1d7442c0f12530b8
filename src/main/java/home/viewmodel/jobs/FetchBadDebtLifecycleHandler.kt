/*
 * Passes a thrown error straight to the view model's handleBridgeError.
 */
package home.viewmodel.jobs

class FetchBadDebtLifecycleHandler(private val viewModel: HomeV2ViewModelImpl) {
    suspend operator fun invoke(error: Throwable) {
        viewModel.handleBridgeError(error)
    }
}

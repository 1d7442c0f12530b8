/*
 * Emits toError of the given throwable on the view model's refreshRequests.
 */
package app.viewmodel.brand

internal class FetchDetailJob(
    private val viewModel: BrandDetailViewModelImpl,
) {

    suspend operator fun invoke(throwable: Throwable) {
        viewModel.refreshRequests.emit(viewModel.toError(throwable))
    }
}

/*
 * Emits the given intent into the brand detail view model's fetchRequests from a coroutine.
 */
package app.viewmodel.brand

internal suspend fun createInput(viewModel: BrandDetailViewModelImpl, input: RewardHubViewModel.Intent2) {
    viewModel.fetchRequests.emit(input)
}

/*
 * Sets the view model's isLoadingMore flag as a load-more flow starts.
 */
package app.viewmodel3

internal class LoadingMoreStartHandler(
    private val viewModel: BaseKmmViewModel
) {
    suspend operator fun invoke() {
        viewModel.isLoadingMore.value = true
    }
}

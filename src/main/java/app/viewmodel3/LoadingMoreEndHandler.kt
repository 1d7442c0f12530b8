/*
 * Clears the view model's isLoadingMore flag when a load-more flow completes.
 */
package app.viewmodel3

internal class LoadingMoreEndHandler(
    private val viewModel: BaseKmmViewModel
) {
    suspend operator fun invoke() {
        viewModel.isLoadingMore.value = false
    }
}

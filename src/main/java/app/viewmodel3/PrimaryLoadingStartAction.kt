package app.viewmodel3

import app.graphql.ShowState

/**
 * Sets the view model's error state to ShowState.Primary(true) when invoked.
 */
internal class PrimaryLoadingStartAction(val viewModel: BaseKMMViewModel) {
    suspend operator fun invoke() {
        viewModel.error.value = ShowState.Primary(true)
    }
}

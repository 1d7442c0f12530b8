package app.viewmodel3

import app.graphql.ShowState

/**
 * Sets the error state to ShowState.Primary(false), ignoring whichever exception, or null,
 * arrives.
 */
internal class PrimaryLoadingStopAction(val viewModel: BaseKMMViewModel) {
    suspend operator fun invoke(exception: Throwable?) {
        viewModel.error.value = ShowState.Primary(false)
    }
}

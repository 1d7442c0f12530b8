/*
 * When invoked, it suspends to emit its stored third-party app destination into the view model's
 * navigation flow.
 */
package app.singlesignon

class SingleSignOnNavigateCoroutine(
    private val viewModel: SingleSignOnResultViewModelImpl,
    private val destination: ThirdPartyState.ThirdPartyCallback.ThirdPartyApp
) {
    suspend operator fun invoke() {
        viewModel.navigationFlow.emit(destination)
    }
}

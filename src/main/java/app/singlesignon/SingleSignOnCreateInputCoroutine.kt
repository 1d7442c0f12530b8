/*
 * When invoked, it suspends to emit its stored third-party action into the view model's URL flow.
 */
package app.singlesignon

class SingleSignOnCreateInputCoroutine(
    private val viewModel: SingleSignOnResultViewModelImpl,
    private val input: ThirdPartyState.ThirdPartyAction
) {
    suspend operator fun invoke() {
        viewModel.thirdPartyUrlFlow.emit(input)
    }
}

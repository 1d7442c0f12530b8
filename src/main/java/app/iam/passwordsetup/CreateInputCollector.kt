/*
 * Emits the stored sign-up action onto the view model's action flow when invoked, suspending until
 * emit returns.
 */
package app.iam.passwordsetup

import kotlinx.coroutines.CoroutineScope

internal class CreateInputCollector(
    private val viewModel: PasswordSetupViewModelImpl,
    private val action: SignUpAction
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.actionChannel.emit(action)
    }
}

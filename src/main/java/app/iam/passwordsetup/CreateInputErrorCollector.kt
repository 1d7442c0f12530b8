/*
 * Emits the stored sign-up action onto the view model's input flow, not its action flow, when
 * invoked.
 */
package app.iam.passwordsetup

import kotlinx.coroutines.CoroutineScope

internal class CreateInputErrorCollector(
  private val viewModel: PasswordSetupViewModelImpl,
  private val action: SignUpAction,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.inputChannel.emit(action)
  }
}

/*
 * Coroutine block that, when launched, emits its RegisterMobileEvent into the view model's
 * inputEvents flow.
 */
package app.passwordforgot

import kotlinx.coroutines.CoroutineScope

class PasswordForgotCreateInputJob(
    val viewModel: PasswordForgotViewModelImpl,
    val event: PasswordForgotViewModel.RegisterMobileEvent
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.inputEvents.emit(event)
    }
}

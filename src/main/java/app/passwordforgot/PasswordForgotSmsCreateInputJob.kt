/*
 * Coroutine block that, when launched, hands its PasswordForgotViaSmsEvent to the SMS view model
 * by emitting it on resetEventFlow.
 */
package app.passwordforgot

import kotlinx.coroutines.CoroutineScope

class PasswordForgotSmsCreateInputJob(
    val viewModel: PasswordForgotViaSmsViewModelImpl,
    val event: PasswordForgotViaSmsViewModel.PasswordForgotViaSmsEvent
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resetEventFlow.emit(event)
    }
}

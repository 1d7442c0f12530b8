/*
 * Coroutine block that, when launched, emits its PasswordForgotViaSmsAction on the SMS view
 * model's eventFlow for that flow's collectors.
 */
package app.passwordforgot

import kotlinx.coroutines.CoroutineScope

class PasswordForgotSmsNavigateJob(
    val viewModel: PasswordForgotViaSmsViewModelImpl,
    val event: PasswordForgotViaSmsViewModel.PasswordForgotViaSmsAction,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(
            event
        )
    }
}

/*
 * Coroutine block that, when launched, pushes its navigation request into the sent-screen view
 * model's clickEvents flow.
 */
package app.passwordforgot

import kotlinx.coroutines.CoroutineScope

class NavigateSmsSentJob(
    val viewModel: PasswordForgotSmsSentViewModel,
    val event: PasswordForgotSmsRequestSentViewModel.NavigationRequest,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clickEvents.emit(event)
    }
}

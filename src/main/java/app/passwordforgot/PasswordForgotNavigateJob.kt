/*
 * Coroutine block that, when launched, emits its RegisterMobileAction into the view model's
 * backEvents flow.
 */
package app.passwordforgot

import kotlinx.coroutines.CoroutineScope

class PasswordForgotNavigateJob(
    val viewModel: PasswordForgotViewModelImpl,
    val event: PasswordForgotViewModel.RegisterMobileAction
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.backEvents.emit(event)
    }
}

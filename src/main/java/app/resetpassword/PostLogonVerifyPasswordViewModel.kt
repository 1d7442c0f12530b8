/*
 * Keeps the latest typed password in passwordState and publishes its validation result, using the
 * lazily injected PasswordForgotViewModel. A debounced confirm toggle hands that password to the
 * member repository and then emits ConfirmPasswordEvent. Failures go to verifyErrorState for an
 * incorrect password, or to errorEvents otherwise. A close action emits ClearPasswordEvent. Each
 * pipeline is launched once in init on the scope taken from viewModelScope.
 */
package app.resetpassword

import app.errors.FrontEndException
import app.errors.IamErrorCode
import app.passwordforgot2.PasswordForgotViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class PostLogonVerifyPasswordViewModel : PasswordStateBase() {

    val navigationEvents = MutableSharedFlow<PostLogonVerifyPasswordNavigation>()
    /**
     * Holds the message of an IncorrectPasswordException and stays null until the first such
     * failure.
     */
    val verifyErrorState = MutableStateFlow<String?>(null)
    val errorEvents = MutableSharedFlow<Any>()

    val modelLazy: Lazy<PasswordForgotViewModel> = inject()
    val passwordState = MutableStateFlow<String?>(null)
    val validationState = MutableStateFlow<Any?>(null)

    init {
        // With replay = 1, a collector that subscribes late still receives the most recent input.
        val currentPasswordFlow = MutableSharedFlow<Any>(replay = 1)
        val emptyPasswordInput = MutableSharedFlow<Any>()

        currentPasswordFlow.filterIsInstance<PasswordInputAction>().onEach { input ->
            passwordState.value = input.password
            validationState.emit(modelLazy.value.validatePassword(input.password))
        }.launchIn(extractScope(viewModelScope))

        // Confirm taps are debounced by one second before the stored password is saved
        throttledDestinationFlow(
            source = debounce(emptyPasswordInput.filterIsInstance<EmptyPasswordToggle>(), 1000L),
            onFailure = { throwable ->
                if (throwable is PasswordForgotViewModel.PasswordException.IncorrectPasswordException) {
                    verifyErrorState.emit(throwable.message)
                } else {
                    // Any other failure is wrapped by toApiError with a fixed context label.
                    errorEvents.emit(toApiError("ConfirmResetPassword verifyPassword fail", throwable))
                }
            },
            success = {
                val repository = modelLazy.value
                val password = passwordState.value
                    ?: throw FrontEndException("Missing password", IamErrorCode.MISSING_PASSWORD.code)
                repository.memberRepository.value.currentPassword = password
            }
        ).onEach {
            navigationEvents.emit(ConfirmPasswordEvent)
        }.launchIn(extractScope(viewModelScope))

        // Reads the same source flow as the confirm pipeline but reacts only to CloseAction items,
        // and applies no debounce.
        emptyPasswordInput.filterIsInstance<CloseAction>().onEach {
            navigationEvents.emit(ClearPasswordEvent)
        }.launchIn(extractScope(viewModelScope))
    }
}

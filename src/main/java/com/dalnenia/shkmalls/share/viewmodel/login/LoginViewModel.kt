/*
 * Declares what the password and biometric login screen exchanges with its implementation:
 * LoginEvent inputs, LoginNavigation targets, warnings, errors and the password check result.
 * Warnings and errors are kept apart by type. Only LoginError values are Output.Error and can go
 * into the error flow. A LoginWarning can only be held in warning.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The password and biometric login screen that follows the mobile-number step.
 */
abstract class LoginViewModel : BaseKMMViewModel() {

    sealed interface LoginEvent : Input.Event {
        data object CheckBiometricProfile : LoginEvent
        data object ChangedLocalBiometricProfile : LoginEvent
        data object Back : LoginEvent
        data object ProceedBiometric : LoginEvent
        data object ForgotPassword : LoginEvent
        data object BiometricLogin : LoginEvent
        data object PasswordLogin : LoginEvent
        data class InputPassword(val password: String) : LoginEvent

        /**
         * Both GAEvent members are also LoginEvent values, so they arrive on the same input path
         * as the other events.
         */
        sealed interface GAEvent : LoginEvent {
            data object BlockAlertClickForgotPassword : GAEvent
            data object BlockAlertClickOK : GAEvent
        }
    }

    sealed interface LoginNavigation : Input.Navigation {
        data object Back : LoginNavigation
        data object Dismiss : LoginNavigation
        data object ProceedBiometric : LoginNavigation
        data object ForgotPassword : LoginNavigation
        data object FirstTimeLoginRegistration : LoginNavigation
        data object LoginSuccess : LoginNavigation
        data object NativeBiometricPrompt : LoginNavigation
    }

    sealed interface LoginOutput {
        sealed interface LoginWarning : LoginOutput {
            data class InvalidPasswordWarning(val message: String?) : LoginWarning
            data class InvalidMemberWarning(val message: String?) : LoginWarning
        }

        sealed interface LoginError : LoginOutput, Output.Error {
            data class LockAccountError(val message: String?) : LoginError
            data class SuspendOrDeletedAccountError(val message: String?) : LoginError
        }
    }

    /**
     * Invalid wraps one PasswordInvalidState, so a single emission reports either INPUTTING or
     * MAXIMUM_INPUT, never both.
     */
    sealed interface PasswordState {
        data object Valid : PasswordState
        data class Invalid(val state: PasswordInvalidState) : PasswordState
    }

    enum class PasswordInvalidState { INPUTTING, MAXIMUM_INPUT }

    abstract val passwordState: StateFlow<PasswordState>
    /**
     * Boolean? gives three values, true, false and null, so collectors must handle null separately
     * from false.
     */
    abstract val hasBiometricProfile: StateFlow<Boolean?>
    abstract val userMobileDataDisplayable: StateFlow<UserMobileDataDisplayable?>
    /**
     * As a state flow, warning always holds exactly one value, the latest, and that value may be
     * null.
     */
    abstract val warning: StateFlow<LoginOutput.LoginWarning?>
    abstract val error: MutableSharedFlow<Output.Error>
    abstract val navigation: SharedFlow<LoginNavigation>
}

/*
 * Declares the contract for a password-reset screen. Implementations publish validation, warning,
 * submit-readiness and navigation streams, and they react to init, password entry and submit
 * events. Events come in as ResetPasswordEvent, and outcomes go out through navigate and warning.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class ResetPasswordViewModel: BaseKMMViewModel() {

    /**
     * Star-projected types leave the element type of these states to the implementation.
     */
    abstract val passwordValidationCheckingList: StateFlow<*>

    abstract val uiError: Flow<*>

    /**
     * Typed as a SharedFlow, so an implementation does not have to hold a current value.
     */
    abstract val warning: SharedFlow<ResetPasswordWarning?>

    abstract val canSubmit: StateFlow<*>

    abstract val navigate: Flow<ResetPasswordNavigation>

    abstract val passwordCheckingState: StateFlow<*>

    sealed interface ResetPasswordEvent : Input.Event {
        object Init: ResetPasswordEvent
        // Each password event sets isFocus to true by default, so callers only pass it when it is
        // false.
        data class ReEnterPassword(
            val password: String,
            val isFocus: Boolean = true
        ) : ResetPasswordEvent

        object Submit: ResetPasswordEvent

        data class InputNewPassword(
            val password: String,
            val isFocus: Boolean =  true,
        ): ResetPasswordEvent

        data class InputCurrentPassword(
            val currentPassword: String,
            val isFocus: Boolean = true
        ): ResetPasswordEvent

    }

    sealed interface ResetPasswordNavigation : Input.Navigation {
        object Back : ResetPasswordNavigation

        object ClickForgotPassword: ResetPasswordNavigation

        object ResetPasswordSuccess: ResetPasswordNavigation
    }

    sealed interface ResetPasswordWarning: Output.Error{
        object CurrentPasswordInvalidWarning: ResetPasswordWarning
    }
}

/*
 * Declares the contract for the screen shown after a password-reset email was requested: the one
 * input event it accepts, the navigation targets it can emit, and the state and error streams a
 * platform UI observes. Implementations supply the flows, and this class fixes only their types.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PasswordForgotEmailRequestSentViewModel : BaseKMMViewModel() {

    sealed interface PasswordForgotEmailRequestSentInput : Event {
        object ResetPasswordViaSmsSent : PasswordForgotEmailRequestSentInput
    }

    sealed interface PasswordForgotEmailRequestSentNavigation : Navigation {
        object Back : PasswordForgotEmailRequestSentNavigation
        object PasswordForgotViaSms : PasswordForgotEmailRequestSentNavigation
    }

    /**
     * Observers get a read-only stream, so only the implementation emits Back or
     * PasswordForgotViaSms.
     */
    abstract val navigateTo: SharedFlow<PasswordForgotEmailRequestSentNavigation>

    abstract val maskedMemberEmail: StateFlow<String>

    /**
     * Because this stream is mutable, any holder of the view model can also emit errors.
     */
    abstract val error: MutableSharedFlow<Output.Error>
}

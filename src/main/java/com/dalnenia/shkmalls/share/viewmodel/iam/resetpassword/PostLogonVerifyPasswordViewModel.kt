/*
 * Declares the contract for a post-logon password check screen. Implementations expose a warning
 * and a confirm-enabled state, and accept input, close and confirm events. They may navigate to
 * forgot-password, confirm-reset or close.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword

import kotlinx.coroutines.flow.StateFlow
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

abstract class PostLogonVerifyPasswordViewModel : BaseKMMViewModel(){
    abstract val warning: StateFlow<ChangePasswordWarning?>
    /**
     * This state is nullable, so it can hold null as well as true and false.
     */
    abstract val isEnabledToConfirm: StateFlow<Boolean?>

    sealed interface ChangePasswordEvent: Input.Event {
        data class InputPassword(val password: String): ChangePasswordEvent

        object Close: ChangePasswordEvent

        object ConfirmResetPassword: ChangePasswordEvent
    }

    sealed interface ChangePasswordNavigation: Input.Navigation{
        object ForgotPasswordFlow: ChangePasswordNavigation
        object ConfirmResetPasswordFlow: ChangePasswordNavigation
        object Close: ChangePasswordNavigation
    }

    sealed class ChangePasswordError(message: String): Output.Error{
        data class InvalidMemberState(val message:String): ChangePasswordError(message)
    }

    /**
     * Warnings reuse the Output.Error type. The base class does not store the message argument;
     * only the subclass's own property keeps it.
     */
    sealed class ChangePasswordWarning(message: String): Output.Error {
        data class InvalidPasswordWarning(val message: String): ChangePasswordWarning(
            message = message
        )
    }
}

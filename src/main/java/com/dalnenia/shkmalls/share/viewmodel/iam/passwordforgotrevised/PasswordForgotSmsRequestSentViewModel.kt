/*
 * Declares the contract for the screen shown after a password-reset SMS was requested. It covers
 * navigation to Back or Done, the masked number and country code to display, and an error stream.
 * Unlike the email variant, it declares no input events.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PasswordForgotSmsRequestSentViewModel : BaseKMMViewModel() {

    sealed interface PasswordForgotSmsRequestSentNavigation : Navigation {
        object Back : PasswordForgotSmsRequestSentNavigation
        object Done : PasswordForgotSmsRequestSentNavigation
    }

    abstract val navigateTo: SharedFlow<PasswordForgotSmsRequestSentNavigation>

    abstract val maskedMobileNumber: StateFlow<String>

    /**
     * This value is nullable, so the UI must handle a missing code.
     */
    abstract val countryCode: StateFlow<String?>

    abstract val error: MutableSharedFlow<Output.Error>
}

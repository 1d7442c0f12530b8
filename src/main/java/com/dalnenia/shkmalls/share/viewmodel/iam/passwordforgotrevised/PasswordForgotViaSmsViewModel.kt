/*
 * Declares the contract for the forgot-password-via-SMS screen: the input event, the warning and
 * the navigation targets it can carry, plus the flows a UI binds to. Implementations supply every
 * flow, and the nested sealed types fix which values navigateTo and warning can hold.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PasswordForgotViaSmsViewModel : BaseKMMViewModel() {

    /**
     * Unlike the sibling types this interface is not sealed, so other input events may implement
     * it outside this class.
     */
    interface PasswordForgotViaSmsInput : Input.Event {

        object ClickResetPassword : PasswordForgotViaSmsInput

    }

    sealed interface PasswordForgotViaSmsWarning : Output.Error {

        object InlineWarning : PasswordForgotViaSmsWarning

    }

    sealed interface PasswordForgotViaSmsNavigation : Input.Navigation {

        object SentRequest : PasswordForgotViaSmsNavigation
        object Back : PasswordForgotViaSmsNavigation
        /**
         * Carries the url to open, and two instances with the same url compare equal.
         */
        data class InAppBrowser(val url: String) : PasswordForgotViaSmsNavigation

    }

    abstract val countryCode: StateFlow<String>
    abstract val maskedMobileNumber: StateFlow<String>
    abstract val tnc: MutableSharedFlow<String>
    abstract val navigateTo: SharedFlow<PasswordForgotViaSmsNavigation>
    abstract val canPressResetPassword: MutableStateFlow<Boolean>
    abstract val error: SharedFlow<Output.Error>
    /**
     * Nullable, so besides null the only declared value is InlineWarning.
     */
    abstract val warning: StateFlow<PasswordForgotViaSmsWarning?>
    abstract val remainingQuota: MutableStateFlow<String?>
}

/*
 * Declares the abstract contract for a password-setup view model: both password fields, submit
 * enablement, navigation and UI errors are exposed as flows. The nested sealed interfaces list the
 * user events it accepts and the destinations it can send the screen to.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PasswordSetupViewModel : BaseKMMViewModel() {
    abstract val newPassword: StateFlow<String?>
    abstract val reEnterPassword: StateFlow<String?>
    /**
     * This is a nullable Boolean, so an implementation can hold a third state besides true and
     * false.
     */
    abstract val canSubmit: StateFlow<Boolean?>
    abstract val navigation: SharedFlow<PasswordSetupNavigation>
    /**
     * This flow is mutable, so holders of the view model can emit errors into it as well as
     * collect them.
     */
    abstract val uiError: MutableSharedFlow<Output.Error>
    sealed interface PasswordSetupEvent : Input.Event {
        object ClickPPSandPics : PasswordSetupEvent
        object ClickTnc : PasswordSetupEvent
        object ClickPics : PasswordSetupEvent
        object Back : PasswordSetupEvent
        object Fetch : PasswordSetupEvent
        // When a caller omits isFocus, it defaults to true; ReEnterPassword follows the same rule.
        data class InputNewPassword(
            val password: String,
            val isFocus: Boolean = true
        ) : PasswordSetupEvent

        data class ReEnterPassword(
            val password: String,
            val isFocus: Boolean = true
        ) : PasswordSetupEvent

        object Submit : PasswordSetupEvent
        data class IsAcceptTncPics(val isChecked: Boolean) : PasswordSetupEvent
        data class IsAllowMarketingPromotion(val isChecked: Boolean) : PasswordSetupEvent
    }

    sealed interface PasswordSetupNavigation : Input.Navigation {
        /**
         * This destination carries the URL to open, while the other two carry nothing.
         */
        data class InappBrowser(val url: String) : PasswordSetupNavigation
        object Back : PasswordSetupNavigation
        object Home : PasswordSetupNavigation
    }
}

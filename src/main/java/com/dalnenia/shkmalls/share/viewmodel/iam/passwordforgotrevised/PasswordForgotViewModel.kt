/*
 * Declares the abstract contract for a forgot-password view model: the screen reads navigation,
 * warnings, errors, reset-button enablement and the country code list from flows. The nested
 * sealed interfaces close the sets of destinations, events and warnings, so a consumer's when can
 * cover each one without an else branch.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PasswordForgotViewModel : BaseKMMViewModel() {
    abstract val navigateTo: Flow<PasswordForgotNavigation>
    /**
     * The nullable element type lets an implementation emit null here, unlike the error flow
     * below.
     */
    abstract val warning: SharedFlow<Output.Error?>
    abstract val error: SharedFlow<Output.Error>
    abstract val canStartResetPassword: StateFlow<Boolean>
    abstract val countryCodeList: StateFlow<List<CountryCode>?>
    /**
     * This flow is mutable, unlike the others, so any holder of the view model can emit to it
     * directly.
     */
    abstract val resetTurnstile: MutableSharedFlow<Boolean>

    sealed interface PasswordForgotNavigation : Input.Navigation {
        object Back : PasswordForgotNavigation
        object ResetPassword : PasswordForgotNavigation
    }

    sealed interface PasswordForgotEvent : Input.Event {
        data class RegisteredMobileInput(val countryCode: CountryCode, val mobileNumber: String) :
            PasswordForgotEvent
        object ClickResetPassword : PasswordForgotEvent
        /**
         * The token is nullable, so this event can also carry no token.
         */
        data class UpdateTurnstile(val token: String?) : PasswordForgotEvent
    }

    sealed interface PasswordForgotWarning : Output.Error {
        object InlineWarning : PasswordForgotWarning
        object TurnstileTokenWarning : PasswordForgotWarning
    }
}

/*
 * Declares the contract between the mobile-number login screen and an implementation: the events
 * the screen sends, the destinations it can be sent to, how a typed number is judged, and the
 * flows the implementation must supply. Events travel in as LoginMobileNumberInput values, which
 * are Input.Event, while navigation targets are Input.Navigation. Results come back only through
 * the abstract flows at the end, so an implementation chooses what it emits but not these types.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationType
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The mobile-number login screen: the phone number is checked as it is typed, and Next asks
 * whether the member logs in or registers.
 */
abstract class LoginMobileNumberViewModel : BaseKMMViewModel() {

    sealed interface LoginMobileNumberInput : Input.Event {
        data class SetupRedirectUrl(val redirectUrl: String?) : LoginMobileNumberInput
        data class InputPhoneNumber(val number: String, val isFocus: Boolean) : LoginMobileNumberInput
        data class UpdateTurnstile(val token: String) : LoginMobileNumberInput
        data class SelectedCountryCode(val countryCode: CountryCode) : LoginMobileNumberInput
        data object Setting : LoginMobileNumberInput
        data object ForgotPassword : LoginMobileNumberInput
        data object Back : LoginMobileNumberInput
        data object Next : LoginMobileNumberInput

        /**
         * GAEvent extends LoginMobileNumberInput, so a when over inputs can cover all its members
         * with one is GAEvent branch.
         */
        sealed interface GAEvent : LoginMobileNumberInput {
            data object BlockAlertClickOK : GAEvent
        }
    }

    sealed interface LoginMobileNumberNavigation : Input.Navigation {
        data object Setting : LoginMobileNumberNavigation
        data object ForgotPassword : LoginMobileNumberNavigation
        data object Back : LoginMobileNumberNavigation
        data object CountriesMenu : LoginMobileNumberNavigation
        data object HomePopUpSessionExpired : LoginMobileNumberNavigation
        data object LoginWithPasswordOrBiometric : LoginMobileNumberNavigation
        /**
         * OtpValidation is the only navigation target that carries data.
         */
        data class OtpValidation(val type: OtpOperationType) : LoginMobileNumberNavigation
    }

    /**
     * Valid carries nothing, and Invalid carries exactly one InvalidState, so each emission
     * reports a single reason.
     */
    sealed interface LoginMobileNumberPhoneNumberState {
        data object Valid : LoginMobileNumberPhoneNumberState
        data class Invalid(val state: InvalidState) : LoginMobileNumberPhoneNumberState
    }

    enum class InvalidState {
        INPUTTING,
        INVALID_INITIAL_NUMBER,
        MAXIMUM_DIGIT,
        INVALID_MOBILE_INPUT,
        MARKED_FOR_DELETION,
        TURNSTILE_UNCHECKED,
        TURNSTILE_TOKEN_ERROR,
    }

    sealed interface LoginMobileNumberOutput {
        sealed interface LoginMobileNumberError : Output.Error {
            /**
             * Being an Output.Error, this value fits the errorEvents flow below.
             */
            data class MaximumOTPGenerated(val detail: String?) : LoginMobileNumberError
        }
    }

    abstract val countryCodeList: StateFlow<List<CountryCode>?>
    /**
     * These are declared as mutable shared flows, so any holder of the view model can emit into
     * them, not only the implementation.
     */
    abstract val errorEvents: MutableSharedFlow<Output.Error>
    abstract val navigationEvents: Flow<LoginMobileNumberNavigation>
    abstract val phoneNumberState: MutableSharedFlow<LoginMobileNumberPhoneNumberState>
    abstract val userMobileDataDisplayable: MutableSharedFlow<Boolean>
    abstract val userMobileData: StateFlow<UserMobileDataDisplayable?>
}

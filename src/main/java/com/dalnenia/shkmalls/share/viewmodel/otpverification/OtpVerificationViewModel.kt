/*
 * Defines the contract for the OTP verification screen model. The UI sends events to enter or
 * resend the code, submit, clear, close a dialog or go back. It observes the current code, the
 * remaining-time text, the user's mobile data, loading state, warnings and errors. Navigation
 * arrives as the Next, Back or Login objects. The outcome types form small sealed hierarchies, so
 * code that handles them can branch exhaustively.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationOutput.OtpVerificationWarning
import kotlinx.coroutines.flow.SharedFlow
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class OtpVerificationViewModel: BaseKMMViewModel() {

    abstract val navigate: Flow<OtpVerificationNavigation>
    /**
     * Null when no loading state is set; the non-null values come in block and button show/dismiss
     * pairs.
     */
    abstract val loading: StateFlow<OtpVerificationLoading?>
    /**
     * A SharedFlow needs no initial value and does not conflate equal emissions, so the same error
     * can be raised twice in a row.
     */
    abstract val error: SharedFlow<Output.Error>
    /**
     * Kept as state, unlike errors, so the latest warning stays visible until it is replaced or
     * set to null.
     */
    abstract val warning: StateFlow<OtpVerificationWarning?>
    abstract val userMobileDataDisplayable: StateFlow<UserMobileDataDisplayable?>
    abstract val otp: StateFlow<String?>
    abstract val otpRemainCountTime: StateFlow<String?>

    interface OtpVerificationInput: Input.Event {
        object FetchOTPRemainTime: OtpVerificationInput
        object ResendOtp: OtpVerificationInput
        // The only event that carries data; the entered code travels as a raw String.
        data class InputOtp(val otp: String): OtpVerificationInput
        object CloseDialog: OtpVerificationInput
        object Back: OtpVerificationInput
        object Submit: OtpVerificationInput
        object ClearAll: OtpVerificationInput
    }

    /**
     * Extends Output.Error, so every warning and error type below is also an Output.Error.
     */
    interface OtpVerificationOutput: Output.Error {



        /**
         * The message goes only to the constructor parameter, not a property, so each subclass
         * declares its own message property.
         */
        sealed class OtpVerificationWarning(message: String): OtpVerificationOutput {
            data class IncorrectOtpCode(
                val message: String
            ): OtpVerificationWarning(message = message)

        }

        sealed class OtpVerificationError(message: String): OtpVerificationOutput {
            data class ExpiredCodeError(
                val message: String
            ): OtpVerificationError(message = message)
            /**
             * The title defaults to null, so callers can supply only a message.
             */
            data class NullOtpCodeError(
                val message: String,
                val title: String? = null
            ): OtpVerificationError(message = message)
            data class ResendOtpUpToLimitError(
                val message: String,
                val title: String? = null
            ): OtpVerificationError(message = message)

            data class IncorrectOtpCodeUpToLimitError(
                val message: String,
                val title: String? = null
            ): OtpVerificationError(message = message)
        }
    }

    interface OtpVerificationNavigation: Input.Navigation {
        object Next: OtpVerificationNavigation
        object Back: OtpVerificationNavigation
        object Login: OtpVerificationNavigation
    }

    interface OtpVerificationLoading: Output.Loading {
        /**
         * The block and button variants let a full-screen loader and an in-button loader be shown
         * or dismissed independently.
         */
        object BlockLoadingShow: OtpVerificationLoading
        object BlockLoadingDismiss: OtpVerificationLoading
        object ButtonLoadingShow: OtpVerificationLoading
        object ButtonLoadingDismiss: OtpVerificationLoading
    }
}

/*
 * Mirrors the login view model's phone-number state stream into Compose MutableState flags that
 * the login screen reads. Calling invoke launches a coroutine in the supplied scope that collects
 * getPhoneNumberState. For each emission, it sets or clears the error, pending-deletion and
 * Turnstile flags. invoke returns as soon as the coroutine is launched, and collection lasts until
 * the scope is cancelled or the flow completes.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.InvalidState
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhoneNumberStateEffect(
    private val scope: CoroutineScope,
    private val model: LoginMobileNumberViewModel,
    private val errorShown: MutableState<Boolean>,
    private val deletionPending: MutableState<Boolean>,
    private val turnstileTokenError: MutableState<Boolean>,
    private val turnstileUnchecked: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // The collector runs in scope, not in the caller's coroutine, so calling invoke twice
        // starts two collectors writing the same flags.
        scope.launch {
            model.getPhoneNumberState().collect { phoneNumberState ->
                if (phoneNumberState is LoginMobileNumberPhoneNumberState.Invalid) {
                    when (phoneNumberState.invalidState) {
                        InvalidState.MAXIMUM_DIGIT,
                        InvalidState.INPUTTING,
                        InvalidState.INVALID_INITIAL_NUMBER,
                        InvalidState.INVALID_MOBILE_INPUT -> {
                            errorShown.value = true
                            deletionPending.value = false
                        }
                        // Only the token-error flag changes here; errorShown and deletionPending
                        // keep whatever values they already had.
                        InvalidState.TURNSTILE_TOKEN_ERROR -> {
                            turnstileTokenError.value = true
                        }
                        // Hides the input error while raising the unchecked flag; deletionPending
                        // is left as it was.
                        InvalidState.TURNSTILE_UNCHECKED -> {
                            errorShown.value = false
                            turnstileUnchecked.value = true
                        }
                        InvalidState.MARKED_FOR_DELETION -> {
                            errorShown.value = false
                            deletionPending.value = true
                        }
                    }
                } else if (phoneNumberState is LoginMobileNumberPhoneNumberState.Valid) {
                    errorShown.value = false
                    deletionPending.value = false
                } else {
                    errorShown.value = false
                    deletionPending.value = false
                }
            }
        }
    }
}

/*
 * Callback whose meaning depends on variant: with 0 it takes a picked CountryCode, and otherwise a
 * turnstile token String, passing either one to the view model as an input and closing the picker.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModelImpl

/** Variant 0 handles a picked country code; any other variant forwards a non-empty turnstile token. */
class LoginMobileNumberCallback(
    private val viewModel: LoginMobileNumberViewModel,
    private val selectedCountryCodeState: MutableState<Any?>,
    private val pickerVisibleState: MutableState<Boolean>,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // A null pick still reaches the line that hides the picker, so dismissing it
                // without choosing closes it but leaves the stored code unchanged.
                val it = p1 as CountryCode?
                if (it != null) {
                    selectedCountryCodeState.value = it
                    (viewModel as LoginMobileNumberViewModelImpl).createInput(
                        LoginMobileNumberViewModel.LoginMobileNumberInput.SelectedCountryCode(it)
                    )
                }
                pickerVisibleState.value = false
            }

            else -> {
                val it = p1 as String
                // An empty token is ignored entirely, so no state changes and the picker stays as
                // it is.
                if (it.isNotEmpty()) {
                    // Here the shared state gets true rather than a CountryCode, so the same state
                    // holds a Boolean in this variant and a CountryCode in variant 0.
                    selectedCountryCodeState.value = true
                    (viewModel as LoginMobileNumberViewModelImpl).createInput(
                        LoginMobileNumberViewModel.LoginMobileNumberInput.UpdateTurnstile(
                            it
                        )
                    )
                    pickerVisibleState.value = false
                }
            }
        }
    }
}

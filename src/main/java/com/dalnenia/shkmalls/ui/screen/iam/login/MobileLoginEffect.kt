/*
 * Connects the mobile-login screen's Compose state to its view model when the screen starts. Focus
 * is requested after a short delay, and the navigation and error event streams are each collected
 * in their own coroutine and copied into state. Any stored mobile number and country code are
 * copied into the form state before the current phone number is sent as an input. A chosen country
 * code and a pending redirect destination are also passed to the view model as inputs.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModelImpl
import com.dalnenia.shkmalls.utils.FragmentNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun LoginMobileNumberViewModel.MobileLoginEffect(
    scope: CoroutineScope,
    focusRequester: FocusRequester,
    isFocused: MutableState<Boolean>,
    countryCodeSource: MutableState<UserMobileDataDisplayable?>,
    navState: MutableState<LoginMobileNumberViewModel.LoginMobileNumberNavigation?>,
    errorState: MutableState<Output.Error?>,
    userMobileData: State<UserMobileDataDisplayable?>,
    phoneNumber: MutableState<String>,
    selectedCountryCode: MutableState<CountryCode>,
) {
    val viewModel = this
    scope.launch {
        // Focus is requested 200 ms after launch, and only then is isFocused set to true.
        delay(200)
        focusRequester.requestFocus()
        isFocused.value = true
    }
    scope.launch {
        // An input is sent only when the source holds a country code; otherwise nothing is sent.
        countryCodeSource.value?.countryCode?.let {
            val input = LoginMobileNumberViewModel.LoginMobileNumberInput.SelectedCountryCode(it)
            (viewModel as LoginMobileNumberViewModelImpl).createInput(input)
        }
    }
    scope.launch {
        // collect suspends for as long as the scope lives, so each collector needs its own launch
        // or the steps after it would never run.
        navigationEvents.collect {
            navState.value = it
        }
    }
    scope.launch {
        errorEvents.collect {
            errorState.value = it
        }
    }
    if (userMobileData.value?.mobileNumber != null) {
        phoneNumber.value = userMobileData.value!!.mobileNumber ?: ""
    }
    if (userMobileData.value?.countryCode != null) {
        selectedCountryCode.value = userMobileData.value!!.countryCode!!
    }
    scope.launch {
        // This runs after the prefill assignments above, so it sends the stored number when one
        // exists.
        val input = LoginMobileNumberViewModel.LoginMobileNumberInput.InputPhoneNumber(phoneNumber.value, false)
        (viewModel as LoginMobileNumberViewModelImpl).createInput(input)
    }
    // The redirect destination is consumed once: read it, then drop it from the shared extras
    val extras = FragmentNavigator.extras
    val redirect = extras["LOGIN_REDIRECT_DESTINATION"] as String?
    extras.remove("LOGIN_REDIRECT_DESTINATION")
    // A null or empty redirect sends no input, but the key is still removed above.
    if (!redirect.isNullOrEmpty()) {
        val input = LoginMobileNumberViewModel.LoginMobileNumberInput.SetupRedirectUrl(redirect)
        (viewModel as LoginMobileNumberViewModelImpl).createInput(input)
    }
}

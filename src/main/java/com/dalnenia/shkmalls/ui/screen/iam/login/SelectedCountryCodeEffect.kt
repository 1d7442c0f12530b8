/*
 * Picks the initial country code, writes it to selectedCountryCode and reports it to the view
 * model as a SelectedCountryCode input. The code comes from mobileData, or is CountryCode.HongKong
 * when none is stored.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberInput
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModelImpl

class SelectedCountryCodeEffect(
    private val mobileData: MutableState<UserMobileDataDisplayable?>,
    private val selectedCountryCode: MutableState<CountryCode?>,
    private val model: LoginMobileNumberViewModel,
) {
    suspend operator fun invoke() {
        val hkMobileInitialCode =
            mobileData.value?.countryCode ?: CountryCode.HongKong
        selectedCountryCode.value = hkMobileInitialCode
        // The downcast requires model to be a LoginMobileNumberViewModelImpl; any other
        // implementation throws ClassCastException here.
        selectedCountryCode.value?.let {
            (model as LoginMobileNumberViewModelImpl).createInput(
                LoginMobileNumberInput.SelectedCountryCode(it)
            )
        }
    }
}

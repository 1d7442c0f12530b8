/*
 * Takes the country code out of a country-selection input event.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

class SelectedCountryCodeMapper {
    fun map(input: LoginMobileNumberViewModel.LoginMobileNumberInput.SelectedCountryCode) =
        input.countryCode
}

/*
 * Wraps a country code and mobile number together and returns their toDisplayable conversion.
 */
package com.dalnenia.shkmalls.share.data.usermobiledata

import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode

import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable

internal fun RegistrationFormViewModelImpl.userMobileDataDisplayable(
    countryCode: CountryCode,
    mobileNumber: String,
) =
    UserMobileDataDisplayable(countryCode, mobileNumber).toDisplayable()

/*
 * Converts a phone-number input event into the real-time checking value, copying the number and
 * the on-behalf flag unchanged.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

class PhoneNumberRealTimeMapper {
    fun map(input: LoginMobileNumberViewModel.LoginMobileNumberInput.InputPhoneNumber): LoginMobileNumberViewModelImpl.PhoneNumberRealTimeChecking =
        LoginMobileNumberViewModelImpl.PhoneNumberRealTimeChecking(
            input.phoneNumber,
            input.isOnBehalf
        )
}

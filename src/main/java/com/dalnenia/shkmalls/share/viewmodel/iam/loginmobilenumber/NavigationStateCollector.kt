package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.FlowCollector

// Emits the phone number state for the current input and selected country code.
class NavigationStateCollector(
    private val impl: LoginMobileNumberViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState>) {
        // A missing phone number is validated as an empty string, and the on-behalf flag is always
        // false here.
        collector.emit(
            impl.logic.validatePhoneNumber(
                impl._phoneNumber.value?.number.orEmpty(),
                false,
                impl._selectedCountryCode.value
            )
        )
    }
}

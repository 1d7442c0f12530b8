package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModelImpl

// Hands the current phone number and submitting flag to the view model as a new input.
internal fun submitPhoneNumber(
    viewModel: LoginMobileNumberViewModel,
    phoneNumber: MutableState<String>,
    isSubmitting: State<Boolean>,
) {
    (viewModel as LoginMobileNumberViewModelImpl).createInput(
        LoginMobileNumberViewModel.LoginMobileNumberInput.InputPhoneNumber(phoneNumber.value, isSubmitting.value)
    )
}

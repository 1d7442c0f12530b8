/*
 * Sends the BiometricLogin event to the view model through createInput, so the passed model must
 * be a LoginViewModelImpl or the cast throws.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModelImpl

public suspend fun sendBiometricLogin(viewModel: LoginViewModel) {
    (viewModel as LoginViewModelImpl).createInput(LoginViewModel.LoginEvent.BiometricLogin)
}

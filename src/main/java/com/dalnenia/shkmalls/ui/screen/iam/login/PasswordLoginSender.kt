/*
 * Sends the PasswordLogin event through createInput, so the passed view model must be a
 * LoginViewModelImpl or the cast throws.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModelImpl

public suspend fun sendPasswordLogin(viewModel: LoginViewModel) {
    (viewModel as LoginViewModelImpl).createInput(LoginViewModel.LoginEvent.PasswordLogin)
}

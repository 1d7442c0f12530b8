package com.dalnenia.shkmalls.ui.screen.iam.login

import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Variant 0 launches a coroutine in the given scope; any other variant sends the setting input to the view model. */
class LoginSettingAction(private val target: Any, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // Target must be a CoroutineScope for variant 0 and a LoginMobileNumberViewModelImpl
            // otherwise, or the cast throws.
            0 -> (target as CoroutineScope).launch { mobileLoginScreen11Block(true) }
            else ->
                (target as LoginMobileNumberViewModelImpl).createInput(
                    LoginMobileNumberViewModel.LoginMobileNumberInput.Setting
                )
        }
    }
}

/*
 * Sets up the reset password screen by launching three coroutines in the given scope. One sends
 * the current new password text with focus set to true, and the other two mirror navigation and
 * error emissions into Compose state. It then sends the Init event to the view model.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun initResetPasswordScreen(
    scope: CoroutineScope,
    model: ResetPasswordViewModel,
    newPasswordState: MutableState<String>,
    navigateState: MutableState<ResetPasswordViewModel.ResetPasswordNavigation?>,
    uiError: MutableState<Output.Error?>,
) {
    scope.launch { focusNewPassword(model, newPasswordState) }
    // Each collector gets its own coroutine because collect suspends while the flow stays active.
    scope.launch { collectNavigation(model, navigateState) }
    scope.launch { collectUiError(model, uiError) }

    (model as ResetPasswordViewModelImpl).createInput(ResetPasswordViewModel.ResetPasswordEvent.Init)
}

/*
 * Copies each navigation value that the view model emits into a Compose state, so the screen can
 * react to it.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel

internal suspend fun collectNavigation(
    model: ResetPasswordViewModel,
    state: MutableState<ResetPasswordViewModel.ResetPasswordNavigation?>,
) {
    model.navigate.collect { navigate ->
        state.value = navigate
    }
}

/*
 * Submits the typed password to the view model as a new password, but only when loading has ended.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun setupPasswordScreen3_1(scope: CoroutineScope, isLoading: State<Boolean>, model: PasswordSetupViewModel, passwordState: MutableState<String>) {
    if (!isLoading.value) {
        // Launched in the given scope, so this returns at once; the model must be a
        // PasswordSetupViewModelImpl or the cast throws.
        scope.launch {
            (model as PasswordSetupViewModelImpl).createInput(PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(passwordState.value, false))
        }
    }
}

/*
 * Resets the list to its top and, once loading has ended, hands the typed password to the view
 * model as a re-entered password.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun setupPasswordScreen2_1(scope: CoroutineScope, isLoading: State<Boolean>, listState: LazyListState, model: PasswordSetupViewModel, passwordState: MutableState<String>) {
    if (isLoading.value) {
        scope.launch {
            listState.scrollToItem(0)
        }
    } else {
        scope.launch {
            listState.scrollToItem(0)
        }
        // Runs as its own coroutine, so submitting does not wait for the scroll to finish; the
        // cast throws unless the model is a PasswordSetupViewModelImpl.
        scope.launch {
            (model as PasswordSetupViewModelImpl).createInput(PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword(passwordState.value, false))
        }
    }
}

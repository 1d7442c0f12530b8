package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl
import kotlinx.coroutines.launch

private suspend fun scrollToItemOneAfterDelay(listState: androidx.compose.foundation.lazy.LazyListState) {
    kotlinx.coroutines.delay(200) // 200ms delay
    // Scrolls 20 pixels past the start of item 1, not just to its top edge.
    listState.animateScrollToItem(1, scrollOffset = 20)
}

private suspend fun scrollToTopAfterDelay(listState: androidx.compose.foundation.lazy.LazyListState) {
    kotlinx.coroutines.delay(200) // 200ms delay
    listState.animateScrollToItem(0) // Scroll to top
}

/**
 * model must be a PasswordSetupViewModelImpl, or the casts throw. The collectors run in scope
 * until it is cancelled, while Fetch is sent directly from the caller.
 */
suspend fun setupPasswordEffects(
    scope: kotlinx.coroutines.CoroutineScope,
    model: com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel,
    passwordState: MutableState<String>,
    navigationState: MutableState<com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupNavigation>,
    errorState: MutableState<com.dalnenia.shkmalls.share.data.abstract_.Output.Error>,
    reEnterState: MutableState<Boolean>
) {

    // Pass the current password input to the view model
    scope.launch {
        (model as com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl).createInput(
            com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(
                password = passwordState.value,
                isNeedCheck =  true
            )
        )
    }

    // Listen to navigation events
    scope.launch {
        // Each emission overwrites the state, so only the latest navigation is kept.
        model.getNavigation().collect { navigation ->
            navigationState.value = navigation
        }
    }

    // Listen to error events
    scope.launch {
        model.getUiError().collect { error ->
            errorState.value = error
        }
    }

    // Listen to re-enter password state
    scope.launch {
        // A null emission counts as false, so reEnterState is true only for an explicit true.
        model.getReEnterPassword().collect { isError ->
            reEnterState.value = isError == true
        }
    }

    // Trigger fetch event
    (model as PasswordSetupViewModelImpl).createInput(
        PasswordSetupViewModel.PasswordSetupEvent.Fetch
    )
}

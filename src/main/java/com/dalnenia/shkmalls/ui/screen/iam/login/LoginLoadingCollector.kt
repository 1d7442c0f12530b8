package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun collectLoginLoadingState(
    coroutineScope: CoroutineScope,
    viewModel: LoginMobileNumberViewModel,
    loadingState: MutableState<Boolean>,
) {
    coroutineScope.launch {
        viewModel.loadingFlow()
            .collect { isLoading ->
                if (isLoading == true) loadingState.value = true
                // Delay hiding the loader
                delay(500)
                // Every emission is applied after 500 ms; true is shown at once. Null
                // counts as false.
                loadingState.value = isLoading ?: false
            }
    }
}

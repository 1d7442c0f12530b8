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
                loadingState.value = isLoading ?: false
                // Delay hiding the loader
                delay(500)
                // Every emission, even true, stays for 500 ms and is then forced to false. Null
                // counts as false.
                loadingState.value = false
            }
    }
}

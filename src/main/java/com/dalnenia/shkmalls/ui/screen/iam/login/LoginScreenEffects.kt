/*
 * Starts four coroutines in the caller's scope. One asks the view model to check for a biometric
 * profile. The other three copy its navigation, error and button-loading streams into Compose
 * state holders that the screen reads.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel.LoginEvent
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel.LoginNavigation
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.loginScreenEffects(
    model: LoginViewModel,
    navigationState: MutableState<LoginNavigation?>,
    errorState: MutableState<Output.Error?>,
    primaryLoadingState: MutableState<Boolean>,
    secondaryLoadingState: MutableState<Boolean>,
) {
    // The cast requires the model to be a LoginViewModelImpl; any other implementation throws a
    // ClassCastException here.
    launch {
        (model as LoginViewModelImpl).createInput(LoginEvent.CheckBiometricProfile)
    }

    // Each collect suspends for as long as its flow runs, so each stream needs its own launch to
    // avoid blocking the others.
    launch {
        model.navigation().collect { navigationState.value = it }
    }

    launch {
        model.errors().collect { errorState.value = it }
    }

    launch {
        model.buttonLoading.collect {
            when (it) {
                is ButtonLoading.Primary -> primaryLoadingState.value = it.isShow
                is ButtonLoading.Secondary -> secondaryLoadingState.value = it.isShow
                // A null emission leaves both loading flags unchanged.
                null -> Unit
            }
        }
    }
}

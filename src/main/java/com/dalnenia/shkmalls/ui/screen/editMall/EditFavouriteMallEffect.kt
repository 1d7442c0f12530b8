/*
 * Connects the edit screen to its view model from a coroutine scope: one collector copies errors
 * into errorState, two collectors take navigation events, and a single Fetch input is then sent.
 * navigationState receives every navigation event, and the Back handler leaves the screen and then
 * resets that state.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import app.config.AlertAnswerListener as PresentAlert
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.EditFavouriteMallEffect(
    isOnboarding: Boolean,
    viewModel: CyviTiaEditViewModel,
    presentAlert: PresentAlert?,
    errorState: MutableState<Error?>,
    navigationState: MutableState<CyviTiaEditViewModel.CyviTiaEditNavigation?>,
    onBack: () -> Unit,
    navController: NavController,
) {
    launch {
        viewModel.error.collect { result ->
            errorState.value = result
        }
    }

    launch {
        viewModel.navigate.collect { result ->
            navigationState.value = result
        }
    }

    // This collector handles only Back; any other navigation value is ignored here.
    launch {
        viewModel.navigate.collect {
            when (it) {
                is CyviTiaEditViewModel.CyviTiaEditNavigation.Back -> {
                    // During onboarding the caller's onBack callback leaves the screen, in place
                    // of popping the NavController back stack.
                    if (isOnboarding)
                        onBack()
                    else
                        navController.popBackStack()
                    // Setting the value back to null marks the Back event as handled.
                    navigationState.value = null
                }
            }
        }
    }

    // Without a presentAlert, one Fetch is sent with its alert chosen by isOnboarding.
    if (presentAlert == null) viewModel.createInput(
        CyviTiaEditViewModel.CyviTiaEditInput.Fetch(
            navigationType = if (isOnboarding)
                PresentAlert.Onboarding
            else
                PresentAlert.Home,
        )
    )

    // A non-null presentAlert sends the only Fetch, with that alert.
    presentAlert?.let {
        viewModel.createInput(
            CyviTiaEditViewModel.CyviTiaEditInput.Fetch(
                navigationType = it,
            )
        )
    }
}

/*
 * Handles the view model's navigation events. Any destination other than Home is stored in a state
 * for the screen to act on. Home instead sets a lifecycle flag and navigates straight to the main
 * screen.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.flow.FlowCollector

internal class RegistrationFormNavigationCollector(
    private val helper: AppLifecycleHelper,
    private val isLoading: State<Boolean>,
    private val navigation: MutableState<RegistrationFormViewModel.RegistrationFormNavigation?>
) : FlowCollector<RegistrationFormViewModel.RegistrationFormNavigation> {
    override suspend fun emit(value: RegistrationFormViewModel.RegistrationFormNavigation) {
        // Home is matched by equality and is never stored in the navigation state.
        if (value != RegistrationFormViewModel.RegistrationFormNavigation.Home) {
            navigation.value = value
            return
        }

        // The pending flag becomes the opposite of the loading value at the moment Home arrives.
        if (isLoading.value) {
            helper.pendingState.value = false
        } else {
            helper.pendingState.value = true
        }
        FragmentNavigator.navigateToMain(FragmentTag.IAM)
    }
}

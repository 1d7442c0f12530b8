/*
 * Starts three independent coroutines in the caller's scope, mirroring the registration view
 * model's navigation, errors and warnings into Compose state. They run until that scope is
 * cancelled, and one collector's progress does not wait on another's.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeRegistrationForm(
    model: RegistrationFormViewModel,
    helper: AppLifecycleHelper,
    loggedIn: State<Boolean>,
    navigation: MutableState<RegistrationFormViewModel.RegistrationFormNavigation>,
    error: MutableState<Output.Error>,
    warnings: MutableState<Set<RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning>>,
) {
    launch { checkNavigation(model, helper, loggedIn, navigation) }
    launch { collectErrors(model, error) }

    launch {
        // Each emitted set replaces the previous one whole, so an empty set clears every warning.
        model.warning.collect { w ->
            warnings.value = w
        }
    }
}

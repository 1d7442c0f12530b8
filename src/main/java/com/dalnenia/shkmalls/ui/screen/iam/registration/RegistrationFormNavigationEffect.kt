/*
 * Collects the view model's navigation flow and hands each event to a
 * RegistrationFormNavigationCollector. The collector is built from this effect's helper, loading
 * state and navigation state.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import kotlinx.coroutines.CoroutineScope

internal class RegistrationFormNavigationEffect(
    private val model: RegistrationFormViewModel,
    private val helper: AppLifecycleHelper,
    private val isLoading: State<Boolean>,
    private val navigation: MutableState<RegistrationFormViewModel.RegistrationFormNavigation?>
) {
    /**
     * A new collector is created on each call. It holds only the references it is given, so
     * repeated calls behave alike.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        model.navigate.collect(
            RegistrationFormNavigationCollector(
                helper,
                isLoading,
                navigation
            )
        )
}

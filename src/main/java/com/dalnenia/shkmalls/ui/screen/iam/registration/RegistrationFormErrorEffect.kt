/*
 * Collects the view model's error flow and writes every error it emits into the given state.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import kotlinx.coroutines.CoroutineScope

internal class RegistrationFormErrorEffect(
    private val model: RegistrationFormViewModel,
    private val errorState: MutableState<Output.Error>
) {
    /**
     * Suspends until the error flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        model.error.collect(RegistrationFormErrorCollector(errorState))
}

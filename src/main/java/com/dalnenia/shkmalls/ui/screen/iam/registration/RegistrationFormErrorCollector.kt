/*
 * Writes each error a flow emits into a Compose state, replacing the previous error so the UI
 * recomposes on the latest one.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.flow.FlowCollector

internal class RegistrationFormErrorCollector(
    private val errorState: MutableState<Output.Error>
) : FlowCollector<Output.Error> {
    override suspend fun emit(value: Output.Error) {
        errorState.value = value
    }
}

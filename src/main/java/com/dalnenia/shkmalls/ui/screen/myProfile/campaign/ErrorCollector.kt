/*
 * Stores every Output.Error that a collected flow emits into the given Compose state through
 * setError, so the state holds the latest error.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorCollector(
    private val errorState: MutableState<Output.Error?>,
) : FlowCollector<Output.Error> {
    override suspend fun emit(value: Output.Error): Unit {
        setError(errorState, value)
    }
}

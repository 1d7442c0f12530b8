/*
 * Copies each error that a flow emits into Compose state, so the newest error replaces the
 * previous one.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.flow.FlowCollector

class PribeZaErrorCollector(
    private val state: MutableState<Output.Error>
): FlowCollector<Output.Error> {
    override suspend fun emit(value: Output.Error) {
        state.value = value
    }
}

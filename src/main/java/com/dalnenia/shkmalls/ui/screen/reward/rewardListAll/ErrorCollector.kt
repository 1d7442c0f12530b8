/*
 * A flow collector that stores each received error in a Compose state, so the newest error
 * replaces the previous one.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val state: MutableState<Output.Error>): FlowCollector<Output.Error> {
    override suspend fun emit(value: Output.Error) {
        state.value = value
    }
}

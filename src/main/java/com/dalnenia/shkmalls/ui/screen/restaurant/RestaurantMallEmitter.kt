/*
 * A flow collector that writes each emitted mall list into a Compose mutable state, so readers see
 * the latest list.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.Mall
import kotlinx.coroutines.flow.FlowCollector

internal class RestaurantMallEmitter(
    private val state: MutableState<List<Mall>>,
) : FlowCollector<List<Mall>> {
    override suspend fun emit(value: List<Mall>) {
        state.value = value
    }
}

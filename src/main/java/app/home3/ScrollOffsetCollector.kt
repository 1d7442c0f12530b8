/*
 * Copies each emitted float into the given state; HomeScreen2 uses that state as the header's top
 * padding.
 */
package app.home3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ScrollOffsetCollector(
    private val loadingProgress: MutableState<Float>
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        loadingProgress.value = value
    }
}

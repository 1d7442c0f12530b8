/*
 * Clears the refreshing flag after loading ends. A Primary state whose isShow2 is false, or a null
 * state, waits 500 ms and then sets refreshing to false if it is still true. Any other state,
 * including Primary with isShow2 true, leaves the flag unchanged.
 */
package app.home3

import androidx.compose.runtime.MutableState
import app.graphql.ShowState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val refreshing: MutableState<Boolean>
) : FlowCollector<ShowState?> {
    override suspend fun emit(value: ShowState?) {
        when (value) {
            is ShowState.Primary -> {
                if (value.isShow2) return
                delay(500)
            }
            null -> {
                delay(500)
            }
            else -> return
        }
        if (refreshing.value) {
            refreshing.value = false
        }
    }
}

/*
 * Copies every emitted dialog state, null included, into the Compose MutableState, so composables
 * reading uiState recompose.
 */
package app.parking.redeem

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateHandler(
    private val state: MutableState<CheckoutState?>
) : FlowCollector<CheckoutState?> {
    override suspend fun emit(value: CheckoutState?) {
        state.value = value
    }
}

/*
 * Writes each collected BlockLoadState, null included, into the shared state holder and returns
 * Unit without suspending.
 */
package app.telnera.ui

import androidx.compose.runtime.p0_2
import app.state.BlockLoadState

class StateCollector<T>(
    val state: p0_2<BlockLoadState?>
) : Gf.e_2<T> {
    override fun a(value: T, continuation: gf.e_2<*>): Any? {
        val blockLoadState = value as BlockLoadState?
        state.value = blockLoadState
        return Unit
    }
}

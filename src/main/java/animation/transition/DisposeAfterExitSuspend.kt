package animation.transition

import T.C_2
import U.o0_2
import androidx.compose.runtime.A0_2
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.snapshotFlow

/**
 * Keeps [keepAliveHolder] updated: once both the current and the target state are PostExit,
 * it holds the result of the block in [visibilityHolder], otherwise false.
 */
suspend fun DisposeAfterExitSuspend(
    transitionState: o0_2<C_2>,
    visibilityHolder: p0_2<(C_2, C_2) -> Boolean>,
    keepAliveHolder: A0_2<Boolean>
) {
    // snapshotFlow emits only when this boolean changes, so the block runs once per flip.
    snapshotFlow {
        transitionState.a.v.value == C_2.PostExit &&
                transitionState.d.value == C_2.PostExit
    }.collect { isExited ->
        keepAliveHolder.value = when (isExited) {
            // The block is read at each flip, so a later change to it alone is not seen.
            true -> visibilityHolder.value(
                transitionState.a.v.value,
                transitionState.d.value
            )

            else -> false
        }
    }
}

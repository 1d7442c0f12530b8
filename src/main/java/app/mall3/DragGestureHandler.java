/*
 * Pointer input handler for the floor plan image. On each invocation it builds a MarkerViewUpdater
 * over the pointer scope and the three inset holders. It runs that updater through X.K_2.b wrapped
 * in an S0_2, and returns COROUTINE_SUSPENDED when that call suspends and cf.E_2.a otherwise.
 */
package app.mall3;

import X.S0_2;

import androidx.compose.runtime.m0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final m0_2 $topInset;
    public final m0_2 $endInset;
    public final m0_2 $startInset;

    /**
     * Constructor order is top, end, start; callers must pass holders in that order.
     */
    public DragGestureHandler(m0_2 topInset, m0_2 endInset, m0_2 startInset) {
        this.$topInset = topInset;
        this.$endInset = endInset;
        this.$startInset = startInset;
    }

    @Override
    public final Object invoke(X0.D_2 pointerInputScope, gf.e_2<? super cf.E_2> continuation) {
        m0_2 endInset = this.$endInset;
        m0_2 startInset = this.$startInset;
        m0_2 topInset = this.$topInset;
        // MarkerViewUpdater receives the insets in top, end, start order.
        MarkerViewUpdater markerViewUpdater = new MarkerViewUpdater(pointerInputScope, topInset, endInset, startInset);
        Object obj = X.K_2.b(pointerInputScope, new S0_2(false, markerViewUpdater, null), continuation);
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        // Any non-suspended result is replaced by cf.E_2.a, so only the suspend marker passes
        // through unchanged.
        if (obj != suspended) {
            obj = cf.E_2.a;
        }
        if (obj == suspended) {
            return obj;
        }
        return cf.E_2.a;
    }
}

/*
 * Pre-draw listener built from a b_2 instance; the constructor keeps no reference to it, so the
 * object holds no state.
 */
package app.fab.animation;

import android.view.ViewTreeObserver;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public FabPreDrawListener(com.google.android.material.floatingactionbutton.b_2 fab) {
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        throw null;
    }
}

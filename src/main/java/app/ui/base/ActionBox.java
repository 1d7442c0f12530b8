/*
 * Emits one filled element through b0.h.a, built from the caller's modifier extended by
 * modifier.g, then by i_2.b with width, then by a_2.b with the color and L0.W0_2.a. Box packs its
 * arguments into a flags int to decide whether that work runs. It then leaves a BoxRecomposeLambda
 * holding the same arguments so the call can be repeated.
 */
package app.ui.base;

public final class ActionBox {
    public static final ActionBox Instance = new ActionBox();
    public static final float BorderWidth = 2;

    public final void Box(float width, int changed, int defaultMask, long color, androidx.compose.runtime.j_2 outerComposer, androidx.compose.ui.e_2 modifier) {
        androidx.compose.runtime.k_2 composer = outerComposer.x(-1620663261);
        int dirty;
        // Each argument owns a 3-bit slot of changed: modifier 0, width 1, color 2 and receiver 3.
        // An empty slot is filled from the composer with 4 or 2, 32 or 16, or 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.j(width) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            int colorChanged;
            // With defaultMask bit 4 set, composer.l is never called and the slot gets 128,
            // because the passed color is replaced below.
            if ((defaultMask & 4) == 0 && composer.l(color)) {
                colorChanged = 256;
            } else {
                colorChanged = 128;
            }
            dirty |= colorChanged;
        }
        // The receiver's flag joins only this test and is not kept in dirty. Mask 1171 keeps bit 0
        // plus the low flag of each of the four slots, so 2|16|128|1024 = 1170 matches, and if
        // composer.C() also holds the drawing branch is passed over.
        if ((((changed & 3072) == 0 ? dirty | (composer.K(this) ? 2048 : 1024) : dirty) & 1171) == 1170 && composer.C()) {
            composer.f();
        } else {
            composer.t0();
            if ((changed & 1) != 0 && !composer.c0()) {
                composer.f();
            } else if ((defaultMask & 4) != 0) {
                color = ((L0.h0_2) composer.h(o0.L0_2.a_5)).a;
            }
            composer.W();
            b0.h.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.b(modifier.g(androidx.compose.foundation.layout.i_2.a), width), color, L0.W0_2.a), composer, 0);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new BoxRecomposeLambda(this, modifier, width, color, changed, defaultMask);
        }
    }
}

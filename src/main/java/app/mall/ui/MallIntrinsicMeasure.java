/*
 * Collects static helpers for intrinsic measurement and for the mall row's title, plus one
 * instance method that tests whether a position lies inside a rectangle. Each intrinsic helper
 * measures node against measurable with a Min or Max request on Height or Width and reads back one
 * dimension.
 */
package app.mall.ui;

import J0.L_2;

import b1.B_2;
import b1.O_2;
import b1.Q_2;
import b1.S_2;
import b1.m_2;
import b1.r_2;

import cf.n_2;

import d1.I_2;

import o1.G_2;

import sf.l_2;

public final class MallIntrinsicMeasure implements G_2 {
    // Checks whether the packed position lies inside the rectangle.
    @Override
    public boolean a(final K0.c_2 position, final K0.c_2 rect) {
        final long packed = position.a();
        // The packed long holds x as float bits in its high 32 bits and y in its low 32 bits. For
        // example, 0x3F800000_40000000 gives x 1.0 and y 2.0.
        final float x = Float.intBitsToFloat((int) (packed >> 32));
        final float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        // Left and top edges are inclusive and right and bottom exclusive, so a point with x equal
        // to rect.c is outside.
        return x >= rect.a && x < rect.c && y >= rect.b && y < rect.d;
    }

    /**
     * The height variants feed the given width into the constraints and read getHeight; the width
     * variants feed the height and read getWidth.
     */
    public static int maxIntrinsicHeight(final B_2 node, final I_2 scope, final m_2 measurable, final int width) {
        return node.p(new r_2(scope, scope.getLayoutDirection()), new O_2(measurable, Q_2.Max, S_2.Height), A1.c_2.b(width, 0, 13)).getHeight();
    }

    public static int maxIntrinsicWidth(final B_2 node, final I_2 scope, final m_2 measurable, final int height) {
        return node.p(new r_2(scope, scope.getLayoutDirection()), new O_2(measurable, Q_2.Max, S_2.Width), A1.c_2.b(0, height, 7)).getWidth();
    }

    public static int minIntrinsicHeight(final B_2 node, final I_2 scope, final m_2 measurable, final int width) {
        return node.p(new r_2(scope, scope.getLayoutDirection()), new O_2(measurable, Q_2.Min, S_2.Height), A1.c_2.b(width, 0, 13)).getHeight();
    }

    public static int minIntrinsicWidth(final B_2 node, final I_2 scope, final m_2 measurable, final int height) {
        return node.p(new r_2(scope, scope.getLayoutDirection()), new O_2(measurable, Q_2.Min, S_2.Width), A1.c_2.b(0, height, 7)).getWidth();
    }

    public static n_2 checkedPair(final String value, final String name, final String first, final String second) {
        // Checks value for null under the label name, then returns only first and second as a
        // pair.
        l_2.f(value, name);
        return new n_2<>(first, second);
    }

    public static String mallTitle(androidx.compose.ui.e_2.a_2 base, float spacing, androidx.compose.runtime.j_2 spacerComposer, int resId,
            androidx.compose.runtime.j_2 stringComposer) {
        // Emits a spacer before looking up the string, so calling this changes the composition
        // even though it returns only text.
        L_2.a(spacerComposer, androidx.compose.foundation.layout.i_2.i(base, spacing));
        return C0.m_2.q(resId, stringComposer);
    }
}

/*
 * Holds one shared T2_2 built from three i0.e_2.b values, which AppTheme passes to h0_2.a.
 */
package app.theme;

import o0.T2_2;

public final class DefaultPadding {
    public static final T2_2 AppShapes = new T2_2(i0.e_2.b(12), i0.e_2.b(24), i0.e_2.b(0));
}

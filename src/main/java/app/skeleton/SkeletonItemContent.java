/*
 * Item lambda for a list that draws one placeholder box per item and ignores the item index.
 * Unless the composer skips, it calls BoxX.setAttrs with a modifier passed through two size
 * helpers, given 88 and 80, and with the shape from DefaultPadding.Insets.
 */
package app.skeleton;

import K5.B3_2;

import app.theme.DefaultPadding;

import cf.E_2;

import e0.p_2;

import rf.r_2;

import sf.l_2;

public final class SkeletonItemContent implements r_2 {
    public static final SkeletonItemContent INSTANCE = new SkeletonItemContent();

    @Override
    public final Object r(Object itemScope, Object index, Object composerArg, Object changedArg) {
        p_2 items = (p_2) itemScope;
        ((Number) index).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int flags = ((Number) changedArg).intValue();

        l_2.f(items, "$this$items");

        // When bits 0x81 read exactly 0x80 and composer.C() returns true, the body is skipped
        // through f() and nothing is drawn.
        if ((flags & 0x81) == 0x80 && composer.C()) {
            composer.f();
            return E_2.a;
        }

        B3_2 shape = DefaultPadding.Insets.shape;
        // Passes 0L as the second argument and 6 and 2 as the trailing flag arguments.
        BoxX.setAttrs(
                androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b(androidx.compose.ui.e_2.a_2.g, 88), 80),
                0L,
                shape,
                composer,
                6,
                2);
        return E_2.a;
    }
}

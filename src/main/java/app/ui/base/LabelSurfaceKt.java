/*
 * Composable that passes a modifier, shape and background to o0.D0_2.a along with a content
 * lambda, which draws the name through TextComposables.labelText inside the given padding. It
 * first computes per-argument change bits and skips the body when nothing changed. Otherwise it
 * fills in theme defaults for arguments whose defaultFlags bits are set. At the end it registers a
 * LabelSurfaceRestart holding the resolved arguments, so the same call can be replayed later.
 */
package app.ui.base;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class LabelSurfaceKt {
    public static final void drawLabel(androidx.compose.ui.e_2 modifier0, String name, long background, app.layout.box.M0_2 contentPadding, i0.d_2 shape, long textColor, androidx.compose.runtime.j_2 composer, int changed, int defaultFlags) {
        sf.l_2.f(name, "name");
        androidx.compose.runtime.k_2 k_2Var = composer.x(1983801199);
        // The modifier slot bits are set outright, so the modifier is never compared.
        int i = changed | 6;
        if ((changed & 0x30) == 0) {
            // Each argument the caller left unmarked is compared with its stored value. For name,
            // 32 means changed and 16 means the same. Background uses 256 and 128, and textColor
            // uses 131072 and 65536.
            i |= k_2Var.K(name) ? 32 : 16;
        }
        int i2 = defaultFlags & 4;
        if (i2 != 0) {
            i |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i |= k_2Var.l(background) ? 256 : 128;
        }
        // contentPadding always gets 0xc00, and shape gets 0x2000 when the caller gave no bits for
        // it. Neither of them is compared.
        int i3 = i | 0xc00;
        if ((changed & 0x6000) == 0) {
            i3 = i | 0x2c00;
        }
        int i4 = defaultFlags & 0x20;
        if (i4 != 0) {
            i3 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            i3 |= k_2Var.l(textColor) ? 131072 : 65536;
        }
        androidx.compose.ui.e_2 modifier;
        i0.d_2 shape2;
        app.layout.box.M0_2 contentPadding2;
        // Skip when no argument changed since the last composition
        if ((0x12493 & i3) == 74898 && k_2Var.C()) {
            k_2Var.f();
            modifier = modifier0;
            shape2 = shape;
            contentPadding2 = contentPadding;
        } else {
            k_2Var.t0();
            int flags3;
            // In the other branch, each argument takes its default only when its defaultFlags bit
            // is set: modifier 1, background 4, contentPadding 8, shape 0x10, textColor 0x20.
            if ((changed & 1) != 0 && !k_2Var.c0()) {
                // This branch runs when bit 1 of changed is set and c0() is false. Defaults are
                // not recomputed and the arguments are used exactly as passed.
                k_2Var.f();
                shape2 = shape;
                flags3 = i3 & ~0xe000;
                modifier = modifier0;
                contentPadding2 = contentPadding;
            } else {
                androidx.compose.ui.e_2 modifier2 = (defaultFlags & 1) != 0 ? androidx.compose.ui.e_2.a_2.g : modifier0;
                if (i2 != 0) {
                    background = ThemeColors.labelBackground;
                }
                float horizontal = AppDimens.spacing;
                // The default padding is AppDimens.spacing on the left and right and 4 on the top
                // and bottom.
                float vertical = 4;
                contentPadding2 = (defaultFlags & 8) != 0 ? new app.layout.box.N0_2(horizontal, vertical, horizontal, vertical) : contentPadding;
                shape2 = (defaultFlags & 0x10) != 0 ? i0.e_2.b(AppDimens.cornerRadius) : shape;
                flags3 = i3 & ~0xe000;
                if (i4 != 0) {
                    textColor = ThemeColors.labelText;
                }
                modifier = modifier2;
            }
            k_2Var.W();
            final app.layout.box.M0_2 contentPadding3 = contentPadding2;
            final long j = textColor;
            // Only the modifier bits (0xe) and background bits (0x380) of the flags are forwarded,
            // with 0x1b0000 added. The final argument is 24.
            o0.D0_2.a(modifier, shape2, background, 0L, null, 0, A0.e_2.c(-268757486, new rf.p_2() {
                @Override
                public final Object k(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        // Uses the captured contentPadding3 and j, so the label is drawn with the
                        // padding and text colour as they stand after defaults were applied.
                        TextComposables.labelText(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.g, contentPadding3), name, 3, 0,
                                null, null, j, innerComposer, 0, 56);
                    }
                    return cf.E_2.a;
                }
            }, k_2Var), k_2Var, flags3 & 0xe | 0x1b0000 | flags3 & 0x380, 24);
        }
        // When X() returns a scope, it stores a LabelSurfaceRestart with the resolved modifier,
        // background, padding, shape and text colour. The caller's original changed and
        // defaultFlags are also stored, so the restart will call drawLabel again.
        androidx.compose.runtime.F0_2 s0 = k_2Var.X();
        if (s0 != null) {
            s0.d = new LabelSurfaceRestart(modifier, name, background, contentPadding2, shape2, textColor, changed, defaultFlags);
        }
    }

}

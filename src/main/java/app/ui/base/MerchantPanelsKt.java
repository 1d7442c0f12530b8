/*
 * Builds three panels that each pair an icon or image with text and a click callback. Every
 * function follows the same path. It folds the caller's changed bits into a dirty mask with one
 * three-bit slot per parameter. It skips its body when every slot shows the low pattern and
 * composerImpl.C() returns true. It keeps a click wrapper that is rebuilt from the callback's
 * slot. Finally it stores an invoker built from its original arguments in the d field of the scope
 * returned by composerImpl.X().
 */
package app.ui.base;

import app.R;
import app.counter.AddClickAction;
import app.imaging.ImageSupport;
import app.location.ComposeModifiersKt;
import app.navigation.ComponentKind;
import app.restaurant.ui.UnitInvokeWrapper;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;

public final class MerchantPanelsKt {
    /**
     * Slots in changed: modifier bits 1-3, icon 4-6, title 7-9, content 10-12, maxLines 13-15,
     * iconClick 16-18. A value of 16 in defaults selects the default maxLines.
     */
    public static final void InfoCard(androidx.compose.ui.e_2 modifier, String icon, String title, String content, int maxLines, rf.a_2<cf.E_2> iconClick, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        int dirty;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(icon, "icon");
        sf.l_2.f(title, "title");
        sf.l_2.f(content, "content");
        sf.l_2.f(iconClick, "iconClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-995228202);
        // A slot that the caller already filled is kept as given. An empty slot is filled from
        // composerImpl.K: 4 when K returns true and 2 otherwise for the modifier, with each later
        // slot shifted by 3 bits.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.K(content) ? 2048 : 1024;
        }
        // When maxLines is defaulted, both of its slot bits (8192 and 16384) are set, so
        // composerImpl.k is never asked about it and the slot cannot block the skip test.
        int maxLinesDefault = defaults & 16;
        if (maxLinesDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.k(maxLines) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.n(iconClick) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 plus the low bit of each of the six slots (2, 16, 128, 1024, 8192,
        // 65536). When every slot holds its low pattern, the masked value is 74898, so the body is
        // skipped if composerImpl.C() is true. If title instead holds 256, bit 128 drops, the
        // masked value is 74770, and the body runs.
        if ((dirty & 74899) == 74898 && composerImpl.C()) {
            composerImpl.f();
        } else {
            if (maxLinesDefault != 0) {
                // The default is applied only on the render path, so the skip path leaves the
                // passed maxLines untouched.
                maxLines = 2;
            }
            androidx.compose.ui.e_2 fillWidthModifier = modifier.g(androidx.compose.foundation.layout.i_2.a);
            d_2$j arrangement = b0.d_2.a;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(AppDimens.Medium), E0.e_2.a_2.m, composerImpl, 6);
            int columnKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 columnLocals = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, fillWidthModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // Emit the outer column node
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, columnLocals, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, columnModifier, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // Click callback is remembered and rebuilt only when iconClick changes
            composerImpl.L(5004770);
            // 458752 covers the iconClick slot (bits 16-18). The value 131072 means
            // composerImpl.n(iconClick) returned true or the caller supplied that value. A new
            // AddClickAction is also made when composerImpl.i() returns
            // androidx.compose.runtime.j_2.a_2.a.
            boolean clickChanged = (dirty & 458752) == 131072;
            Object cachedClick = composerImpl.i();
            if (clickChanged || cachedClick == androidx.compose.runtime.j_2.a_2.a) {
                cachedClick = new AddClickAction(1, iconClick);
                composerImpl.A(cachedClick);
            }
            composerImpl.V(false);
            // The row receives the stored wrapper rather than iconClick itself, so the same
            // instance is reused until the click slot changes.
            androidx.compose.ui.e_2 clickableModifier = ComposeModifiersKt.clickableWithIndication(6, composerImpl, companion, (rf.a_2) cachedClick);
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.g(AppDimens.Small), E0.e_2.a_2.k, composerImpl, 54);
            int rowKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 rowLocals = composerImpl.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerImpl, clickableModifier);
            // Emit the clickable row node holding the icon and the title
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, rowPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, rowLocals, d1.g_2.a_2.f_4);
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), rowKeyHash)) {
                L0.S0_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, rowModifier, d1.g_2.a_2.d_4);
            // The icon surface's content captures icon. It draws CloudinaryImage unless the low
            // two bits of its changed argument equal 2 and innerComposer.C() returns true; in that
            // case it calls innerComposer.f().
            o0.D0_2.a(androidx.compose.foundation.layout.i_2.i(companion, 24), i0.e_2.b(8), 0L, 0L, null, 0, A0.e_2.c(173596985, new rf.p_2() {
                @Override
                public final Object k(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !innerComposer.C()) {
                        ImageSupport.CloudinaryImage(androidx.compose.foundation.layout.i_2.c, icon, b1.h.a_2.b, ComponentKind.MERCHANT, innerComposer, 3462);
                    } else {
                        innerComposer.f();
                    }
                    return cf.E_2.a;
                }
            }, composerImpl), composerImpl, 1769478, 28);
            // (dirty >> 3) & 112 moves the title slot from bits 7-9 to bits 4-6, the slot of the
            // second argument where title sits; for example, 128 becomes 16.
            TextComposables.showUpperCaseText(null, title, 0, s1.z_2.y, C5.B_2.h(12), 1, ThemeColors.Ink, false, composerImpl, ((dirty >> 3) & 112) | 14380032, 5);
            composerImpl.V(true);
            // Content gets maxLines and ThemeColors.Paper. (dirty << 3) & 458752 lifts the
            // maxLines slot from bits 13-15 to bits 16-18, matching its sixth position. (dirty >>
            // 6) & 112 moves content from bits 10-12 to bits 4-6.
            TextComposables.showUpperCaseText(null, content, 0, s1.z_2.z, C5.B_2.h(14), maxLines, ThemeColors.Paper, false, composerImpl, ((dirty << 3) & 458752) | 14183424 | ((dirty >> 6) & 112), 5);
            composerImpl.V(true);
        }
        // Reached on both the skip path and the render path. The HeaderInvoker gets the original
        // changed and defaults, not dirty, and maxLines, which may already hold the default 2.
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new HeaderInvoker(modifier, icon, title, content, maxLines, iconClick, changed, defaults);
        }
    }

    /**
     * Argument order differs from the other panels: textRes and changed come first. Slots in
     * changed: modifier bits 1-3, textRes 4-6 (filled through composerImpl.k), and
     * allowLocationClick 7-9 (filled through composerImpl.n).
     */
    public static final void LocationPrompt(int textRes, int changed, androidx.compose.runtime.j_2 composer, androidx.compose.ui.e_2 modifier, rf.a_2 allowLocationClick) {
        int dirty;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(allowLocationClick, "allowLocationClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1964626588);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.k(textRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(allowLocationClick) ? 256 : 128;
        }
        // This is the skip test in inverted form, where 147 = 128 + 16 + 2 + 1. The body runs
        // unless the masked value is 146 and composerImpl.C() is true. For example, a changed
        // modifier (4) with the other two slots low gives 144, so the body renders.
        if ((dirty & 147) != 146 || !composerImpl.C()) {
            E0.g_2.a_2 horizontal = E0.e_2.a_2.n;
            d_2$j arrangement = b0.d_2.a;
            float largeSpacing = AppDimens.Large;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(largeSpacing), horizontal, composerImpl, 54);
            int columnKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 columnLocals = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // Emit the centered column node
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, columnLocals, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, columnModifier, d1.g_2.a_2.d_4);
            V.U_2.a(j1.b_2.a(R.drawable.ic_no_location, composerImpl, 6), "no_location", null, null, null, 0.0f, null, composerImpl, 48, 124);
            // The message is resolved from textRes through C0.m_2.q, so a new textRes both changes
            // the text and, through its slot, defeats the skip test.
            TextComposables.showUpperCaseText(null, C0.m_2.q(textRes, composerImpl), 0, s1.z_2.z, C5.B_2.h(14), 0, 0L, false, composerImpl, 12610560, 101);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(companion, ThemeColors.Primary, i0.e_2.a());
            // Click callback is remembered and rebuilt only when allowLocationClick changes
            composerImpl.L(5004770);
            // 896 covers the allowLocationClick slot (bits 7-9), and 256 is the value set when
            // composerImpl.n returned true. A new UnitInvokeWrapper is also made when
            // composerImpl.i() returns androidx.compose.runtime.j_2.a_2.a.
            boolean clickChanged = (dirty & 896) == 256;
            Object cachedClick = composerImpl.i();
            if (clickChanged || cachedClick == androidx.compose.runtime.j_2.a_2.a) {
                cachedClick = new UnitInvokeWrapper(1, allowLocationClick);
                composerImpl.A(cachedClick);
            }
            composerImpl.V(false);
            // Only the ThemeColors.Primary background around the allow label is clickable. The
            // image and the message are emitted before it in the column.
            androidx.compose.ui.e_2 clickableModifier = ComposeModifiersKt.clickableWithIndication(0, composerImpl, backgroundModifier, (rf.a_2) cachedClick);
            b1.K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 boxLocals = composerImpl.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composerImpl, clickableModifier);
            // Emit the clickable "allow" button box
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, boxPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, boxLocals, d1.g_2.a_2.f_4);
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), boxKeyHash)) {
                L0.S0_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, boxModifier, d1.g_2.a_2.d_4);
            TextComposables.showUpperCaseText(androidx.compose.foundation.layout.g_2.g(companion, largeSpacing, AppDimens.Medium), C0.m_2.q(R.string.allow, composerImpl), 0, s1.z_2.z, C5.B_2.h(16), 0, ThemeColors.White, false, composerImpl, 14183430, 36);
            composerImpl.V(true);
            composerImpl.V(true);
        } else {
            composerImpl.f();
        }
        // SectionInvoker receives the original changed, not dirty.
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SectionInvoker(textRes, changed, modifier, allowLocationClick);
        }
    }

    /**
     * Has no defaults parameter. Slots in changed: modifier bits 1-3, icon 4-6, title 7-9, content
     * 10-12, and iconClick 13-15, where composerImpl.n gives 16384 on true and 8192 on false.
     */
    public static final void IconActionRow(androidx.compose.ui.e_2 modifier, String icon, String title, String content, rf.a_2<cf.E_2> iconClick, androidx.compose.runtime.j_2 composer, int changed) {
        int dirty;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(iconClick, "iconClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-607159615);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.K(content) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.n(iconClick) ? 16384 : 8192;
        }
        // 9363 = 8192 + 1024 + 128 + 16 + 2 + 1. The body is skipped only when all five low slot
        // bits are set, bit 0 is clear and composerImpl.C() is true. A changed content slot (2048)
        // drops 1024 and forces a render.
        if ((dirty & 9363) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            androidx.compose.ui.e_2 fillWidthModifier = modifier.g(androidx.compose.foundation.layout.i_2.a);
            d_2$j arrangement = b0.d_2.a;
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.g(AppDimens.Large), E0.e_2.a_2.k, composerImpl, 54);
            int rowKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 rowLocals = composerImpl.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerImpl, fillWidthModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // Emit the outer row node
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, rowPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, rowLocals, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), rowKeyHash)) {
                L0.S0_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, rowModifier, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 sizeModifier = androidx.compose.foundation.layout.i_2.i(companion, 40);
            // Click callback is remembered and rebuilt only when iconClick changes
            composerImpl.L(5004770);
            // 57344 covers the iconClick slot (bits 13-15). Here the ActionRunner2 wrapper is
            // attached to sizeModifier of the icon surface alone, so the title and content column
            // is not clickable.
            boolean clickChanged = (dirty & 57344) == 16384;
            Object cachedClick = composerImpl.i();
            if (clickChanged || cachedClick == androidx.compose.runtime.j_2.a_2.a) {
                cachedClick = new ActionRunner2(0, iconClick);
                composerImpl.A(cachedClick);
            }
            composerImpl.V(false);
            o0.D0_2.a(ComposeModifiersKt.clickableWithIndication(6, composerImpl, sizeModifier, (rf.a_2) cachedClick), i0.e_2.b(8), 0L, 0L, null, 0, A0.e_2.c(695651272, new rf.p_2() {
                @Override
                public final Object k(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !innerComposer.C()) {
                        ImageSupport.CloudinaryImage(androidx.compose.foundation.layout.i_2.c, icon, b1.h.a_2.b, ComponentKind.MERCHANT, innerComposer, 3462);
                    } else {
                        innerComposer.f();
                    }
                    return cf.E_2.a;
                }
            }, composerImpl), composerImpl, 1769472, 28);
            // The text column beside the icon uses AppDimens.Medium with layout.g_2.h and a
            // spacing value of 2 between title and content.
            androidx.compose.ui.e_2 paddingModifier = androidx.compose.foundation.layout.g_2.h(companion, 0.0f, AppDimens.Medium, 1);
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(2), E0.e_2.a_2.m, composerImpl, 6);
            int columnKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 columnLocals = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, paddingModifier);
            // Emit the text column node
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, columnLocals, d1.g_2.a_2.f_4);
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), columnKeyHash)) {
                L0.S0_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, columnModifier, d1.g_2.a_2.d_4);
            // The title slot shifts right by 3 and the content slot, below, by 6, so both land in
            // bits 4-6 for the second argument. Content gets a fixed 2 in the sixth position,
            // where InfoCard passes maxLines.
            TextComposables.showUpperCaseText(null, title, 0, s1.z_2.y, C5.B_2.h(12), 0, ThemeColors.Ink, false, composerImpl, ((dirty >> 3) & 112) | 14183424, 37);
            TextComposables.showUpperCaseText(null, content, 0, s1.z_2.y, C5.B_2.h(16), 2, ThemeColors.Paper, false, composerImpl, ((dirty >> 6) & 112) | 14380032, 5);
            composerImpl.V(true);
            composerImpl.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new DelegatingContent(modifier, icon, title, content, iconClick, changed, 0);
        }
    }
}

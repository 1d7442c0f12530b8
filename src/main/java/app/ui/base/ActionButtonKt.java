/*
 * Builds an action button whose content can hold an optional text label and an optional icon.
 * ActionButton fills in fallback values, wraps text in ActionTextLambda, and wraps text, icon and
 * num in ActionContentLambda. It hands these, with the colors, click handler and interaction
 * source, to N3_2.a. ActionContent lays out "text" and "icon" children under an
 * ActionContentMeasurePolicy that is rebuilt only when its inputs report a change. ActionTitle
 * picks one of two text styles by selection. Each function packs its arguments into 3-bit slots of
 * an int and stores a lambda that replays it with the original arguments.
 */
package app.ui.base;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import o0.N3_2;
import o0.S3_2;
import o0.T3_2;
import o0.U3_2;

public final class ActionButtonKt {
    public static final float ButtonHeight = 48;
    public static final float ButtonWidth = 72;
    public static final float IconPadding = 12;
    public static final float TextPadding = 14;
    public static final float SmallSpacing = 6;
    public static final long CornerRadius = C5.B_2.h(20);

    /**
     * Slot k of changed occupies bits 3k+1 to 3k+3. The slots follow declaration order: selected
     * 0, onClick 1, modifier 2, enabled 3, num 4, text 5, icon 6, interactionSource 7,
     * selectedContentColor 8 and unselectedContentColor 9.
     */
    public static final void ActionButton(boolean selected, rf.a_2 onClick, androidx.compose.ui.e_2 modifier, boolean enabled, Integer num, rf.p_2 text, rf.p_2 icon, Z.i_2 interactionSource, long selectedContentColor, long unselectedContentColor, androidx.compose.runtime.j_2 outerComposer, int changed) {
        sf.l_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 composer = outerComposer.x(1743510396);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.d(selected) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x6d80 writes 0b11 into slots 2, 3 and 4 (bits 7–8, 10–11 and 13–14) without asking the
        // composer. On the next line, 0xd80000 does the same for slots 6 and 7. As a result, only
        // selected, onClick, text and the two colors can make the skip test fail.
        int dirtyWithClick = ((changed & 0x30) == 0 ? dirty | (composer.n(onClick) ? 32 : 16) : dirty) | 0x6d80;
        int dirtyAll = ((changed & 0x30000) == 0 ? dirtyWithClick | (composer.n(text) ? 131072 : 65536) : dirtyWithClick) | 0xd80000;
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.l(selectedContentColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.l(unselectedContentColor) ? 536870912 : 268435456;
        }
        androidx.compose.ui.e_2 actualModifier;
        Integer actualNum;
        rf.p_2 actualIcon;
        Z.i_2 actualInteractionSource;
        // The mask keeps bit 0 and the lowest bit of each slot. If every composer query returns
        // false, dirtyAll is 0x12D96D92, and 0x12D96D92 & 0x12492493 = 0x12492492 = 306783378, so
        // the test matches.
        if ((0x12492493 & dirtyAll) == 306783378 && composer.C()) {
            composer.f();
            actualModifier = modifier;
            actualNum = num;
            actualIcon = icon;
            actualInteractionSource = interactionSource;
        } else {
            composer.t0();
            A0.d_2 absentText = null;
            // The passed values are kept only when bit 0 of changed is set and composer.c0() is
            // false. Otherwise the fallback values below are assigned.
            if ((changed & 1) != 0 && !composer.c0()) {
                composer.f();
                actualModifier = modifier;
                actualNum = num;
                actualIcon = icon;
                actualInteractionSource = interactionSource;
            } else {
                androidx.compose.ui.e_2.a_2 defaultModifier = androidx.compose.ui.e_2.a_2.g;
                composer.L(1849434622);
                Object remembered = composer.i();
                // The value held by the composer is reused unless composer.i() returns j_2.a_2.a,
                // in which case a8.i_2.a(composer) supplies it.
                actualInteractionSource = (Z.i_2) (remembered == androidx.compose.runtime.j_2.a_2.a ? a8.i_2.a(composer) : remembered);
                composer.V(false);
                actualModifier = defaultModifier;
                actualNum = null;
                enabled = true;
                actualIcon = null;
            }
            composer.W();
            composer.L(476263026);
            // With no text, textLambda stays null, so ActionContentLambda receives null for its
            // text piece.
            A0.d_2 textLambda = text != null ? A0.e_2.c(-585836595, new ActionTextLambda(text), composer) : absentText;
            composer.V(false);
            A0.d_2 content = A0.e_2.c(688690153, new ActionContentLambda(textLambda, actualIcon, actualNum), composer);
            // Shifting right by 9 moves slots 7, 8 and 9 down to slots 4, 5 and 6. Those are the
            // positions of the interaction source and the two colors among N3_2.a's arguments; for
            // example, bits 22–24 become bits 13–15 (0xe000).
            int shifted = dirtyAll >> 9;
            // Slots 0–3 pass through unchanged because the first four arguments line up. 0xc00000
            // marks slot 7, where content sits, with 0b11.
            N3_2.a(selected, onClick, actualModifier, enabled, actualInteractionSource, selectedContentColor, unselectedContentColor, content, composer,
                    dirtyAll & 0xe | 0xc00000 | dirtyAll & 0x70 | dirtyAll & 0x380 | dirtyAll & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                    | shifted & 0x380000);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            // The replay keeps the original changed rather than dirtyAll. It uses the resolved
            // modifier, num, icon and interaction source, but text exactly as passed.
            scope.d = new ActionButtonRecomposeLambda(selected, onClick, actualModifier, enabled, actualNum, text, actualIcon, actualInteractionSource, selectedContentColor, unselectedContentColor, changed);
        }
    }

    public static final void ActionTitle(boolean selected, String title, rf.l_2<? super o1.I_2, cf.E_2> onTextLayout, androidx.compose.runtime.j_2 outerComposer, int changed) {
        sf.l_2.f(title, "title");
        sf.l_2.f(onTextLayout, "onTextLayout");
        androidx.compose.runtime.k_2 composer = outerComposer.x(-1250842600);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.K(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.n(onTextLayout) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low flag of slots 0–2, so 2|16|128 = 146 matches when no
        // argument reports a change.
        if ((dirty & 147) == 146 && composer.C()) {
            composer.f();
        } else {
            o1.L_2 style;
            // A selected title uses field d of the T3_2 read through composer.h(U3_2.b); an
            // unselected one uses field j.
            if (selected) {
                composer.L(531109946);
                style = ((T3_2) composer.h(U3_2.b)).d;
            } else {
                composer.L(531111005);
                style = ((T3_2) composer.h(U3_2.b)).j;
            }
            composer.V(false);
            // (dirty >> 3) & 14 moves title's slot 1 to slot 0, matching its first position in
            // S3_2.b. (dirty << 9) & 458752 moves onTextLayout's bits 7–9 to bits 16–18, slot 5 of
            // the next int, matching its argument index 15.
            S3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, onTextLayout, style, composer, (dirty >> 3) & 14, (dirty << 9) & 458752, 32766);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ActionTitleRecomposeLambda(selected, title, onTextLayout, changed);
        }
    }

    /**
     * Slots: text 0, icon 1, num 2. Unlike ActionButton, every slot here is filled from the
     * composer.
     */
    public static final void ActionContent(A0.d_2 text, rf.p_2 icon, Integer num, androidx.compose.runtime.j_2 outerComposer, int changed) {
        androidx.compose.runtime.k_2 composer = outerComposer.x(714034148);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.n(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.n(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.K(num) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.C()) {
            composer.f();
        } else {
            composer.L(-1746271574);
            int textChanged = dirty & 14;
            // invalid is 1 when any slot holds its upper flag (4, 32 or 256). In that case a new
            // ActionContentMeasurePolicy is built and stored; otherwise the held one is reused.
            // For example, dirty 4|16|128 gives textChanged 4 and a rebuild.
            int invalid = (textChanged == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            Object remembered = composer.i();
            if (invalid != 0 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ActionContentMeasurePolicy(text, icon, num);
                composer.A(remembered);
            }
            b1.K_2 measurePolicy = (b1.K_2) remembered;
            composer.V(false);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            int compositeKeyHash = composer.P;
            androidx.compose.runtime.x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, modifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, measurePolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), compositeKeyHash)) {
                L0.S0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, materializedModifier, setModifier);
            composer.L(1784876524);
            E0.g_2 alignment = E0.e_2.a_2.a;
            // The text child exists only for non-null text. It is tagged "text", given IconPadding
            // through g_2.h and placed in a b0.h.d box with alignment E0.e_2.a_2.a.
            if (text != null) {
                androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.layout.a_2.b(modifier, "text"), IconPadding, 0.0f, 2);
                b1.K_2 textMeasurePolicy = b0.h.d(alignment, false);
                int textKeyHash = composer.P;
                androidx.compose.runtime.x0_2 textLocalMap = composer.R();
                androidx.compose.ui.e_2 textMaterialized = androidx.compose.ui.c_2.c(composer, textModifier);
                composer.B();
                if (composer.O) {
                    composer.N(constructor);
                } else {
                    composer.s();
                }
                K5.B_2.c(composer, textMeasurePolicy, setMeasurePolicy);
                K5.B_2.c(composer, textLocalMap, setLocalMap);
                if (composer.O || !sf.l_2.a(composer.i(), textKeyHash)) {
                    L0.S0_2.q(textKeyHash, composer, textKeyHash, setCompositeKeyHash);
                }
                K5.B_2.c(composer, textMaterialized, setModifier);
                // Text's flags are already in slot 0, so they are passed without shifting.
                text.k(composer, textChanged);
                composer.V(true);
            }
            composer.V(false);
            composer.L(1784883944);
            // The icon child is built the same way, but it is tagged "icon" with no IconPadding.
            // num gets no child and reaches layout only through the measure policy.
            if (icon != null) {
                androidx.compose.ui.e_2 iconModifier = androidx.compose.ui.layout.a_2.b(modifier, "icon");
                b1.K_2 iconMeasurePolicy = b0.h.d(alignment, false);
                int iconKeyHash = composer.P;
                androidx.compose.runtime.x0_2 iconLocalMap = composer.R();
                androidx.compose.ui.e_2 iconMaterialized = androidx.compose.ui.c_2.c(composer, iconModifier);
                composer.B();
                if (composer.O) {
                    composer.N(constructor);
                } else {
                    composer.s();
                }
                K5.B_2.c(composer, iconMeasurePolicy, setMeasurePolicy);
                K5.B_2.c(composer, iconLocalMap, setLocalMap);
                if (composer.O || !sf.l_2.a(composer.i(), iconKeyHash)) {
                    L0.S0_2.q(iconKeyHash, composer, iconKeyHash, setCompositeKeyHash);
                }
                K5.B_2.c(composer, iconMaterialized, setModifier);
                // (dirty >> 3) & 14 moves icon's slot 1 into slot 0 for the icon lambda.
                icon.k(composer, (dirty >> 3) & 14);
                composer.V(true);
            }
            composer.V(false);
            composer.V(true);
        }
        androidx.compose.runtime.F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ContentRecomposeLambda(text, icon, num, changed, 0);
        }
    }
}

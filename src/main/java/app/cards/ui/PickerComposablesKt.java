/*
 * Three composable functions that share one pattern. Each folds its parameters into a dirty bit
 * mask and skips its body only when the mask shows no change and composer.C() is true. Objects
 * read through composer.i() are rebuilt only when that call returns the empty marker or a tracked
 * parameter changed. Each function finally gives the scope from composer.X(), when it is non-null,
 * a lambda built from its arguments and the caller's changed. PickerList keeps a selection state
 * that starts at -1, PickerItem keeps a flag that starts false and sets two 0-to-1 targets, and
 * PickerColumn builds its measurer and layout scope once.
 */
package app.cards.ui;

import J0.L_2;

import K5.B_2;

import L0.S0_2;

import U.C0_2;

import V.U_2;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import app.theme.AppFonts;

import b1.A_2;
import b1.K_2;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

import r0.S_2;

import s1.z_2;

public final class PickerComposablesKt {
    public static final void PickerItem(TutorialGridItem item, int index, rf.a_2 onClick, androidx.compose.runtime.j_2 parentComposer, int changed) {
        sf.l_2.f(item, "item");
        androidx.compose.runtime.k_2 composer = parentComposer.x(-1318351164);
        int dirty;
        // When the caller left these bits of changed at zero, the slot is filled from the
        // comparison: 4 if composer.K(item) is true, else 2. index and onClick use 32/16 and
        // 256/128 in the same way.
        if ((changed & 6) == 0) {
            dirty = (composer.K(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.n(onClick) ? 256 : 128;
        }
        // nothing changed and the composer may skip this group
        if ((dirty & 0x93) == 146 && composer.C()) {
            // This is reached, for example, with changed 0 and no parameter changed: dirty is
            // 2|16|128 = 146, and 146 & 0x93 = 146. If index differs, dirty is 162, which masks to
            // 130, so the body runs.
            composer.f();
        } else {
            // Each composer.i() result below is compared against this marker to decide whether a
            // new object must be created and stored.
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            composer.L(1849434622);
            Object visibleState = composer.i();
            if (visibleState == empty) {
                // It starts false, so targetScale and the text alpha target both begin at 0.0.
                visibleState = l1_2.g(Boolean.FALSE);
                composer.A(visibleState);
            }
            p0_2 visible = (p0_2) visibleState;
            composer.V(false);
            E_2 unit = E_2.a;
            composer.L(-1633490746);
            // Only the index slot counts here: dirty 162 gives 162 & 0x70 = 32 and rebuilds the
            // effect, while 146 gives 16 and reuses the stored one.
            int indexChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object effect = composer.i();
            if (indexChanged != 0 || effect == empty) {
                effect = new TutorialGiftAnimationCoroutine(index, visible, null);
                composer.A(effect);
            }
            rf.p_2 effectBlock = (rf.p_2) effect;
            composer.V(false);
            // The key is the constant unit; only the stored effect object varies, and it is
            // rebuilt when index changes.
            Q_2.e(composer, unit, effectBlock);
            float targetScale = ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.0f;
            C0_2 scaleSpec = U.n_2.d(500, 0, null, 6);
            composer.L(-1633490746);
            // A value of 256 marks onClick as changed, so TutorialActionLambda is rebuilt with the
            // new callback; otherwise the stored one keeps the old onClick.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object finished = composer.i();
            if (onClickChanged != 0 || finished == empty) {
                finished = new TutorialActionLambda(onClick, 0, visible);
                composer.A(finished);
            }
            rf.l_2 onFinished = (rf.l_2) finished;
            composer.V(false);
            // Only iconScale receives onFinished; the textAlpha call passes null in that position.
            u1_2 iconScale = U.h.b(targetScale, scaleSpec, "iconScale", onFinished, composer, 3120, 4);
            u1_2 textAlpha = U.h.b(((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.0f, U.n_2.d(500, 0, null, 6), "textAlpha", null, composer, 3120, 20);
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, 8);
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, centerHorizontally, composer, 48);
            // It is read before the node is set up and later compared with composer.i() to decide
            // whether S0_2.q runs.
            int compositeKeyHash = composer.P;
            x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, padded);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composer.B();
            // create the layout node when inserting, otherwise reuse it
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), compositeKeyHash)) {
                S0_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            // The icon modifier takes 48 and then the iconScale value current in this composition;
            // the resource comes from item.iconRes.
            U_2.a(j1.b_2.a(item.iconRes, composer, 0), "", I0.o_2.f(androidx.compose.foundation.layout.i_2.i(emptyModifier, 48), ((Number) iconScale.getValue()).floatValue()), null, null, 0.0f, null, composer, 48, 120);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.b(emptyModifier, 4));
            s1.r_2 fontFamily = AppFonts.family;
            z_2 fontWeight = z_2.y;
            long textColor = Ff.r_2.c(4280821800L);
            long fontSize = C5.B_2.h(16);
            androidx.compose.ui.e_2 textModifier = I0.a_2.f(emptyModifier, ((Number) textAlpha.getValue()).floatValue());
            z1.h textAlign = new z1.h(3);
            S_2.a(item.title, textModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130448);
            composer.V(true);
        }
        // This runs on both branches, and the lambda receives the caller's changed rather than
        // dirty.
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ItemRecomposeLambda(index, changed, 0, item, onClick);
        }
    }

    public static final void PickerList(List list, rf.a_2 onAction, androidx.compose.runtime.j_2 parentComposer, int changed) {
        androidx.compose.runtime.k_2 composer = parentComposer.x(-409778343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.n(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.n(onAction) ? 32 : 16;
        }
        // nothing changed and the composer may skip this group
        if ((dirty & 0x13) == 18 && composer.C()) {
            // With changed 0 and neither parameter changed, dirty is 2|16 = 18, and 18 & 0x13 =
            // 18, which allows the skip. A changed onAction gives 34, which masks to 2, so the
            // body runs.
            composer.f();
        } else {
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            composer.L(1849434622);
            Object selectedState = composer.i();
            if (selectedState == empty) {
                // The state stays -1 until something sets it, and -1 is also the first key passed
                // to Q_2.e.
                selectedState = l1_2.g(-1);
                composer.A(selectedState);
            }
            p0_2 selected = (p0_2) selectedState;
            composer.V(false);
            Integer selectedIndex = ((Number) selected.getValue()).intValue();
            composer.L(-1746271574);
            // The | is not short-circuit, so composer.n(list) is always called; a change to either
            // parameter, or an empty slot, rebuilds SelectionChangedCoroutine.
            boolean effectChanged = (dirty & 0x70) == 32 | composer.n(list);
            Object effect = composer.i();
            if (effectChanged || effect == empty) {
                effect = new SelectionChangedCoroutine(list, onAction, selected, null);
                composer.A(effect);
            }
            rf.p_2 effectBlock = (rf.p_2) effect;
            composer.V(false);
            Q_2.e(composer, selectedIndex, effectBlock);
            e0.b_2.a_2 columns = new e0.b_2.a_2(3);
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            composer.L(-1633490746);
            // Only list is checked, because selected is the same state object on every call once
            // created.
            boolean listChanged = composer.n(list);
            Object content = composer.i();
            if (listChanged || content == empty) {
                content = new TutorialListBuilder(list, selected, 0);
                composer.A(content);
            }
            rf.l_2 gridContent = (rf.l_2) content;
            composer.V(false);
            e0.h.a(columns, emptyModifier, null, null, false, null, null, null, false, null, gridContent, composer, 48, 0, 1020);
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ListRecomposeLambda(list, onAction, changed, 0);
        }
    }

    public static final void PickerColumn(androidx.compose.ui.e_2 modifier, List list, rf.a_2 onDismiss, androidx.compose.runtime.j_2 parentComposer, int changed) {
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 composer = parentComposer.x(-2033807044);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.n(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.n(onDismiss) ? 256 : 128;
        }
        // nothing changed and the composer may skip this group
        if ((dirty & 0x93) == 146 && composer.C()) {
            // The same mask as PickerItem applies: changed 0 with all three parameters unchanged
            // gives 146, which allows the skip.
            composer.f();
        } else {
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // This keeps only the modifier slot bits, so dirty 146 gives 2 and 148 gives 4; the
            // result goes to PickerColumnContent.
            int modifierDirty = dirty & 0xe;
            composer.g(-270267587);
            composer.g(-3687241);
            Object measurerState = composer.i();
            if (measurerState == empty) {
                // The measurer is created once and shared by N2.q_2 and la.b_2.h; layoutScope goes
                // to la.b_2.h and PickerColumnContent.
                measurerState = new G1.z_2();
                composer.A(measurerState);
            }
            composer.V(false);
            G1.z_2 measurer = (G1.z_2) measurerState;
            composer.g(-3687241);
            Object layoutScopeState = composer.i();
            if (layoutScopeState == empty) {
                layoutScopeState = new G1.n_2();
                composer.A(layoutScopeState);
            }
            composer.V(false);
            G1.n_2 layoutScope = (G1.n_2) layoutScopeState;
            composer.g(-3687241);
            Object remeasureState = composer.i();
            if (remeasureState == empty) {
                remeasureState = l1_2.g(Boolean.FALSE);
                composer.A(remeasureState);
            }
            composer.V(false);
            // The returned pair's g becomes the measure policy for A_2.a, and its u is the
            // callback handed to PickerColumnContent.
            cf.n_2 policyPair = la.b_2.h(layoutScope, (p0_2) remeasureState, measurer, composer);
            K_2 measurePolicy = (K_2) policyPair.g;
            rf.a_2 onHelpersChanged = (rf.a_2) policyPair.u;
            A_2.a(l1.p_2.a(modifier, false, new N2.q_2(1, measurer)), A0.e_2.b(composer, -819894182, new PickerColumnContent(layoutScope, modifierDirty, onHelpersChanged, list, onDismiss)), measurePolicy, composer, 48);
            composer.V(false);
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ColumnRecomposeLambda(modifier, list, onDismiss, changed);
        }
    }
}

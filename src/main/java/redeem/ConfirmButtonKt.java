/*
 * Renders a bottom confirmation bar: a decorated container holding a padded box, which holds a
 * column. The column has a row of label text, an icon and the formatted count, and below that row
 * a loading text button wired to the click callback. confirmButton first folds per-argument checks
 * into a flag word and may skip all drawing; otherwise it emits the nested nodes inside a content
 * lambda. In either case it registers a ConfirmButtonLambda so the same call can be replayed with
 * the same arguments.
 */
package redeem;

import C.f0_2;

import C0.m_2;

import app.ui.base.ButtonsKt;

import K5.B_2;

import L0.W0_2;

import app.settings.ui.TextComposables;

import V.U_2;

import app.location.ComposeModifiersKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.K_2;

import cf.E_2;

import format.TextUnitHelper;

import o0.A3_2;

import rf.p_2;

import sf.l_2;

import theme.Colors;
import theme.Elevations;
import theme.Spacing;

public final class ConfirmButtonKt {

    /**
     * The flag word i uses a slot per parameter: bits 1-2 for modifier, 4-5 for count, 7-8 for
     * showBadge and 10-11 for function0. A slot the caller already filled is kept as is; an empty
     * slot gets one of two values from the check on that argument (4 or 2, 32 or 16, 256 or 128,
     * 2048 or 1024).
     */
    public static final void confirmButton(Modifier modifier, int count, boolean showBadge, rf.a_2<E_2> function0, Composer composer, int i) {
        l_2.f(modifier, "modifier");
        l_2.f(function0, "onClickButton");
        ComposerImpl composerImpl = composer.x(996122812);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = (composerImpl.K(modifier) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= composerImpl.k(count) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= composerImpl.d(showBadge) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= composerImpl.n(function0) ? 2048 : 1024;
        }
        // Skip recomposition when no argument changed.
        if ((changedFlags & 1171) == 1170 && composerImpl.C()) {
            // The mask 1171 keeps bit 0 and the low bit of each slot. If every check gave its
            // lower value, 2|16|128|1024 = 1170 and the skip can happen. If count gives 32
            // instead, 1186 & 1171 = 1154, so the body below runs.
            composerImpl.f();
        } else {
            float surfaceElevation = Elevations.surface;
            Modifier bottomConfirmToken = ComposeModifiersKt.dropShadow(modifier, Colors.shadow, 24, Elevations.shadow, -5, 112);
            // The inner layout is built inside this lambda, which receives its own composer and
            // flag word and so has its own skip test, separate from the outer one.
            A3_2.a(bottomConfirmToken, null, 0L, 0L, null, surfaceElevation, A0.e_2.c(1228110336, new p_2() {
                @Override
                public final Object k(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    // For example, a flag value of 2 passes this test and 3 does not; the skip
                    // still also needs C() to hold.
                    if ((((Number) obj2).intValue() & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        Modifier.Companion companion = Modifier.Companion.g;
                        Modifier background = androidx.compose.foundation.a_2.b(companion, Colors.surface, W0_2.a);
                        float medium = Spacing.medium;
                        float small = Spacing.small;
                        Modifier padded = androidx.compose.foundation.layout.g_2.i(background, medium, medium, medium, small);
                        K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        // Each of the three nested nodes (box, column, row) repeats one sequence:
                        // read D() and r(), materialize the modifier, open with B(), branch on q()
                        // between N(nodeFactory) and s(), then set the measure policy, local map,
                        // key hash and modifier through B_2.c. Keep this order when editing.
                        int keyHash = innerComposer.D();
                        x0_2 localMap = innerComposer.r();
                        Modifier materialized = androidx.compose.ui.c_2.c(innerComposer, padded);
                        d1.g_2.s.getClass();
                        d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
                        // If I() is not an Applier, this branch calls Df.d_2.i() and ends in a
                        // throw instead of emitting.
                        if (!(innerComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.q()) {
                            innerComposer.N(nodeFactory);
                        } else {
                            innerComposer.s();
                        }
                        d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                        B_2.c(innerComposer, boxPolicy, setMeasurePolicy);
                        d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
                        B_2.c(innerComposer, localMap, setLocalMap);
                        d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
                        // The key hash is written only when q() holds or when the stored value
                        // fails l_2.a against keyHash.
                        if (innerComposer.q() || !l_2.a(innerComposer.i(), Integer.valueOf(keyHash))) {
                            f0_2.e(keyHash, innerComposer, keyHash, setKeyHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        B_2.c(innerComposer, materialized, setModifier);
                        r_2 columnPolicy = q_2.a(b0.d_2.g(medium), E0.e_2.a_2.m, innerComposer, 6);
                        int keyHash2 = innerComposer.D();
                        x0_2 localMap2 = innerComposer.r();
                        Modifier materialized2 = androidx.compose.ui.c_2.c(innerComposer, companion);
                        if (!(innerComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.q()) {
                            innerComposer.N(nodeFactory);
                        } else {
                            innerComposer.s();
                        }
                        B_2.c(innerComposer, columnPolicy, setMeasurePolicy);
                        B_2.c(innerComposer, localMap2, setLocalMap);
                        if (innerComposer.q() || !l_2.a(innerComposer.i(), Integer.valueOf(keyHash2))) {
                            f0_2.e(keyHash2, innerComposer, keyHash2, setKeyHash);
                        }
                        B_2.c(innerComposer, materialized2, setModifier);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
                        E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
                        S0_2 rowPolicy = R0_2.a(b0.d_2.g(small), verticalAlignment, innerComposer, 54);
                        int keyHash3 = innerComposer.D();
                        x0_2 localMap3 = innerComposer.r();
                        Modifier materialized3 = androidx.compose.ui.c_2.c(innerComposer, fillMaxSize);
                        if (!(innerComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.q()) {
                            innerComposer.N(nodeFactory);
                        } else {
                            innerComposer.s();
                        }
                        B_2.c(innerComposer, rowPolicy, setMeasurePolicy);
                        B_2.c(innerComposer, localMap3, setLocalMap);
                        if (innerComposer.q() || !l_2.a(innerComposer.i(), Integer.valueOf(keyHash3))) {
                            f0_2.e(keyHash3, innerComposer, keyHash3, setKeyHash);
                        }
                        B_2.c(innerComposer, materialized3, setModifier);
                        // The row children come in this order: text from m_2.q for id 2131953004,
                        // then resource 2131231183 loaded by j1.b_2.a and given to U_2.a with an
                        // empty string, then count formatted by TextUnitHelper.formatCount. Both
                        // texts use Colors.onSurface.
                        String q = m_2.q(2131953004, innerComposer);
                        long textColor = Colors.onSurface;
                        TextComposables.showTextFull(companion, q, 0, null, null, null, 0, textColor, innerComposer, 12582918, 124);
                        U_2.a(j1.b_2.a(2131231183, innerComposer, 6), "", null, null, null, 0.0f, null, innerComposer, 48, 124);
                        TextComposables.showTextFamily(companion, TextUnitHelper.formatCount(count), 0, 0, textColor, null, innerComposer, 24582, 44);
                        // This H() sits after the row's three children and before the button;
                        // together with the two H() calls at the end, it mirrors the three B()
                        // openings and decides which container the button joins.
                        innerComposer.H();
                        String q2 = m_2.q(2131953007, innerComposer);
                        // showBadge reaches LoadingTextButton as its fourth argument, and
                        // function0 becomes the button's callback; count appears only as text.
                        ButtonsKt.LoadingTextButton(fillMaxSize, function0, q2, showBadge, 0, null, null, false, innerComposer, 6, 240);
                        innerComposer.H();
                        innerComposer.H();
                    }
                    return E_2.a;
                }
            }, composerImpl), composerImpl, 1769472, 30);
        }
        // Stores the caller's original i, not changedFlags, with the same four arguments. When X()
        // returns null, no replay lambda is registered.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ConfirmButtonLambda(modifier, count, showBadge, function0, i);
        }
    }
}

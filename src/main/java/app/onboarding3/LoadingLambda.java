/*
 * Composable body that shows a padded layout node holding one line of text from a string resource.
 * It first checks whether it may skip. If it does not skip, it builds a padded modifier and a
 * measure policy from R0_2.a. Between composer2.B() and composer2.H() it creates the node with
 * N(comp) when composer2.q() is true and calls s() otherwise. It then writes the measure policy,
 * the local map, the composite key hash and the materialized modifier through ComposeUpdater.set,
 * and emits the text as the node's only child.
 */
package app.onboarding3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.fonts.ComposeUpdater;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import compose.ComposeRecomposer;

import cf.Unit;

import d1.B_2$a;
import d1.g_2$a_2$a;

import rf.Function2;

import sf.Intrinsics;

public final class LoadingLambda implements Function2 {
    public static final LoadingLambda INSTANCE = new LoadingLambda();

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer)composer;
        // Only the low two bits of the flags decide the skip: 6 & 3 = 2 allows skipping when
        // composer2.C() is true, while 7 & 3 = 3 always composes.
        if ((((Number)integer).intValue() & 3) == 2 && composer2.C()) {
            composer2.f();
        } else {
            Modifier.Companion companion2 = Modifier.Companion.g;

            Modifier columnModifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.layout.i_2.a,
                    AppDimens.screenPadding,
                    0.0F,
                    2);

            S0_2 measurePolicy = R0_2.a(b0.d_2.e, E0.e_2.a_2.j, composer2, 6);
            int compositeKeyHash = composer2.D();
            CompositionLocalMap localMap = composer2.r();
            Modifier materialized = ComposedModifierKt.materialize(composer2, columnModifier);
            d1.g_2.s.getClass();
            B_2$a comp = d1.g_2.a_2.b_5;
            if (!(composer2.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }

            composer2.B();
            if (composer2.q()) {
                composer2.N(comp);
            } else {
                composer2.s();
            }

            ComposeUpdater.set(composer2, measurePolicy, d1.g_2.a_2.g_4);
            ComposeUpdater.set(composer2, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a invoke = d1.g_2.a_2.j;
            // The key hash is rewritten only when the node is new, meaning q() is true, or when
            // the stored value differs from the one read at the start.
            if (composer2.q() || !Intrinsics.a(composer2.i(), compositeKeyHash)) {
                ComposeRecomposer.updateCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, invoke);
            }

            ComposeUpdater.set(composer2, materialized, d1.g_2.a_2.d_4);
            // The text is emitted after every node property has been set and before H() closes the
            // node, so it becomes that node's child.
            String stringResource = C0.m_2.q(2131952756, composer2);
            TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.h(companion2, 0.0F, 13, 1), stringResource, 0, 0, 0L, composer2, 0x6, 0x1c);
            composer2.H();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Lays out a horizontal row inside the scope it receives, holding an icon followed by the string
 * currently in textState. It builds a row measure policy from R0_2.a with SpacingSmall gaps and a
 * vertical alignment, then emits the layout node by hand. Finally it draws the icon and text
 * before composer.H(). Because textState is read during composition, a new value in it brings a
 * new run of this lambda.
 */
package app.parking.redeem2;

import C.f0_2;

import K5.B_2;

import V.U_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.T0_2;
import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PointInfoRow implements Function3 {
    public final MutableState textState;

    public PointInfoRow(MutableState textState1) {
        textState = textState1;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        T0_2 scope = (T0_2) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$RedeemByPointInfoRow");
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion modifier = Modifier.Companion.g;
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            d_2$j arrangement = b0.d_2.a;
            // The policy is built before the node is emitted because it is written into the node
            // straight after the node is created or reused.
            S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.SpacingSmall), verticalAlignment, composer, 54);
            int compositeKeyHash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // Emit the row layout node: create or reuse it, then apply policy, locals and modifier
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            B_2.c(composer, rowPolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written on first creation, or when composer.i() differs from
            // composer.D(); an unchanged hash skips the call.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            // The icon is given an empty content description.
            U_2.a(j1.b_2.a(2131231138, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
            // The value is cast to String, so textState must hold a String or null.
            TextComposables.showTextFull(null, (String) textState.getValue(), 0, null, null, null, 0, 0L, composer, 0, 253);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

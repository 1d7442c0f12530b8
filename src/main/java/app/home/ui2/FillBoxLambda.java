/*
 * Emits one layout node that uses the fill modifier from androidx.compose.foundation.layout.i_2.c
 * and the measure policy from b0.h.d, with no children. It is shared as a single INSTANCE. When
 * the change bits allow skipping it does nothing. Otherwise it builds the node from factory, then
 * writes the policy, the local map, the hash key and the modifier.
 */
package app.home.ui2;

import C.f0_2;

import K5.B_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import b1.K_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FillBoxLambda implements Function2 {

    public static final FillBoxLambda INSTANCE = new FillBoxLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The low two bits of the second argument equal 2 when no input changed; if composer.C()
        // also returns true, the body is skipped and f() runs instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;

            K_2 boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);

            int hashCode = composer.D();
            x0_2 localMap = composer.r();

            Modifier modifier = androidx.compose.ui.c_2.c(composer, fillMaxSize);
            B_2$a factory = d1.g_2.a_2.b_5;

            // The composer's I() must be an androidx.compose.runtime.d_2; otherwise Df.d_2.i() is
            // called and the method ends by throwing.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }

            composer.B();
            if (composer.q()) {
                composer.N(factory);
            } else {
                composer.s();
            }

            B_2.c(composer, boxMeasurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a composeNodeSetter = d1.g_2.a_2.j;
            // The hash key is written only for a new node or when the stored value differs from
            // hashCode.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), hashCode)) {
                f0_2.e(hashCode, composer, hashCode, composeNodeSetter);
            }
            B_2.c(composer, modifier, d1.g_2.a_2.d_4);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Keeps one shared composable lambda, wrapped once in A0.d_2 under a fixed key, whose body calls
 * Q3_2.a.a with h0_2.f and otherwise default arguments.
 */
package app.parking.redeem2;

import L0.h0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.Q3_2;

public final class DividerComposables {
    public static final A0.d_2 dividerLambda;

    static {
        DividerContent instance = DividerContent.instance;
        dividerLambda = new A0.d_2(693863430, instance, false);
    }

    public static final class DividerContent implements Function2 {
        public static final DividerContent instance = new DividerContent();

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Flags 0b10 mask with 3 to 2, and if composer.C() also holds, only composer.f() runs;
            // any other low bits call Q3_2.a.a.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                composer.f();
            } else {
                Q3_2.a.a(null, 0.0F, h0_2.f, composer, 384);
            }
            return Unit.INSTANCE;
        }
    }
}

/*
 * Outer layer of the home content. It calls K_2.a with the fill modifier from
 * androidx.compose.foundation.layout.i_2.c, the a() value of the E0_2 read through
 * composer.h(F0_2.a_5), and HomeScaffoldLambda as content. Chained, HomeSurfaceLambda,
 * HomeScaffoldLambda and HomeContentLambda end in the fragment's ContentView, with the same skip
 * check at each step.
 */
package app.home.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.E0_2;
import o0.F0_2;

import r0.K_2;

public final class HomeSurfaceLambda implements Function2 {
    public final BaseMainFragment fragment;

    public HomeSurfaceLambda(BaseMainFragment baseMainFragment) {
        this.fragment = baseMainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            K_2.a(
                androidx.compose.foundation.layout.i_2.c,
                null,
                ((E0_2) composer.h(F0_2.a_5)).a(),
                0L,
                0.0f,
                0.0f,
                null,
                A0.e_2.c(
                    2073536588,
                    new HomeScaffoldLambda(this.fragment),
                    composer
                ),
                composer,
                12582918,
                122
            );
        }
        return Unit.INSTANCE;
    }
}

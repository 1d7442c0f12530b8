/*
 * One Function1 class whose type field picks among four unrelated bodies. Type 0 returns false for
 * any non-null o2_2. Type 1 passes an I0.g_2 built around Ae.d_2(1) to drawWithCache.d. Type 2
 * calls S0_2.e with AppColors.ringColor, the angles 0 and 360, and an N0.h built from canvas.W(6).
 * Any other type installs four hooks on a client plugin from its config.
 */
package app.home.ui2;

import L0.S0_2;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import o0.o2_2;

import ve.S_2;
import ve.X_2;
import ve.v_2$b;
import ve.v_2$c;
import ve.v_2$d;
import ve.v_2$e;

public final class ModuleConfigLambda implements Function1 {
    public final int type;

    public ModuleConfigLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((o2_2) obj, "it");
                return Boolean.FALSE;

            case 1: {
                I0.h drawWithCache = (I0.h) obj;
                Intrinsics.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
                Ae.d_2 drawLambda = new Ae.d_2(1);
                return drawWithCache.d(new I0.g_2(0, drawLambda));
            }

            case 2: {
                N0.e_2 canvas = (N0.e_2) obj;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                S0_2.e(canvas, AppColors.ringColor, 0.0f, 360.0f, 0L, 0L, new N0.h(canvas.W(6), 0.0f, 1, 0, null, 26), 880);
                return Unit.INSTANCE;
            }

            // Every type other than 0, 1 or 2 lands here, and obj must then be a we.b_2 or the
            // cast throws.
            default: {
                we.b_2 createClientPlugin = (we.b_2) obj;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                // createClientPlugin.b holds the ve.u_2 config; lists a and b go through df.u_2.S
                // before use, and flag c goes to the first hook.
                ve.u_2 config = (ve.u_2) createClientPlugin.b;
                List firstList = df.u_2.S(config.a);
                List secondList = df.u_2.S(config.b);
                boolean enabled = config.c;

                createClientPlugin.a(we.l_2.a, new v_2$b(enabled, null));

                createClientPlugin.a(we.i_2.a, new v_2$c(firstList, null));

                // The same secondList backs both the X_2.a and S_2.a hooks, while firstList goes
                // only to we.i_2.a.
                createClientPlugin.a(X_2.a, new v_2$d(secondList, null));

                createClientPlugin.a(S_2.a, new v_2$e(secondList, null));

                return Unit.INSTANCE;
            }
        }
    }
}

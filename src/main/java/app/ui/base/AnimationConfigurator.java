/*
 * Supplies four unrelated one-argument callbacks, chosen by kind. Kind 0 sets field a of a
 * keyframes receiver, kind 1 answers false, and kind 2 draws with ThemeColors.Moss. Any other kind
 * installs a setting built from JsonConfigAction(2).
 */
package app.ui.base;

import app.network.JsonConfigAction;
import app.theme.ThemeColors;

public final class AnimationConfigurator implements rf.l_2 {
    public final int kind;

    public AnimationConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object param) {
        switch (this.kind) {
            case 0 -> {
                U.S_2 keyframesSpec = (U.Q_2.b_2) param;
                sf.l_2.f(keyframesSpec, "$this$keyframes");
                // Each call overwrites field a of the receiver with 1000.
                keyframesSpec.a = 1000;
                return cf.E_2.a;
            }

            case 1 -> {
                sf.l_2.f((o0.o2_2) param, "it");
                // The argument is only checked and never read, so every call yields false.
                return Boolean.FALSE;
            }

            case 2 -> {
                N0.e_2 drawScope = (N0.e_2) param;
                sf.l_2.f(drawScope, "$this$onDrawBehind");
                L0.S0_2.e(drawScope, ThemeColors.Moss, 135.0F, 270.0F, 0L, 0L, new N0.h(drawScope.W(4), 0.0F, 1, 0, null, 26), 880);
                return cf.E_2.a;
            }

            // Any kind other than 0, 1 or 2 lands here, so param must then be a ye.b_2, or the
            // cast throws ClassCastException.
            default -> {
                ye.b_2 ktorClient = (ye.b_2) param;
                sf.l_2.f(ktorClient, "$this$install");
                Qe.d_2.a(ktorClient, ag.q_2.a(new JsonConfigAction(2)));
                return cf.E_2.a;
            }
        }
    }
}

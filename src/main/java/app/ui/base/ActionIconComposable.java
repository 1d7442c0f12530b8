/*
 * Draws the drawable resource iconRes through V.U_2.a with the fixed description "action_icon".
 * When tint is set it passes an L0.V_2 built from tint.a and the number 5; when tint is null it
 * passes null instead.
 */
package app.ui.base;

/**
 * Shows the action icon from a drawable resource, tinted when a colour is given.
 */
public final class ActionIconComposable implements rf.p_2 {
    public final int iconRes;
    public final L0.h0_2 tint;

    public ActionIconComposable(int iconRes, L0.h0_2 tint) {
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public final Object k(Object composerArg, Object num) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // When the low two bits of the flags equal 2 and C() returns true, only f() runs and no
        // icon is drawn.
        if ((((Number) num).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            Q0.c_2 painter = j1.b_2.a(iconRes, composer, 0);
            L0.h0_2 tint = this.tint;
            V.U_2.a(
                    painter,
                    "action_icon",
                    null,
                    null,
                    null,
                    0.0F,
                    tint != null
                            ? new L0.V_2(tint.a, 5)
                            : null,
                    composer,
                    48,
                    60
            );
        }
        return cf.E_2.a;
    }
}

/*
 * Makes the same Q3_2.a.a call in one of two colors, chosen by reading progressState on every
 * pass: ThemeColors.Muted when the value is above 0, and h0_2.f when it is 0 or below.
 */
package app.list;

import L0.h0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.theme.ThemeColors;

import o0.Q3_2;

public final class LoadingIndicatorContent implements rf.p_2 {
    public final State<Integer> progressState;

    public LoadingIndicatorContent(State<Integer> state) {
        this.progressState = state;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two flag bits equal 2 and composer.C() is true; in that
        // case only composer.f() is called.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            // Reading getValue here ties the color choice to progressState, so a change from 0 to
            // 1 switches to the muted color.
            if (((Number) this.progressState.getValue()).intValue() > 0) {
                composer.L(-547382612);
                Q3_2.a.a(null, 0.0f, ThemeColors.Muted, composer, 384);
                composer.z();
            } else {
                composer.L(-547245561);
                Q3_2.a.a(null, 0.0f, h0_2.f, composer, 384);
                composer.z();
            }
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}

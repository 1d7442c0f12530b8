/*
 * Composable body that draws the stored $icon through V.U_2.a with the description "back_button".
 * TopBarWrapper passes a new instance to A0.e_2.c as its icon content.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;

public final class BackButtonWrapper implements rf.p_2 {
    public final Q0.c_2 $icon;

    public BackButtonWrapper(Q0.c_2 $icon) {
        this.$icon = $icon;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int it = ((Number) p2).intValue();
        // If the two low flag bits equal 2 (for example 2 or 6) and the composer is skipping,
        // nothing is drawn; any other value, such as 3, draws the icon.
        if ((it & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            V.U_2.a(this.$icon, "back_button", null, null, null, 0.0f, null, $composer, 48, 124);
        }
        return cf.E_2.a;
    }
}

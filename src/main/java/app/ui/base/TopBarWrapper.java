/*
 * Top-bar navigation slot: on each draw it builds icon content through A0.e_2.c from a new
 * BackButtonWrapper holding $icon, then passes that content, $onBack and true to o0.H1_2.a.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;

public final class TopBarWrapper implements rf.p_2 {
    public final rf.a_2<cf.E_2> $onBack;
    public final Q0.c_2 $icon;

    public TopBarWrapper(rf.a_2<cf.E_2> $onBack, Q0.c_2 $icon) {
        this.$onBack = $onBack;
        this.$icon = $icon;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int it = ((Number) p2).intValue();
        if ((it & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A0.e_2.c receives the Composer and a fixed key, and a fresh BackButtonWrapper is
            // allocated on every pass that is not skipped.
            A0.d_2 iconContent = A0.e_2.c(1143723682, new BackButtonWrapper(this.$icon), $composer);
            o0.H1_2.a(this.$onBack, null, true, null, iconContent, $composer, 24960, 10);
        }
        return cf.E_2.a;
    }
}

/*
 * Two singleton bodies each load a drawable through j1.b_2.a by resource id and draw it with
 * V.U_2.a, each with its own description string. They are exposed as static A0.d_2 fields, each
 * with a fixed key. Both skip drawing when the low two flag bits equal 2 and the composer is
 * skipping.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;

public final class IconLambdas {

    public static final class ExitIconContent implements rf.p_2 {
        public static final ExitIconContent INSTANCE = new ExitIconContent();

        @Override
        public final Object k(Object p1, Object p2) {
            Composer $composer = (Composer) p1;
            int $changed = ((Number) p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                // The drawable is resolved inside the drawing branch, so it is not loaded when the
                // body is skipped.
                V.U_2.a(j1.b_2.a(2131231096, $composer, 6), "exit_icon", null, null, null, 0.0f, null, $composer, 48, 124);
            }
            return cf.E_2.a;
        }
    }

    public static final class BackIconContent implements rf.p_2 {
        public static final BackIconContent INSTANCE = new BackIconContent();

        @Override
        public final Object k(Object p1, Object p2) {
            Composer $composer = (Composer) p1;
            int $changed = ((Number) p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                // Uses the same "back_button" description as BackButtonWrapper, but a fixed
                // resource instead of a passed-in icon.
                V.U_2.a(j1.b_2.a(2131231164, $composer, 6), "back_button", null, null, null, 0.0f, null, $composer, 48, 124);
            }
            return cf.E_2.a;
        }
    }

    public static final A0.d_2 backIcon = new A0.d_2(-1697000420, BackIconContent.INSTANCE, false);
    public static final A0.d_2 exitIcon = new A0.d_2(1246783457, ExitIconContent.INSTANCE, false);
}

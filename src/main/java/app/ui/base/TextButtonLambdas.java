/*
 * A single three-argument body draws one string resource, resolved through C0.m_2.q, in
 * ThemeColors.White through o0.S3_2.b. Its style comes from o1.L_2.a, built from the k member of
 * the o0.T3_2 consumed from o0.U3_2.b. The textButtonContent field wraps the body with a fixed
 * key.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import app.theme.ThemeColors;

public final class TextButtonLambdas {

    public static final class TextButtonContent implements rf.q_2 {
        public static final TextButtonContent INSTANCE = new TextButtonContent();

        @Override
        public final Object g(Object p1, Object p2, Object p3) {
            // The first argument is ignored; the Composer arrives second and the flags third.
            Composer $composer = (Composer) p2;
            int $changed = ((Number) p3).intValue();
            // Masks 17 and 16 check bit 4 and bit 0: 16 with skipping on skips, while 17 or 0
            // draws.
            if (($changed & 17) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                o0.S3_2.b(C0.m_2.q(2131952248, $composer), null, ThemeColors.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        o1.L_2.a(((o0.T3_2) $composer.consume(o0.U3_2.b)).k, 0L, 0L, null, null, 0L, z1.i_2.c, 0, 0L, null, null, 16773119),
                        $composer, 384, 0, 65530);
            }
            return cf.E_2.a;
        }
    }

    public static final A0.d_2 textButtonContent = new A0.d_2(-928950142, TextButtonContent.INSTANCE, false);
}

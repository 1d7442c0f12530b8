/*
 * Builds three shared A0.d_2 content holders under fixed keys, each wrapping a stateless
 * singleton. TitleItem draws a resource string as a title followed by a J0.L_2.a gap sized from
 * AppDimens.contentPadding. SubtitleItem draws body text followed by a gap of the literal 30.0F.
 * DescriptionItem draws body text with a modifier supplied by the caller, deriving change bits for
 * that modifier before deciding whether to skip.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;

public final class SettingsItemComposables {
    public static final A0.d_2 TitleContent;
    public static final A0.d_2 SubtitleContent;
    public static final A0.d_2 DescriptionContent;

    static {
       // Initialized once at class load, after which every caller shares the same singletons.
       TitleContent = new A0.d_2(-780960593, TitleItem.INSTANCE, false);
       SubtitleContent = new A0.d_2(657092272, SubtitleItem.INSTANCE, false);
       DescriptionContent = new A0.d_2(784950231, DescriptionItem.INSTANCE, false);
    }

    public static final class TitleItem implements rf.q_2 {
        public static final TitleItem INSTANCE = new TitleItem();

        @Override
        public final Object g(Object lazyItemScope, Object composer, Object num) {
            String string;
            d0.c_2 item = (d0.c_2) lazyItemScope;
            Composer $composer = (Composer) composer;
            int $changed = ((Number) num).intValue();
            sf.l_2.f(item, "$this$item");
            // When ($changed & 0x11) equals 16 and C() returns true, f() runs and nothing is
            // drawn.
            if (($changed & 0x11) == 16) {
                if ($composer.C()) {
                    $composer.f();
                    return cf.E_2.a;
                }
            }
            string = C0.m_2.q(2131951967, $composer);
            Modifier.Companion modifier = Modifier.Companion.g;
            // The flags 12582918, 124 and true are forwarded unchanged to TitleText.
            TextComposables.TitleText(
                        SizeKt.a,
                        string,
                        0,
                        0,
                        0L,
                        null,
                        null,
                        true,
                        $composer,
                        12582918,
                        124
            );
            J0.L_2.a(
                        $composer,
                        SizeKt.i(modifier, AppDimens.contentPadding)
            );
            return cf.E_2.a;
        }
    }

    public static final class SubtitleItem implements rf.q_2 {
        public static final SubtitleItem INSTANCE = new SubtitleItem();

        @Override
        public final Object g(Object lazyItemScope, Object composer, Object num) {
            String string;
            d0.c_2 item = (d0.c_2) lazyItemScope;
            Composer $composer = (Composer) composer;
            int $changed = ((Number) num).intValue();
            sf.l_2.f(item, "$this$item");
            // Same early-return check as in TitleItem.
            if (($changed & 0x11) == 16) {
                if ($composer.C()) {
                    $composer.f();
                    return cf.E_2.a;
                }
            }
            string = C0.m_2.q(2131951966, $composer);
            Modifier.Companion modifier = Modifier.Companion.g;
            TextComposables.BodyText(
                        SizeKt.a,
                        string,
                        0,
                        0,
                        0L,
                        $composer,
                        6,
                        28
            );
            // The gap is the fixed value 30.0F, not an AppDimens size, so it does not follow
            // changes to the theme dimensions.
            J0.L_2.a(
                        $composer,
                        SizeKt.i(modifier, 30.0F)
            );
            return cf.E_2.a;
        }
    }

    public static final class DescriptionItem implements rf.q_2 {
        public static final DescriptionItem INSTANCE = new DescriptionItem();

        @Override
        public final Object g(Object modifier, Object composer, Object num) {
            String string;
            // Takes a Modifier from its caller rather than a lazy-item scope.
            Modifier modifier2 = (Modifier) modifier;
            Composer $composer = (Composer) composer;
            int i = ((Number) num).intValue();
            sf.l_2.f(modifier2, "modifier");
            // When bits 6 of i are clear, sets 4 if K(modifier2) is true and 2 otherwise; for
            // example, i = 16 becomes 20 or 18, while i = 4 is kept.
            int $dirty = (i & 6) == 0 ? (i | ($composer.K(modifier2) ? 4 : 2)) : i;
            // Skipping is possible only when ($dirty & 0x13) equals 18; with 20 the body always
            // runs.
            if (($dirty & 0x13) == 18) {
                if ($composer.C()) {
                    $composer.f();
                    return cf.E_2.a;
                }
            }
            string = C0.m_2.q(2131951964, $composer);
            // Only the modifier's bits, ($dirty & 0xE), are passed on, so 18 becomes 2.
            TextComposables.BodyText(
                        modifier2,
                        string,
                        0,
                        0,
                        0L,
                        $composer,
                        ($dirty & 0xE),
                        28
            );
            return cf.E_2.a;
        }
    }
}

/*
 * Builds three shared A0.d_2 content holders, each wrapping a stateless singleton under a fixed
 * key with flag false. HeaderTextItem and TrailingLabelItem are lazy-item content: each draws a
 * resource string, as title or body text, followed by a J0.L_2.a element sized from
 * AppDimens.contentPadding. ModifierLabelItem instead takes a Modifier from its caller and passes
 * it, together with its change bits, to BodyText.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;

public final class ListItemComposables {
    public static final A0.d_2 HeaderTextContent;
    public static final A0.d_2 TrailingLabelContent;
    public static final A0.d_2 ModifierLabelContent;

    static {
       // The holders are created once when the class loads, so every caller shares the same key
       // and singleton.
       HeaderTextContent = new A0.d_2(-2041566001, HeaderTextItem.INSTANCE, false);
       TrailingLabelContent = new A0.d_2(1877567824, TrailingLabelItem.INSTANCE, false);
       ModifierLabelContent = new A0.d_2(1380742264, ModifierLabelItem.INSTANCE, false);
    }

    public static final class HeaderTextItem implements rf.q_2 {
        public static final HeaderTextItem INSTANCE = new HeaderTextItem();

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
            string = C0.m_2.q(2131951974, $composer);
            Modifier.Companion modifier = Modifier.Companion.g;
            // The true flag and the values 12582918 and 124 are forwarded unchanged.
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
            // spacing before the next item
            J0.L_2.a(
                        $composer,
                        SizeKt.i(modifier, AppDimens.contentPadding)
            );
            return cf.E_2.a;
        }
    }

    public static final class TrailingLabelItem implements rf.q_2 {
        public static final TrailingLabelItem INSTANCE = new TrailingLabelItem();

        @Override
        public final Object g(Object lazyItemScope, Object composer, Object num) {
            String string;
            d0.c_2 item = (d0.c_2) lazyItemScope;
            Composer $composer = (Composer) composer;
            int $changed = ((Number) num).intValue();
            sf.l_2.f(item, "$this$item");
            // Same early-return check as in HeaderTextItem.
            if (($changed & 0x11) == 16) {
                if ($composer.C()) {
                    $composer.f();
                    return cf.E_2.a;
                }
            }
            string = C0.m_2.q(2131951973, $composer);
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
            // Uses the same AppDimens.contentPadding as the header, so both items leave an equal
            // gap after themselves.
            J0.L_2.a(
                        $composer,
                        SizeKt.i(modifier, AppDimens.contentPadding)
            );
            return cf.E_2.a;
        }
    }

    public static final class ModifierLabelItem implements rf.q_2 {
        public static final ModifierLabelItem INSTANCE = new ModifierLabelItem();

        @Override
        public final Object g(Object modifier, Object composer, Object num) {
            String string;
            // The first argument here is a Modifier supplied by the caller, not a lazy-item scope.
            Modifier modifier2 = (Modifier) modifier;
            Composer $composer = (Composer) composer;
            int i = ((Number) num).intValue();
            sf.l_2.f(modifier2, "modifier");
            // If bits 6 of i are clear, adds 4 when K(modifier2) is true and 2 otherwise; for
            // example, i = 16 gives 20 or 18, while i = 6 is kept as it is.
            int $dirty = (i & 6) == 0 ? (i | ($composer.K(modifier2) ? 4 : 2)) : i;
            // Skipping is possible only when ($dirty & 0x13) equals 18; for example, 18 can skip
            // but 20 cannot, because the modifier bit is 4.
            if (($dirty & 0x13) == 18) {
                if ($composer.C()) {
                    $composer.f();
                    return cf.E_2.a;
                }
            }
            string = C0.m_2.q(2131951971, $composer);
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

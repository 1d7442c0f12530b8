/*
 * Builds two shared A0.d_2 content holders for lazy-list items, each wrapping a stateless
 * singleton under a fixed key with flag false. One draws a resource string as a title, and the
 * other draws another resource string as body text. Neither adds a gap after its text, unlike the
 * item holders in the other files.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import app.settings.ui.TextComposables;

public final class SheetComposables {
    public static final A0.d_2 PlaceholderTextContent;
    public static final A0.d_2 PlaceholderLabelContent;

    static {
       // Both holders are created when the class loads and are shared by every list that adds
       // them.
       PlaceholderTextContent = new A0.d_2(1442717551, PlaceholderTextItem.INSTANCE, false);
       PlaceholderLabelContent = new A0.d_2(531837808, PlaceholderLabelItem.INSTANCE, false);
    }

    // Lazy list item showing a full-width title text
    public static final class PlaceholderTextItem implements rf.q_2 {
        public static final PlaceholderTextItem INSTANCE = new PlaceholderTextItem();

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
            string = C0.m_2.q(2131951770, $composer);
            // The true flag and the values 12582918 and 124 are forwarded unchanged.
            TextComposables.TitleText(
                        SizeKt.a,
                        string, // text content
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
            return cf.E_2.a;
        }
    }

    // Lazy list item showing a full-width body text
    public static final class PlaceholderLabelItem implements rf.q_2 {
        public static final PlaceholderLabelItem INSTANCE = new PlaceholderLabelItem();

        @Override
        public final Object g(Object lazyItemScope, Object composer, Object num) {
            String string;
            d0.c_2 item = (d0.c_2) lazyItemScope;
            Composer $composer = (Composer) composer;
            int $changed = ((Number) num).intValue();
            sf.l_2.f(item, "$this$item");
            // Same early-return check as in PlaceholderTextItem.
            if (($changed & 0x11) == 16) {
                if ($composer.C()) {
                    $composer.f();
                    return cf.E_2.a;
                }
            }
            string = C0.m_2.q(2131951769, $composer);
            // BodyText receives the fixed values 6 and 28 and no further styling arguments.
            TextComposables.BodyText(
                        SizeKt.a,
                        string, // label content
                        0,
                        0,
                        0L,
                        $composer,
                        6,
                        28
            );
            return cf.E_2.a;
        }
    }
}

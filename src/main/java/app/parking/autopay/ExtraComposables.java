/*
 * Builds two shared A0.d_2 content holders for lazy-list items, each wrapping a stateless
 * singleton under a fixed key with flag false. TextItem draws a resource string as a title.
 * IconTextItem draws another resource string as body text and then a J0.L_2.a element sized from
 * AppDimens.sectionSpacing. Because neither item keeps state, the same holders can be reused for
 * every list that adds them.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;

public final class ExtraComposables {
    public static final A0.d_2 TextItemContent;
    public static final A0.d_2 IconTextItemContent;

    static {
       // Each INSTANCE field is initialized when its nested class loads, so neither singleton is
       // null here.
       TextItemContent = new A0.d_2(714702767, TextItem.INSTANCE, false);
       IconTextItemContent = new A0.d_2(771516208, IconTextItem.INSTANCE, false);
    }

    public static final class TextItem implements rf.q_2 {
        public static final TextItem INSTANCE = new TextItem();

        @Override
        public final Object g(Object lazyItemScope, Object composer, Object num) {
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
            // The string is looked up through the composer on each composition that is not
            // skipped.
            String string = C0.m_2.q(2131951837, $composer);
            // The true flag and the values 12582918 and 124 are passed unchanged to TitleText.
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
                        124);
            return cf.E_2.a;
        }
    }

    public static final class IconTextItem implements rf.q_2 {
        public static final IconTextItem INSTANCE = new IconTextItem();

        @Override
        public final Object g(Object lazyItemScope, Object composer, Object num) {
            String string;
            d0.c_2 item = (d0.c_2) lazyItemScope;
            Composer $composer = (Composer) composer;
            int $changed = ((Number) num).intValue();
            sf.l_2.f(item, "$this$item");
            // Same early-return check as in TextItem.
            if (($changed & 0x11) == 16) {
                if ($composer.C()) {
                    $composer.f();
                    return cf.E_2.a;
                }
            }
            string = C0.m_2.q(2131951836, $composer);
            // The label and the gap below it
            Modifier.Companion modifier = Modifier.Companion.g;
            // The text uses SizeKt.a, while the following J0.L_2.a call starts from
            // Modifier.Companion.g instead.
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
            J0.L_2.a(
                    $composer,
                    SizeKt.i(modifier, AppDimens.sectionSpacing)
            );
            return cf.E_2.a;
        }
    }
}

/*
 * Emits one list item: unless the skip test passes, it shows a string resource through
 * TextComposables.showTextWithStyleAndSpacing in ThemeColors.Highlight.
 */
package app.payment.ui3;

import app.settings.ui.TextComposables;
import app.theme.ThemeColors;

public final class EmptyTextItemContent implements rf.q_2 {
    public static final EmptyTextItemContent INSTANCE = new EmptyTextItemContent();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // This is the same skip test as the other item contents. With intValue 16 and composer.C()
        // true, nothing is drawn and only composer.f() runs.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            TextComposables.showTextWithStyleAndSpacing(null, C0.m_2.q(2131952918, composer), 0, 0, null, null, ThemeColors.Highlight, composer, 1572864, 61);
        }
        return cf.E_2.a;
    }
}

/*
 * Stateless row that shows a single string resource through TextComposables.showTextStyleUpper,
 * spanning the width with AppDimens.padding. Because it holds no fields, one INSTANCE serves every
 * use, and MallComposables wraps it once in emptyTextLambda.
 */
package app.mall3;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import androidx.compose.foundation.layout.FillElement;

public final class EmptyTextItem implements rf.q_2 {
    public static final EmptyTextItem INSTANCE = new EmptyTextItem();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();

        sf.l_2.f(item, "$this$item");
        // For example, changed 16 or 18 reaches composer.C(), and when that is true only
        // composer.f() runs; 0 or 17 always emit the text.
        if ((changed & 0x11) != 16 || !composer.C()) {
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            float f = AppDimens.padding;
            // Only the modifier, the string and the flag values 0x6 and 0x7c carry data; the
            // remaining arguments are zero, null or false.
            TextComposables
                    .showTextStyleUpper(
                            androidx.compose.foundation.layout.g_2.h(
                                    fillElement,
                                    f,
                                    0.0f,
                                    2),
                            C0.m_2.q(2131952434, composer),
                            0,
                            0,
                            0L,
                            null,
                            false,
                            composer,
                            0x6,
                            0x7c);
        } else {
            composer.f();
        }

        return cf.E_2.a;
    }
}

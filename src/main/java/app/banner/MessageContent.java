/*
 * Callback that, unless skipped, calls LabelText with text, 3, 1 and AppColors.messageText, but
 * only when visible is true; otherwise it calls nothing and still returns E_2.a.
 */
package app.banner;

import app.theme.AppColors;
import app.theme.Dimens;
import app.widgets.LabelTextKt;

import cf.E_2;

import rf.p_2;

public final class MessageContent implements p_2 {
    public final boolean visible;
    public final String text;

    public MessageContent(boolean visible, String text) {
        this.visible = visible;
        this.text = text;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x03) == 0x02 && composer.C()) {
            composer.f();
        } else if (visible) {
            long color = AppColors.messageText;
            // The first float of the modifier is Dimens.iconSize + Dimens.iconSpacing, so sizes of
            // 24 and 8 would give 32.
            LabelTextKt.LabelText(androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, Dimens.iconSize + Dimens.iconSpacing, 0.0f, 2), text, 3, 1, color, composer, 0x6C06, 0);
        }
        return E_2.a;
    }
}

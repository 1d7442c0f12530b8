/*
 * Lazy list item that shows the settings_reward_desc text through
 * TextComposables.showTextStyleUpper across the full width, with mediumSpacing on both sides and
 * zero vertical padding.
 */
package app.list;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;

public final class CaptionItem implements rf.q_2 {
    /**
     * Holds no state, so one shared instance serves every use; ItemLambdas.captionItem wraps it.
     */
    public static final CaptionItem INSTANCE = new CaptionItem();

    @Override
    public final Object g(Object item, Object composer, Object changed) {
        d0.c_2 lazyItemScope = (d0.c_2) item;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // When the changed flags masked with 17 equal 16 and composer.C() returns true,
        // composer.f() runs and no text is emitted.
        if ((intValue & 17) == 16 && composer2.C()) {
            composer2.f();
        } else {
            FillElement fillMax = SizeKt.a;
            float mediumSpacing = AppDimens.mediumSpacing;
            Modifier padding = PaddingKt.j(fillMax, mediumSpacing, 0.0F, mediumSpacing, 0.0F, 10);
            String stringResource = C0.m_2.q(R.string.settings_reward_desc, composer2);
            TextComposables.showTextStyleUpper(padding, stringResource, 0, 0, 0L, null, false, composer2, 6, 124);
        }
        return cf.E_2.a;
    }
}

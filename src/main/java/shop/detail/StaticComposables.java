/*
 * Holds the prebuilt composable used as the reward-card section header by LazyColumnContent. It
 * passes a string resource to TextComposables.showTextStyleUpper with full width and horizontal
 * screen padding. It then calls L_2.a with a modifier sized from AppDimens.itemSpacing.
 */
package shop.detail;

import C0.m_2;
import J0.L_2;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;

public final class StaticComposables {
    /**
     * Created once as a static, and passes false as the last A0.d_2 argument, whereas the per-call
     * wrappers in LazyColumnContent pass true.
     */
    public static final A0.d_2 headerComposable =
            new A0.d_2(-1482025666, HeaderItemContent.INSTANCE,
                    false);

    public static final class HeaderItemContent implements rf.q_2 {
        public static final HeaderItemContent INSTANCE = new HeaderItemContent();

        @Override
        public final Object g(Object obj, Object obj2, Object obj3) {
            d0.c_2 item = (d0.c_2) obj;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            sf.l_2.f(item, "$this$item");
            // The same skip test as elsewhere: the body is replaced by composer.f() only when the
            // flags masked with 17 equal 16 and composer.C() returns true.
            if ((intValue & 17) == 16 && composer.C()) {
                composer.f();
            } else {
                String title = m_2.q(2131953390, composer);
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion.g;
                androidx.compose.ui.Modifier modifier =
                        androidx.compose.foundation.layout.PaddingKt.h(androidx.compose.foundation.layout.SizeKt.a, AppDimens.screenPadding, 0.0F, 2);
                TextComposables.showTextStyleUpper(modifier, title, 0, 0, 0L, null, false,
                        composer, 6, 124);
                L_2.a(composer, androidx.compose.foundation.layout.SizeKt.i(companion, AppDimens.itemSpacing));
            }
            return cf.E_2.a;
        }
    }
}

/*
 * Emits a section title keyed by TextKey.FeaturedShopTitle, inset by AppDimens.padding, then
 * J0.L_2.a given AppDimens.smallSpacing. The single INSTANCE is wrapped once in
 * MallSectionLambdas.featuredTitleLambda.
 */
package app.mall3;

import app.components.SectionTitleKt;
import app.text.TextKey;
import app.text.UiText;
import app.theme.AppDimens;

public final class FeaturedShopTitleItem implements rf.q_2 {
    public static final FeaturedShopTitleItem INSTANCE = new FeaturedShopTitleItem();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();

        sf.l_2.f(item, "$this$item");
        if ((changed & 0x11) != 16 || !composer.C()) {
            // The title is a UiText.Keyed, so SectionTitleKt.Title receives the key itself, unlike
            // the header rows, which resolve a resource through C0.m_2.q first.
            UiText.Keyed title = new UiText.Keyed(TextKey.FeaturedShopTitle);
            SectionTitleKt.Title(
                    androidx.compose.foundation.layout.g_2.h(
                            androidx.compose.foundation.layout.i_2.a,
                            AppDimens.padding,
                            0.0f,
                            2),
                    title,
                    null,
                    false,
                    false,
                    null,
                    composer,
                    0xd86,
                    0x30);
            // Uses smallSpacing where MallNewsTitleItem uses AppDimens.spacing.
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, AppDimens.smallSpacing));
        } else {
            composer.f();
        }

        return cf.E_2.a;
    }
}

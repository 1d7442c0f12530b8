/*
 * Renders one list item showing a title string from resources in ThemeColors.Background, using the
 * NavIcons.tripleIcons font family at size C5.B_2.h(20) and weight s1.z_2.z. The title is followed
 * by J0.L_2.a with a modifier built from AppDimens.verticalSpacing. It is a singleton wrapped by
 * PageComposables.textItem and added second by DispatchLambda case 0.
 */
package app.callbacks;

import app.theme.AppDimens;
import app.theme.NavIcons;
import app.theme.ThemeColors;

import o0.S3_2;

public final class TitleTextItem implements rf.q_2 {
    public static final TitleTextItem INSTANCE = new TitleTextItem();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            String title = C0.m_2.q(2131952797, composer);
            long color = ThemeColors.Background;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            // The title gets the shared full-width modifier with defaultPadding as its first inset
            // and 0 as the second.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, AppDimens.defaultPadding, 0.0f, 2);
            s1.r_2 fontFamily = NavIcons.tripleIcons;
            s1.z_2 fontWeight = s1.z_2.z;
            long fontSize = C5.B_2.h(20);
            // Only the trailing style argument carries custom font settings; the other text
            // parameters are passed as zeros or nulls.
            S3_2.b(title, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new o1.L_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177), composer, 432, 0, 65528);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.verticalSpacing));
        }
        return cf.E_2.a;
    }
}

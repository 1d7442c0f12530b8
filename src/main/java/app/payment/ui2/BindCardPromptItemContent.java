/*
 * Draws the bind-card prompt as a lazy-list item. A spacer sized by AppDimens.spacing comes first,
 * then an image from a drawable resource. Next come a title shown with showTextStyleUpper and a
 * body shown with showTextFull, then a closing spacer of the same size.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppDimens;
import app.settings.ui.TextComposables;

public final class BindCardPromptItemContent implements rf.q_2 {
    public static final BindCardPromptItemContent INSTANCE = new BindCardPromptItemContent();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // The body runs unless bits 0 and 4 of the flags equal 16 and the composer allows
        // skipping. When both hold, only the skip call is made.
        if ((intValue & 17) != 16 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            float spacing = AppDimens.spacing;
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, spacing));
            V.U_2.a(j1.b_2.a(2131231070, composer, 6), null, null, null, null, 0.0F, null, composer, 48, 124);
            // Both strings come from resource ids through Ub.b_2.g. The title call passes 12 as
            // its size argument and the body call passes AppDimens.spacing. Both texts share the
            // same fill modifier.
            String title = Ub.b_2.g(companion, 12, composer, 2131952930, composer);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            TextComposables.showTextStyleUpper(fillElement, title, 3, 0, 0L, null, false, composer, 6, 120);
            TextComposables.showTextFull(fillElement, Ub.b_2.g(companion, spacing, composer, 2131952929, composer), 3, null, null, null, 0, 0L, composer, 6, 248);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, spacing));
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}

/*
 * Draws the inside of the add button as a row holding the addition icon and a text label. The
 * label reads add_purchase or add_campaign depending on whether any receipt date groups exist.
 * ReceiptListContent builds one instance per pass from its current list, wraps it through A0.e_2.c
 * and passes it to ClickableButton as the button's content.
 */
package app.campaign.ui;

import app.R;
import app.campaign3.CampaignReceiptDateItem;
import app.settings.ui.TextComposables;
import app.theme.ThemeColors;

import java.util.List;

import d1.B_2$a;
import d1.g_2$a_2$a;

public final class AddButtonContent implements rf.q_2 {

    /**
     * The date groups that choose the label; only isEmpty() is read.
     */
    public final List<CampaignReceiptDateItem> categories;

    public AddButtonContent(List<CampaignReceiptDateItem> list) {
        this.categories = list;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 $this$DashedBorderButton = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int i = ((Number) obj3).intValue();
        sf.l_2.f($this$DashedBorderButton, "$this$DashedBorderButton");
        // The body is skipped through f() only when bit 4 of i is set, bit 0 is clear and
        // composer.C() agrees; i = 16 can skip, while i = 17 always re-emits the row.
        if ((i & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            E0.g_2.b_2 rowAlignment = E0.e_2.a_2.k;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            app.layout.box.S0_2 rowMeasurePolicy = app.layout.box.R0_2.a(b0.d_2.a, rowAlignment, composer, 48);
            int compositeKeyHash = composer.D();
            androidx.compose.runtime.x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 modifierMaterialize = androidx.compose.ui.c_2.c(composer, companion);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            // The row node is created only if composer.I() is an androidx.compose.runtime.d_2;
            // otherwise Df.d_2.i() runs and the throw ends the call.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeConstructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, rowMeasurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compositeKeyHash))) {
                C.f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, modifierMaterialize, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.g_2.j(companion, 0.0F, 1, 0.0F, 0.0F, 13);
            V.U_2.a(j1.b_2.a(R.drawable.addition_icon, composer, 6), "add_button", iconModifier, null, null, 0.0F, null, composer, 432, 120);
            // An empty categories list gives add_campaign, and a list with one or more groups
            // gives add_purchase.
            String strStringResource = C0.m_2.q(!this.categories.isEmpty() ? R.string.add_purchase : R.string.add_campaign, composer);
            TextComposables.showTextWithStyleAndSpacing(androidx.compose.foundation.layout.g_2.j(companion, 2, 0.0F, 0.0F, 0.0F, 14), strStringResource, 0, 0, null, null,
                    ThemeColors.Primary, composer, 1572870, 60);
            composer.H();
        }
        return cf.E_2.a;
    }
}

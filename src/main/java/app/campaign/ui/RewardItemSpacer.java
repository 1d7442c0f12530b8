/*
 * Draws what follows one receipt date entry in a lazy list. After every entry except the last it
 * draws a padded full-width divider; after the last it draws a gap sized with spacingLarge. index
 * and items are fixed at construction, and g supplies the item scope, composer and change bits.
 */
package app.campaign.ui;

import androidx.compose.foundation.layout.FillElement;

import app.campaign3.CampaignReceiptDateItem;
import app.theme.AppDimens;
import app.ui.base.DividerKt;

import java.util.List;

public final class RewardItemSpacer implements rf.q_2 {
    public final int index;
    public final List<CampaignReceiptDateItem> items;

    public RewardItemSpacer(int index, List<CampaignReceiptDateItem> items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int i = ((Number) obj3).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // The bits masked by 17 equal 16 only when nothing changed and nothing is forced; drawing
        // is skipped only then, and only if C() also allows it.
        if ((i & 17) != 16 || !composer.C()) {
            // With three items, size is 2, so indices 0 and 1 get the divider and index 2 gets the
            // gap. With an empty list, size is -1 and every index gets the gap.
            int size = this.items.size() - 1;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            if (this.index < size) {
                // Divider between items, none after the last one
                composer.L(1079402661);
                FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
                float spacing = AppDimens.spacingSmall;
                // The divider is passed padding values spacingSmall, spacingSmall, spacingSmall
                // and 0.
                DividerKt.Divider(0.0F, 6, 6, 0L, composer, androidx.compose.foundation.layout.g_2.j(fillWidth, spacing, spacing, spacing, 0.0F, 8));
                composer.z();
            } else {
                // Each branch uses its own group key, so moving from divider to gap when the list
                // shrinks keeps the slot table aligned.
                composer.L(1079659217);
                J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.b(companion, AppDimens.spacingLarge));
                composer.z();
            }
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}

/*
 * Renders one receipt as a row. A weighted column shows the shop name above the mall name, and the
 * formatted amount follows beside it in ThemeColors.Error, positioned by a VerticalAlignElement.
 * ReceiptListContent calls it once per receipt. The scope from X() then receives a
 * ReceiptRowLambda holding the resolved modifier, the receipt and both incoming flag values.
 */
package app.campaign.ui;

import app.R;
import app.campaign3.CampaignReceiptItem;
import app.settings.ui.TextComposables;
import app.theme.ThemeColors;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

public final class ReceiptRowKt {

    /**
     * Bit 0 of defaultFlags means the caller left modifier out. The modifier slot is then set to 6
     * without probing, and the body uses e_2.a_2.g in place of modifier.
     */
    public static final void ReceiptRow(androidx.compose.ui.e_2 modifier, CampaignReceiptItem campaignReceiptItem, androidx.compose.runtime.j_2 composer, int changed, int defaultFlags) {
        androidx.compose.ui.e_2 modifier2;
        int dirty;
        sf.l_2.f(campaignReceiptItem, "receipt");
        androidx.compose.runtime.k_2 composerImplStartRestartGroup = composer.x(-1063468200);
        int useDefaultModifier = defaultFlags & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImplStartRestartGroup.K(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // The receipt's slot is mask 48, where 32 means n() saw a different receipt and 16 means
        // it did not.
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.n(campaignReceiptItem) ? 32 : 16;
        }
        // 19 keeps bit 0 and the unchanged bits 2 and 16. Example: dirty = 6 | 16 (default
        // modifier, same receipt) gives 22 & 19 = 18, so with composer.C() the row is skipped
        // through f().
        if ((dirty & 19) == 18 && composerImplStartRestartGroup.C()) {
            composerImplStartRestartGroup.f();
        } else {
            // The default is resolved only when the body runs, and modifier2 is also what the
            // scope stores. A skipped pass therefore stores the caller's modifier as passed, while
            // a pass that ran stores e_2.a_2.g.
            if (useDefaultModifier != 0) {
                modifier2 = androidx.compose.ui.e_2.a_2.g;
            }
            // Outer row: details on one side, amount on the other
            app.layout.box.S0_2 rowMeasurePolicy = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composerImplStartRestartGroup, 0);
            int rowKeyHash = composerImplStartRestartGroup.P;
            androidx.compose.runtime.x0_2 rowLocalMap = composerImplStartRestartGroup.R();
            androidx.compose.ui.e_2 modifierMaterialize = androidx.compose.ui.c_2.c(composerImplStartRestartGroup, modifier2);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            composerImplStartRestartGroup.B();
            if (composerImplStartRestartGroup.O) {
                composerImplStartRestartGroup.N(nodeConstructor);
            } else {
                composerImplStartRestartGroup.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composerImplStartRestartGroup, rowMeasurePolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composerImplStartRestartGroup, rowLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (composerImplStartRestartGroup.O || !sf.l_2.a(composerImplStartRestartGroup.i(), Integer.valueOf(rowKeyHash))) {
                L0.S0_2.q(rowKeyHash, composerImplStartRestartGroup, rowKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composerImplStartRestartGroup, modifierMaterialize, setModifier);
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // The column gets weight 1 with fill true, combined with the FillElement in i_2.a, so
            // the amount keeps its own width and the names get the rest of the row.
            androidx.compose.ui.e_2 weightModifier = new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true)
                    .g(androidx.compose.foundation.layout.i_2.a);
            // Inner column: shop and mall names
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerImplStartRestartGroup, 0);
            int columnKeyHash = composerImplStartRestartGroup.P;
            androidx.compose.runtime.x0_2 columnLocalMap = composerImplStartRestartGroup.R();
            androidx.compose.ui.e_2 modifierMaterialize2 = androidx.compose.ui.c_2.c(composerImplStartRestartGroup, weightModifier);
            composerImplStartRestartGroup.B();
            if (composerImplStartRestartGroup.O) {
                composerImplStartRestartGroup.N(nodeConstructor);
            } else {
                composerImplStartRestartGroup.s();
            }
            K5.B_2.c(composerImplStartRestartGroup, columnMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(composerImplStartRestartGroup, columnLocalMap, setLocalMap);
            if (composerImplStartRestartGroup.O || !sf.l_2.a(composerImplStartRestartGroup.i(), Integer.valueOf(columnKeyHash))) {
                L0.S0_2.q(columnKeyHash, composerImplStartRestartGroup, columnKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composerImplStartRestartGroup, modifierMaterialize2, setModifier);
            // Shop name and mall name stack inside the column, and V(true) closes the column
            // before the amount is placed beside it.
            TextComposables.showText(null, campaignReceiptItem.shopName, 0, 1, 0L, composerImplStartRestartGroup, 3072, 21);
            TextComposables.showTextWithStyleAndSpacing(null, campaignReceiptItem.mallName, 0, 0, null, null, 0L, composerImplStartRestartGroup, 0, 125);
            composerImplStartRestartGroup.V(true);
            // amount.value is the only format argument given to general_currency_format.
            String strStringResource = C0.m_2.r(R.string.general_currency_format, new Object[]{campaignReceiptItem.amount.value}, composerImplStartRestartGroup);
            long amountColor = ThemeColors.Error;
            E0.g_2.b_2 amountAlignment = E0.e_2.a_2.k;
            TextComposables.showTextWithLineStyle(0, 0, 24576, 44, amountColor, composerImplStartRestartGroup, new VerticalAlignElement(amountAlignment), strStringResource, null);
            // Closes the outer row opened at the start of the body.
            composerImplStartRestartGroup.V(true);
        }
        androidx.compose.runtime.F0_2 restartScope = composerImplStartRestartGroup.X();
        if (restartScope != null) {
            restartScope.d = new ReceiptRowLambda(modifier2, campaignReceiptItem, changed, defaultFlags);
        }
    }
}

/*
 * Builds the receipts section. ReceiptList resolves its change flags, reads the default Locale and
 * passes everything to ReceiptListContent. That method emits a column holding a header row with
 * the title and the add button, then each date group's heading, one row per receipt with a delete
 * box, and a LoadingIndicator between groups. Each composable packs per-parameter change bits into
 * dirty, skips when every slot reports unchanged, and gives the scope from X() an object holding
 * its arguments. onAdd and onDelete are wrapped in stored RunnableDispatcher and ViewRemover
 * objects, which are rebuilt only when their flags or receipt change.
 */
package app.campaign.ui;

import app.R;
import app.campaign3.CampaignReceiptDateItem;
import app.campaign3.CampaignReceiptItem;
import app.compose2.ViewRemover;
import app.payment.ui.RunnableDispatcher;
import app.ui.base.LoadingIndicatorKt;
import app.promo.ui.PromoUiComponents;
import app.settings.ui.TextComposables;
import app.theme.ThemeColors;
import app.ui.theme.ThemeDimens;
import app.location.DateFormatUtils;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.j_2$a_2$a;

import b0.d_2$g;
import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import java.util.List;
import java.util.Locale;

public final class ReceiptListKt {

    /**
     * Change flags use 3-bit slots: modifier uses mask 6, list 48, onAdd 384 and onDelete 3072. In
     * each pair the higher value (4, 32, 256, 2048) means K() or n() reported a change, and the
     * lower value means it did not.
     */
    public static final void ReceiptList(int changed, androidx.compose.runtime.j_2 composer, final androidx.compose.ui.e_2 modifier, final List list, final rf.a_2 function0, final rf.l_2 function1) {
        int dirty;
        sf.l_2.f(function0, "onAdd");
        sf.l_2.f(function1, "onDelete");
        androidx.compose.runtime.k_2 composerImplStartRestartGroup = composer.x(-1877659763);
        // A slot the caller already filled in changed is kept as given; only empty slots are
        // probed with K() or n().
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.n(list) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.n(function0) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImplStartRestartGroup.n(function1) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low bit of each slot. The result equals 1170 only when every
        // parameter reports unchanged (2, 16, 128, 1024) and bit 0 is clear. For example, a
        // changed list contributes 32 instead of 16, so the test fails and the body runs.
        if ((dirty & 1171) == 1170 && composerImplStartRestartGroup.C()) {
            composerImplStartRestartGroup.f();
        } else {
            // The locale is not part of dirty; it is read on every pass that runs, and
            // ReceiptListContent probes it in its own slot.
            Locale locale = Locale.getDefault();
            sf.l_2.c(locale);
            // Shift the flags of list, onAdd and onDelete past the locale slot
            int shifted = dirty << 3;
            // Example: dirty = 1170 gives shifted = 9360. The masks keep 128, 1024 and 8192 for
            // the list, onAdd and onDelete slots, and dirty & 14 keeps modifier's 2, so 9346 is
            // passed. Bits 4–6 stay zero, so ReceiptListContent probes the locale itself with n().
            ReceiptListContent(modifier, locale, list, function0, function1, composerImplStartRestartGroup, (dirty & 14) | (shifted & 896) | (shifted & 7168) | (shifted & 57344));
        }
        // When X() yields a scope, its d field gets a ReceiptListRecomposer holding the original
        // arguments and the caller's changed rather than dirty.
        androidx.compose.runtime.F0_2 restartScope = composerImplStartRestartGroup.X();
        if (restartScope != null) {
            restartScope.d = new ReceiptListRecomposer(modifier, list, function0, function1, changed, 0);
        }
    }

    /**
     * Emits a column whose arrangement is built from ThemeDimens.sectionSpacing. The locale slot
     * sits at mask 48, so list, onAdd and onDelete each move one slot higher than in ReceiptList.
     */
    public static final void ReceiptListContent(androidx.compose.ui.e_2 modifier, Locale locale, List list, rf.a_2 function0, rf.l_2 function1, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(function0, "onAdd");
        sf.l_2.f(function1, "onDelete");
        androidx.compose.runtime.k_2 composerImplStartRestartGroup = composer.x(1855634377);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.n(locale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.n(list) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImplStartRestartGroup.n(function0) ? 2048 : 1024;
        }
        // onDelete takes the fifth slot (mask 24576), where 16384 means changed and 8192 means
        // unchanged.
        if ((changed & 24576) == 0) {
            dirty |= composerImplStartRestartGroup.n(function1) ? 16384 : 8192;
        }
        // This is the same test as in ReceiptList with onDelete's bit 8192 added; all five slots
        // unchanged and bit 0 clear give 9362.
        if ((dirty & 9363) == 9362 && composerImplStartRestartGroup.C()) {
            composerImplStartRestartGroup.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            d_2$j startArrangement = b0.d_2.a;
            b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.g(ThemeDimens.sectionSpacing), E0.e_2.a_2.m, composerImplStartRestartGroup, 6);
            int columnKeyHash = composerImplStartRestartGroup.P;
            androidx.compose.runtime.x0_2 columnLocalMap = composerImplStartRestartGroup.R();
            androidx.compose.ui.e_2 modifierMaterialize = androidx.compose.ui.c_2.c(composerImplStartRestartGroup, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            composerImplStartRestartGroup.B();
            // O chooses between creating a node with nodeConstructor and calling s(). Every node
            // block in this method repeats this step, then sets the measure policy, local map, key
            // hash and modifier in that order.
            if (composerImplStartRestartGroup.O) {
                composerImplStartRestartGroup.N(nodeConstructor);
            } else {
                composerImplStartRestartGroup.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composerImplStartRestartGroup, columnMeasurePolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composerImplStartRestartGroup, columnLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only while inserting or when the value i() returns differs
            // from P, so an unchanged hash is not set again.
            if (composerImplStartRestartGroup.O || !sf.l_2.a(composerImplStartRestartGroup.i(), Integer.valueOf(columnKeyHash))) {
                L0.S0_2.q(columnKeyHash, composerImplStartRestartGroup, columnKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composerImplStartRestartGroup, modifierMaterialize, setModifier);

            // Header row with the title and the add button
            FillElement headerModifier = androidx.compose.foundation.layout.i_2.a;
            d_2$g headerArrangement = b0.d_2.g;
            E0.g_2.b_2 rowAlignment = E0.e_2.a_2.k;
            app.layout.box.S0_2 headerMeasurePolicy = app.layout.box.R0_2.a(headerArrangement, rowAlignment, composerImplStartRestartGroup, 54);
            int headerKeyHash = composerImplStartRestartGroup.P;
            androidx.compose.runtime.x0_2 headerLocalMap = composerImplStartRestartGroup.R();
            androidx.compose.ui.e_2 modifierMaterialize2 = androidx.compose.ui.c_2.c(composerImplStartRestartGroup, headerModifier);
            composerImplStartRestartGroup.B();
            if (composerImplStartRestartGroup.O) {
                composerImplStartRestartGroup.N(nodeConstructor);
            } else {
                composerImplStartRestartGroup.s();
            }
            K5.B_2.c(composerImplStartRestartGroup, headerMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(composerImplStartRestartGroup, headerLocalMap, setLocalMap);
            if (composerImplStartRestartGroup.O || !sf.l_2.a(composerImplStartRestartGroup.i(), Integer.valueOf(headerKeyHash))) {
                L0.S0_2.q(headerKeyHash, composerImplStartRestartGroup, headerKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composerImplStartRestartGroup, modifierMaterialize2, setModifier);
            String strStringResource = C0.m_2.q(R.string.purchase_brand_receipts, composerImplStartRestartGroup);
            TextComposables.showTextWithLineStyle(0, 0, 24576, 45, ThemeColors.Background, composerImplStartRestartGroup, null, strStringResource, null);
            // While i() returns the empty marker, a NoOpAction is made and stored with A(); any
            // pass that gets a stored value back reuses that value instead.
            composerImplStartRestartGroup.L(1849434622);
            Object objRememberedValue = composerImplStartRestartGroup.i();
            j_2$a_2$a emptyValue = androidx.compose.runtime.j_2.a_2.a;
            if (objRememberedValue == emptyValue) {
                objRememberedValue = new NoOpAction();
                composerImplStartRestartGroup.A(objRememberedValue);
            }
            rf.a_2 noOpAction = (rf.a_2) objRememberedValue;
            composerImplStartRestartGroup.V(false);
            // The Box's click modifier uses the remembered NoOpAction rather than onAdd; onAdd
            // reaches only the ClickableButton inside the Box.
            androidx.compose.ui.e_2 modifierClickable = androidx.compose.foundation.d_2.b(7, companion, null, noOpAction, false);
            E0.g_2 boxAlignment = E0.e_2.a_2.a;
            b1.K_2 boxMeasurePolicy = b0.h.d(boxAlignment, false);
            int boxKeyHash = composerImplStartRestartGroup.P;
            androidx.compose.runtime.x0_2 boxLocalMap = composerImplStartRestartGroup.R();
            androidx.compose.ui.e_2 modifierMaterialize3 = androidx.compose.ui.c_2.c(composerImplStartRestartGroup, modifierClickable);
            composerImplStartRestartGroup.B();
            if (composerImplStartRestartGroup.O) {
                composerImplStartRestartGroup.N(nodeConstructor);
            } else {
                composerImplStartRestartGroup.s();
            }
            K5.B_2.c(composerImplStartRestartGroup, boxMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(composerImplStartRestartGroup, boxLocalMap, setLocalMap);
            if (composerImplStartRestartGroup.O || !sf.l_2.a(composerImplStartRestartGroup.i(), Integer.valueOf(boxKeyHash))) {
                L0.S0_2.q(boxKeyHash, composerImplStartRestartGroup, boxKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composerImplStartRestartGroup, modifierMaterialize3, setModifier);
            composerImplStartRestartGroup.L(5004770);
            // onAdd's slot reads 2048 only when n() saw a new callback. In that case, or when
            // nothing is stored yet, a new RunnableDispatcher around function0 replaces the stored
            // one; otherwise the earlier one is reused.
            boolean onAddChanged = (dirty & 7168) == 2048;
            Object objRememberedValue2 = composerImplStartRestartGroup.i();
            if (onAddChanged || objRememberedValue2 == emptyValue) {
                objRememberedValue2 = new RunnableDispatcher(1, function0);
                composerImplStartRestartGroup.A(objRememberedValue2);
            }
            rf.a_2 onAddClick = (rf.a_2) objRememberedValue2;
            composerImplStartRestartGroup.V(false);
            // AddButtonContent receives the same list, so its label depends on whether list is
            // empty.
            PromoUiComponents.ClickableButton(onAddClick, null, ThemeColors.Primary, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    A0.e_2.c(-229668892, new AddButtonContent(list), composerImplStartRestartGroup), composerImplStartRestartGroup, 100663680);
            // The first V(true) closes the Box and the second closes the header row.
            composerImplStartRestartGroup.V(true);
            composerImplStartRestartGroup.V(true);

            // One block of receipts per date
            composerImplStartRestartGroup.L(2126309925);
            // index counts date groups and is compared with list.size() - 1 further down.
            int index = 0;
            for (Object obj : list) {
                int nextIndex = index + 1;
                // index turns negative only if the count passes Integer.MAX_VALUE; then df.n_2.q()
                // is called and the throw ends the loop.
                if (index < 0) {
                    df.n_2.q();
                    throw null;
                }
                CampaignReceiptDateItem campaignReceiptDateItem = (CampaignReceiptDateItem) obj;
                // Each group heading is its date formatted with the locale passed in, so a
                // different locale changes every heading.
                TextComposables.showTextWithStyleAndSpacing(null, DateFormatUtils.formatDate(campaignReceiptDateItem.date, locale), 0, 0, null, null, 0L, composerImplStartRestartGroup, 0, 125);
                composerImplStartRestartGroup.L(2126314541);
                List<CampaignReceiptItem> receipts = campaignReceiptDateItem.receipt;
                // Receipts are walked by index up to a size read once per group; each receipt gets
                // its own row node holding ReceiptRow and a delete box.
                int size = receipts.size();
                int receiptIndex = 0;
                while (receiptIndex < size) {
                    CampaignReceiptItem campaignReceiptItem = receipts.get(receiptIndex);
                    app.layout.box.S0_2 rowMeasurePolicy = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composerImplStartRestartGroup, 0);
                    int rowKeyHash = composerImplStartRestartGroup.P;
                    androidx.compose.runtime.x0_2 rowLocalMap = composerImplStartRestartGroup.R();
                    androidx.compose.ui.e_2 modifierMaterialize4 = androidx.compose.ui.c_2.c(composerImplStartRestartGroup, companion);
                    d1.g_2.s.getClass();
                    B_2$a rowNodeConstructor = d1.g_2.a_2.b_5;
                    composerImplStartRestartGroup.B();
                    if (composerImplStartRestartGroup.O) {
                        composerImplStartRestartGroup.N(rowNodeConstructor);
                    } else {
                        composerImplStartRestartGroup.s();
                    }
                    g_2$a_2$d rowSetMeasurePolicy = d1.g_2.a_2.g_4;
                    K5.B_2.c(composerImplStartRestartGroup, rowMeasurePolicy, rowSetMeasurePolicy);
                    g_2$a_2$f rowSetLocalMap = d1.g_2.a_2.f_4;
                    K5.B_2.c(composerImplStartRestartGroup, rowLocalMap, rowSetLocalMap);
                    g_2$a_2$a rowSetCompositeKeyHash = d1.g_2.a_2.j;
                    if (composerImplStartRestartGroup.O || !sf.l_2.a(composerImplStartRestartGroup.i(), Integer.valueOf(rowKeyHash))) {
                        L0.S0_2.q(rowKeyHash, composerImplStartRestartGroup, rowKeyHash, rowSetCompositeKeyHash);
                    }
                    g_2$a_2$e rowSetModifier = d1.g_2.a_2.d_4;
                    K5.B_2.c(composerImplStartRestartGroup, modifierMaterialize4, rowSetModifier);
                    if (!(1.0F > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement with fill true gives ReceiptRow the width left beside
                    // the delete box. Its changed and defaultFlags are both 0, so ReceiptRow
                    // probes both of its arguments itself and keeps this modifier.
                    ReceiptRowKt.ReceiptRow(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), campaignReceiptItem, composerImplStartRestartGroup, 0, 0);
                    // The delete box is aligned with rowAlignment, the same value the header row
                    // uses.
                    VerticalAlignElement deleteAlignElement = new VerticalAlignElement(rowAlignment);
                    composerImplStartRestartGroup.L(-1633490746);
                    // The ViewRemover is rebuilt when onDelete's bits equal 16384, when
                    // n(campaignReceiptItem) is true, or when nothing is stored. The
                    // non-short-circuit | calls n on every pass, even when the onDelete test is
                    // already true.
                    boolean deleteChanged = (57344 & dirty) == 16384 | composerImplStartRestartGroup.n(campaignReceiptItem);
                    Object objRememberedValue3 = composerImplStartRestartGroup.i();
                    if (deleteChanged || objRememberedValue3 == emptyValue) {
                        objRememberedValue3 = new ViewRemover(function1, 1, campaignReceiptItem);
                        composerImplStartRestartGroup.A(objRememberedValue3);
                    }
                    rf.a_2 onDeleteClick = (rf.a_2) objRememberedValue3;
                    composerImplStartRestartGroup.V(false);
                    androidx.compose.ui.e_2 modifierClickable2 = androidx.compose.foundation.d_2.b(7, deleteAlignElement, null, onDeleteClick, false);
                    b1.K_2 deleteBoxMeasurePolicy = b0.h.d(boxAlignment, false);
                    int deleteKeyHash = composerImplStartRestartGroup.P;
                    androidx.compose.runtime.x0_2 deleteLocalMap = composerImplStartRestartGroup.R();
                    androidx.compose.ui.e_2 modifierMaterialize5 = androidx.compose.ui.c_2.c(composerImplStartRestartGroup, modifierClickable2);
                    composerImplStartRestartGroup.B();
                    if (composerImplStartRestartGroup.O) {
                        composerImplStartRestartGroup.N(rowNodeConstructor);
                    } else {
                        composerImplStartRestartGroup.s();
                    }
                    K5.B_2.c(composerImplStartRestartGroup, deleteBoxMeasurePolicy, rowSetMeasurePolicy);
                    K5.B_2.c(composerImplStartRestartGroup, deleteLocalMap, rowSetLocalMap);
                    if (composerImplStartRestartGroup.O || !sf.l_2.a(composerImplStartRestartGroup.i(), Integer.valueOf(deleteKeyHash))) {
                        L0.S0_2.q(deleteKeyHash, composerImplStartRestartGroup, deleteKeyHash, rowSetCompositeKeyHash);
                    }
                    K5.B_2.c(composerImplStartRestartGroup, modifierMaterialize5, rowSetModifier);
                    androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.g_2.g(companion, ThemeDimens.itemPadding, 5);
                    // The delete icon comes from R.drawable.cart and carries the content
                    // description delete_button.
                    V.U_2.a(j1.b_2.a(R.drawable.cart, composerImplStartRestartGroup, 6), "delete_button", iconModifier, null, null, 0.0F, null, composerImplStartRestartGroup, 48, 120);
                    // These two V(true) calls close the delete box and then the receipt row, the
                    // two nodes opened in this iteration.
                    composerImplStartRestartGroup.V(true);
                    composerImplStartRestartGroup.V(true);
                    receiptIndex++;
                }
                // This closes the group opened for the date's receipts. The L and V pair that
                // follows wraps the separator on every iteration, whether or not it is drawn.
                composerImplStartRestartGroup.V(false);
                composerImplStartRestartGroup.L(2126341442);
                // Only groups before the last get a LoadingIndicator: with three groups it follows
                // index 0 and 1 but not 2, and a single group gets none.
                if (index < list.size() - 1) {
                    LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composerImplStartRestartGroup,
                            androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0F,
                            0.0F, ThemeDimens.itemPadding, 0.0F, 11));
                }
                composerImplStartRestartGroup.V(false);
                index = nextIndex;
            }
            // This closes the group opened before the loop, and V(true) then closes the outer
            // column; with an empty list the column holds only the header.
            composerImplStartRestartGroup.V(false);
            composerImplStartRestartGroup.V(true);
        }
        // If X() yields a scope, it gets a LocalizedSelectionContent carrying all five arguments
        // and the original changed.
        androidx.compose.runtime.F0_2 restartScope = composerImplStartRestartGroup.X();
        if (restartScope != null) {
            restartScope.d = new LocalizedSelectionContent(modifier, locale, list, function0, function1, changed);
        }
    }
}

/*
 * Draws one receipt row of a date group for the row index the list passes in. The receipt at that
 * index in group.receipt supplies a transactionId that picks the box colour: ThemeColors.Primary
 * when unlockedKeys contains it, White otherwise. A remembered StateActionRunner wrapping
 * onItemClick and the receipt becomes the click action. The method then emits an outer layout node
 * whose first child is an inner box node holding the coloured, bordered box, followed by
 * ReceiptItem for the same receipt.
 */
package app.campaign.ui;

import app.payment.ui2.StateActionRunner;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.campaign3.CampaignReceiptDateItem;
import app.campaign3.CampaignReceiptItem;

import com.google.android.gms.internal.measurement.X1_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import java.util.Set;

import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class RewardItemRow implements rf.r_2 {
    public final CampaignReceiptDateItem group;
    public final Set<String> unlockedKeys;
    public final rf.l_2<CampaignReceiptItem, cf.E_2> onItemClick;

    public RewardItemRow(CampaignReceiptDateItem campaignReceiptDateItem, Set<String> set, rf.l_2<? super CampaignReceiptItem, cf.E_2> function1) {
        this.group = campaignReceiptDateItem;
        this.unlockedKeys = set;
        this.onItemClick = (rf.l_2<CampaignReceiptItem, cf.E_2>) function1;
    }

    @Override // rf.r_2
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 items = (d0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        sf.l_2.f(items, "$this$items");
        // If the caller left the index slot unset (flags & 48 is 0), the index adds 32 when it
        // changed and 16 when not. The row is skipped only if the result masked with 145 equals
        // 144 and the composer allows skipping. Example: incoming 128 with an unchanged index
        // gives 128|16 = 144, so it skips.
        if ((((intValue2 & 48) == 0 ? intValue2 | (composer.changed(intValue) ? 32 : 16) : intValue2) & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index is expected to stay below receipt.size(), which is the count
            // RewardsListBuilder gives for this group.
            CampaignReceiptItem campaignReceiptItem = this.group.receipt.get(intValue);
            long j = this.unlockedKeys.contains(campaignReceiptItem.transactionId) ? ThemeColors.Primary : ThemeColors.White;
            Modifier.Companion companion = Modifier.Companion.g;
            Modifier padding = androidx.compose.foundation.layout.g_2.j(companion, 0.0f, AppDimens.spacingSmall, AppDimens.spacingMedium, 0.0f, 9);
            composer.startReplaceGroup(-1633490746);
            rf.l_2<CampaignReceiptItem, cf.E_2> function1 = this.onItemClick;
            // Uses | rather than || so both checks run on every pass; each one consumes a slot in
            // the composer, and skipping one would misalign later reads.
            boolean changedInstance = composer.changed(function1) | composer.changedInstance(campaignReceiptItem);
            Object rememberedValue = composer.rememberedValue();
            // A new StateActionRunner is made only when the callback or the receipt changed, or
            // the slot holds Composer.Companion.a. Otherwise the same instance is reused, so the
            // click modifier built from it stays equal between passes.
            if (changedInstance || rememberedValue == Composer.Companion.a) {
                rememberedValue = new StateActionRunner(function1, 1, campaignReceiptItem);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.d_2.b(7, padding, null, (rf.a_2) rememberedValue, false);
            app.layout.box.S0_2 rowMeasure = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.x0_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = androidx.compose.ui.c_2.c(composer, clickable);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // Node creation goes on only with an Applier in place; otherwise Df.d_2.i() runs and
            // throw null ends the call.
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting; on later passes the existing node is reused
            // and only its properties are refreshed below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, rowMeasure, setMeasurePolicy);
            g_2$a_2$f setCompositionLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, currentCompositionLocalMap, setCompositionLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value, which avoids redundant updates.
            if (composer.getInserting() || !sf.l_2.a(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                C.f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, materializeModifier, setModifier);
            Modifier padding2 = androidx.compose.foundation.layout.g_2.j(companion, AppDimens.spacingMedium, 0.0f, AppDimens.spacingSmall, 0.0f, 10);
            E0.g_2.b_2 top = E0.e_2.a_2.k;
            Modifier then = padding2.then(new VerticalAlignElement(top));
            b1.K_2 boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.x0_2 currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = androidx.compose.ui.c_2.c(composer, then);
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            K5.B_2.c(composer, boxMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            if (composer.getInserting() || !sf.l_2.a(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                C.f0_2.e(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materializeModifier2, setModifier);
            float cornerRadius = 3;
            Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.i(companion, 14), j, i0.e_2.b(cornerRadius));
            V.w_2 border = X1_2.a(1, ThemeColors.Primary);
            i0.d_2 shape = i0.e_2.b(cornerRadius);
            // b0.h.a receives the fill colour j plus the a and b values of X1_2.a(1,
            // ThemeColors.Primary), with the same corner shape of 3 used for the fill.
            b0.h.a(V.p_2.b(background, border.a, border.b, shape), composer, 0);
            // Closes the inner box node before ReceiptItem, so the receipt content becomes the
            // next child of the outer node rather than part of the box.
            composer.endNode();
            ReceiptItemKt.ReceiptItem(null, campaignReceiptItem, composer, 0, 1);
            // Closes the outer node opened with rowMeasure.
            composer.endNode();
        }
        return cf.E_2.a;
    }
}

/*
 * Draws one reward campaign as a column that fills the width. At the top is a header row with a
 * circular merchant logo, the merchant name and an optional status badge; tapping the logo runs
 * the provider-click action. Below the row is a shadowed card that runs the item-click action and
 * shows CampaignDetailsContent. CampaignCard first folds per-argument change bits into i2 and
 * skips all drawing when nothing changed and the composer allows it. StatusMappings turns the
 * status ordinal into the badge case. Both click wrappers are remembered in composer slots and
 * rebuilt only when their callback changes, and a DeferredSectionCall is stored so the card can be
 * redrawn later with the same arguments.
 */
package app.campaign.ui;

import androidx.compose.runtime.j_2$a_2$a;

import app.campaign3.CampaignItem;
import app.campaign3.CampaignStatus;
import app.common.ClickAction;
import app.imaging.ImageSupport;
import app.location.ComposeModifiersKt;
import app.navigation.ComponentKind;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.AppShapes;
import app.theme.ThemeColors;
import app.ui.base.DeferredSectionCall;

import b1.h$a_2$d;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

public final class CampaignCardKt {
    /**
     * Each argument owns three change bits: modifier from bit 1, campaign from bit 4,
     * onProviderClick from bit 7 and itemClick from bit 10. A caller that already knows an
     * argument's state sets its bits; any slot left at zero is filled in below by comparing with
     * the stored value.
     */
    public static final void CampaignCard(androidx.compose.ui.e_2 modifier, CampaignItem.RewardCampaign rewardCampaign, rf.a_2 function0, rf.a_2 function02,
            androidx.compose.runtime.j_2 composer, int i) {
        cf.n_2 pair;
        int i2;
        sf.l_2.f(rewardCampaign, "campaign");
        sf.l_2.f(function0, "onProviderClick");
        sf.l_2.f(function02, "itemClick");
        // Opens a restart group keyed by this constant; both the drawing and the skip paths reach
        // X() below, which closes it.
        androidx.compose.runtime.k_2 startRestartGroup = composer.x(668623588);
        if ((i & 6) == 0) {
            // Four marks a changed value and two an unchanged one, so an unchanged modifier with i
            // = 0 gives i2 = 2.
            i2 = (startRestartGroup.K(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.n(rewardCampaign) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.n(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.n(function02) ? 2048 : 1024;
        }
        // The mask keeps bit 0 and the unchanged mark of each slot. The result is 1170 only when
        // all four arguments are unchanged and bit 0 is clear; for example, i = 0 with four
        // unchanged checks gives 2|16|128|1024 = 1170. Only then, and only if C() permits, does
        // the else branch keep the previous output.
        if ((i2 & 1171) != 1170 || !startRestartGroup.C()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            CampaignStatus status = rewardCampaign.status;
            int i4;
            // A null status maps to -1 and so to the empty badge.
            if (status == null) {
                i4 = -1;
            } else {
                // An ordinal whose table entry stayed 0 matches none of the cases and falls to the
                // final branch, which throws.
                i4 = StatusMappings.$SwitchMap$app$campaign3$CampaignStatus[status.ordinal()];
            }
            // Status badge text and whether it is highlighted
            if (i4 == 1) {
                // Each branch opens and closes its own group with a distinct key, so the slot
                // table stays aligned whichever branch runs.
                startRestartGroup.L(-1697817459);
                pair = new cf.n_2<>(C0.m_2.q(2131952590, startRestartGroup), Boolean.TRUE);
                startRestartGroup.V(false);
            } else if (i4 == 2) {
                startRestartGroup.L(-1697812752);
                pair = new cf.n_2<>(C0.m_2.q(2131952589, startRestartGroup), Boolean.FALSE);
                startRestartGroup.V(false);
            } else if (i4 == 4) {
                startRestartGroup.L(-1697805812);
                pair = new cf.n_2<>(C0.m_2.q(2131952591, startRestartGroup), Boolean.FALSE);
                startRestartGroup.V(false);
            } else if (i4 == -1 || i4 == 3) {
                startRestartGroup.L(-1697807629);
                startRestartGroup.V(false);
                pair = new cf.n_2<>("", Boolean.FALSE);
            } else {
                startRestartGroup.L(-1697819074);
                startRestartGroup.V(false);
                // Reached only for a table value of 0, meaning an ordinal that StatusMappings left
                // unset; the group is closed before throwing.
                throw new cf.l_2(0);
            }
            // g holds the badge text and u holds the highlight flag.
            String str2 = (String) pair.g;
            boolean booleanValue = (Boolean) pair.u;
            // Appends the i_2.a fill element to the caller's modifier for the outer column.
            androidx.compose.ui.e_2 then = modifier.g(androidx.compose.foundation.layout.i_2.a);
            // Column measure policy; the same b0.q_2.a call builds the column in
            // CampaignDetailsContent.
            b0.r_2 maybeCache = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, startRestartGroup, 0);
            int compoundKeyHash = startRestartGroup.P;
            androidx.compose.runtime.x0_2 currentCompositionLocalMap = startRestartGroup.R();
            androidx.compose.ui.e_2 materialize = androidx.compose.ui.c_2.c(startRestartGroup, then);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // The node steps run in a fixed order: start the node, create it when inserting (O) or
            // reuse it otherwise, then set the measure policy, the local map, the key hash and the
            // modifier. The key hash is rewritten only on insert or when the stored hash differs.
            startRestartGroup.B();
            if (startRestartGroup.O) {
                startRestartGroup.N(constructor);
            } else {
                startRestartGroup.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(startRestartGroup, maybeCache, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(startRestartGroup, currentCompositionLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (startRestartGroup.O || !sf.l_2.a(startRestartGroup.i(), compoundKeyHash)) {
                L0.S0_2.q(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(startRestartGroup, materialize, setModifier);
            // Builds the header row inside the column with the same node steps and setters, using
            // the plain companion modifier.
            app.layout.box.S0_2 maybeCache2 = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, startRestartGroup, 0);
            int compoundKeyHash2 = startRestartGroup.P;
            androidx.compose.runtime.x0_2 currentCompositionLocalMap2 = startRestartGroup.R();
            androidx.compose.ui.e_2 materialize2 = androidx.compose.ui.c_2.c(startRestartGroup, companion);
            startRestartGroup.B();
            if (startRestartGroup.O) {
                startRestartGroup.N(constructor);
            } else {
                startRestartGroup.s();
            }
            K5.B_2.c(startRestartGroup, maybeCache2, setMeasurePolicy);
            K5.B_2.c(startRestartGroup, currentCompositionLocalMap2, setLocalMap);
            if (startRestartGroup.O || !sf.l_2.a(startRestartGroup.i(), compoundKeyHash2)) {
                L0.S0_2.q(compoundKeyHash2, startRestartGroup, compoundKeyHash2, setCompositeKeyHash);
            }
            K5.B_2.c(startRestartGroup, materialize2, setModifier);
            app.layout.box.U0_2 rowScope = app.layout.box.U0_2.a;
            h$a_2$d contentScale = b1.h.a_2.b;
            // The logo gets size value 40, is clipped to a circle, is filled with Surface and gets
            // a 1-wide Border outline in the same circle.
            androidx.compose.ui.e_2 logoSize = androidx.compose.foundation.layout.i_2.i(companion, 40);
            i0.d_2 circleShape = i0.e_2.a;
            androidx.compose.ui.e_2 clipped = V0.c_2.c(logoSize, circleShape);
            long surface = ThemeColors.Surface;
            androidx.compose.ui.e_2 bordered = V.p_2.a(androidx.compose.foundation.a_2.b(clipped, surface, L0.W0_2.a), 1, ThemeColors.Border, circleShape);
            startRestartGroup.L(5004770);
            // Bits 7 to 9 equal 256 only when onProviderClick was found changed. In that case, or
            // when the slot is still empty, a new ActionAdapter is stored; otherwise the
            // remembered one is reused.
            int i6 = (i2 & 896) == 256 ? 1 : 0;
            Object rememberedValue = startRestartGroup.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (i6 != 0 || rememberedValue == empty) {
                rememberedValue = new ActionAdapter(0, function0);
                startRestartGroup.A(rememberedValue);
            }
            rf.a_2 onProviderClick = (rf.a_2) rememberedValue;
            startRestartGroup.V(false);
            androidx.compose.ui.e_2 clickable = ComposeModifiersKt.clickableItem(0, startRestartGroup, bordered, onProviderClick);
            ComponentKind merchant = ComponentKind.MERCHANT;
            ImageSupport.NetworkImage(clickable, rewardCampaign.merchantLogoUrl, contentScale, merchant, startRestartGroup, 3456);
            TextComposables.showTitleText(rowScope.c(rowScope.b(androidx.compose.foundation.layout.g_2.j(companion, AppDimens.spacingLarge, 0.0F, 0.0F, 0.0F, 14), 1.0F, true)),
                    rewardCampaign.merchantName, 0, 0, 0L, startRestartGroup, 0, 28);
            String str3 = str2;
            // Badge text that Af.u_2.M accepts is replaced by null, so no badge is drawn for it.
            if (Af.u_2.M(str3)) {
                str3 = null;
            }
            // The badge sits in its own group whether or not it is drawn, so the group structure
            // is the same on both paths.
            startRestartGroup.L(582235233);
            if (str3 != null) {
                androidx.compose.ui.e_2 badgeAlign = rowScope.c(companion);
                // A highlighted badge gets an Accent fill with Surface text; any other badge gets
                // L0.h0_2.f with Primary text.
                long badgeColor = booleanValue ? ThemeColors.Accent : L0.h0_2.f;
                float f = 4;
                androidx.compose.ui.e_2 badgeBackground = androidx.compose.foundation.a_2.b(badgeAlign, badgeColor, i0.e_2.b(f));
                float f2 = 2;
                // The badge background has corner value 4, and the padding inside it alternates 4
                // and 2 around the text.
                TextComposables.showTextWithStyleAndSpacing(androidx.compose.foundation.layout.g_2.i(badgeBackground, f, f2, f, f2), str3, 0, 0, null, null,
                        !booleanValue ? ThemeColors.Primary : surface, startRestartGroup, 0, 60);
            }
            // Closes the badge group, then the header row node; the outer column stays open for
            // the card.
            startRestartGroup.V(false);
            startRestartGroup.V(true);
            // Card modifier: top padding of spacingMedium, size value 96, then a drop shadow in
            // Shadow color with values 4 and 16.
            androidx.compose.ui.e_2 cardModifier = ComposeModifiersKt.dropShadow(androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.g_2.j(companion,
                    0.0F, AppDimens.spacingMedium, 0.0F, 0.0F, 13), 96), null, 3), ThemeColors.Shadow, 4, 16, 0.0F, 120);
            startRestartGroup.L(5004770);
            // Uses the same remember rule as the logo, but reads bits 10 to 12; 2048 there means
            // itemClick changed.
            int i7 = (i2 & 7168) == 2048 ? 1 : 0;
            Object rememberedValue2 = startRestartGroup.i();
            if (i7 != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickAction(2, function02);
                startRestartGroup.A(rememberedValue2);
            }
            rf.a_2 onItemClick = (rf.a_2) rememberedValue2;
            startRestartGroup.V(false);
            // The card gets the AppShapes card shape and becomes clickable with onItemClick. Its
            // content is a lambda, keyed by the given constant, that draws CampaignDetailsContent
            // for this campaign.
            o0.D0_2.a(androidx.compose.foundation.d_2.b(7, cardModifier, null, onItemClick, false), AppShapes.INSTANCE.card, 0L, 0L, null, 0,
                    A0.e_2.c(-2134413315, new CampaignDetailsContent(rewardCampaign), startRestartGroup), startRestartGroup, 1769472, 28);
            // Closes the outer column node.
            startRestartGroup.V(true);
        } else {
            // Skip path: the previously drawn output is kept as it was.
            startRestartGroup.f();
        }
        androidx.compose.runtime.F0_2 endRestartGroup = startRestartGroup.X();
        // When X() returns a scope, a DeferredSectionCall is stored in it with the same four
        // arguments and the original i, so a later redraw reruns CampaignCard with them.
        if (endRestartGroup != null) {
            endRestartGroup.d = new DeferredSectionCall(modifier, rewardCampaign, function0, function02, i, 1);
        }
    }

    // Maps CampaignStatus ordinals to the branches of CampaignCard
    public static final class StatusMappings {
        /**
         * Indexed by status ordinal; values 1 to 4 select the badge branches and 0 means unmapped.
         */
        public static final int[] $SwitchMap$app$campaign3$CampaignStatus;

        static {
            // Sized to the number of statuses, so any index not set below stays 0.
            int[] iArr = new int[CampaignStatus.values().length];
            // Each assignment sits in its own try that catches NoSuchFieldError, so one failing
            // step leaves only its own entry at 0.
            try {
                CampaignStatus status = CampaignStatus.InProgress;
                // Ordinal 2 maps to case 1, the highlighted badge.
                iArr[2] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                CampaignStatus status2 = CampaignStatus.InProgress;
                // Ordinal 1 maps to case 2, an unhighlighted badge.
                iArr[1] = 2;
            } catch (NoSuchFieldError e2) {
            }
            try {
                CampaignStatus status3 = CampaignStatus.InProgress;
                // Ordinal 0 maps to case 3, which shares the empty-badge branch with a null
                // status.
                iArr[0] = 3;
            } catch (NoSuchFieldError e3) {
            }
            try {
                CampaignStatus status4 = CampaignStatus.InProgress;
                // Ordinal 3 maps to case 4, an unhighlighted badge with its own text.
                iArr[3] = 4;
            } catch (NoSuchFieldError e4) {
            }
            $SwitchMap$app$campaign3$CampaignStatus = iArr;
        }
    }
}

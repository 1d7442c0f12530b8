/*
 * Composes the rewards screen for a tier. Two holders, one for whether a back control shows and
 * one for the title, are refreshed from the state holder on every composing pass. They are then
 * handed, with the tier, callbacks and status text, to ScaffoldLayout.scaffold as three composable
 * lambdas. A ReceiptListLambda carrying all arguments is stored on the scope returned at the end.
 */
package app.campaign.ui;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import app.campaign3.CampaignTier;
import app.residential.ConfirmAction;
import brandlist.ClickActionCallback;
import composables.ComposableLambdas;
import graphics.ColorHelper;
import graphics.ColorValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.ScaffoldLayout;
import resources.StringResourcesKt;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import uikit.FillModifiers;

public final class RedeemScreenKt {
    public static final void RedeemScreen(final RewardsStateHolder rewardsStateHolder, final CampaignTier campaignTier, final ClickActionCallback clickActionCallback, final ConfirmAction confirmAction, final Function1 onRedeemClick, final Function3 content, androidx.compose.runtime.j_2 composer, final int i) {
        // Only state, tier and onRedeemClick are null-checked; clickActionCallback, confirmAction
        // and content go on without a check.
        Intrinsics.checkNotNullParameter(rewardsStateHolder, "state");
        Intrinsics.checkNotNullParameter(campaignTier, "tier");
        Intrinsics.checkNotNullParameter(onRedeemClick, "onRedeemClick");
        androidx.compose.runtime.k_2 restartGroup = composer.x(613985044);
        int i2;
        // Each parameter owns a slot in i: 6, 48, 384, 3072, 24576 and 196608. A slot the caller
        // left at zero gets its higher or lower bit depending on the K or n result for that
        // argument.
        if ((i & 6) == 0) {
            i2 = (restartGroup.K(rewardsStateHolder) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restartGroup.n(campaignTier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartGroup.n(clickActionCallback) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= restartGroup.n(confirmAction) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= restartGroup.n(onRedeemClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= restartGroup.n(content) ? 131072 : 65536;
        }
        // Skip recomposition when no argument changed and the composer allows skipping
        if ((i2 & 74899) != 74898 || !restartGroup.C()) {
            restartGroup.L(1849434622);
            Object rememberedShowBack = restartGroup.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (rememberedShowBack == empty) {
                rememberedShowBack = l1_2.g(Boolean.TRUE);
                restartGroup.A(rememberedShowBack);
            }
            restartGroup.V(false);
            androidx.compose.runtime.p0_2 showBack = (androidx.compose.runtime.p0_2) rememberedShowBack;
            // The holder's initial true is replaced within the same pass, so it ends true only for
            // HomeEvent.SpecificsShopWithBack.
            showBack.setValue(Boolean.valueOf(rewardsStateHolder.getState() == HomeEvent.SpecificsShopWithBack));
            restartGroup.L(1849434622);
            Object rememberedTitle = restartGroup.i();
            if (rememberedTitle == empty) {
                rememberedTitle = l1_2.g("");
                restartGroup.A(rememberedTitle);
            }
            restartGroup.V(false);
            final androidx.compose.runtime.p0_2 title = (androidx.compose.runtime.p0_2) rememberedTitle;
            // Title by state ordinal: 1 formats 2131952074 with the tier level, 2 and 3 use
            // 2131952031, and 0 or any other ordinal formats 2131952074 with 1.
            int ordinal = rewardsStateHolder.getState().ordinal();
            if (ordinal == 1) {
                restartGroup.L(-1036700031);
                title.setValue(StringResourcesKt.stringResource(2131952074, new Object[]{campaignTier.level}, restartGroup));
                restartGroup.V(false);
            } else {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        restartGroup.L(-1036258870);
                        title.setValue(StringResourcesKt.stringResource(2131952074, new Object[]{1}, restartGroup));
                        restartGroup.V(false);
                    } else {
                        restartGroup.L(-1036531763);
                        title.setValue(StringResourcesKt.stringResource(2131952031, restartGroup));
                        restartGroup.V(false);
                    }
                } else {
                    restartGroup.L(-1036373043);
                    title.setValue(StringResourcesKt.stringResource(2131952031, restartGroup));
                    restartGroup.V(false);
                }
            }
            final String statusText = CampaignComposables.statusText(campaignTier.status, restartGroup);
            androidx.compose.ui.e_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
            // The modifier is built inside out: fill first, then a_2.b with screenBackground and
            // defaultShape, then g_2.f with AppDimens.large.
            androidx.compose.ui.e_2 screenModifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.a_2.b(FillModifiers.fill(baseModifier), ThemeColors.screenBackground, ColorHelper.defaultShape), AppDimens.large);
            long containerColor = ColorValue.containerColor;
            ScaffoldLayout.scaffold(screenModifier, ComposableLambdas.create(1454103512, new RewardsTopBar(confirmAction, clickActionCallback, showBack, title), restartGroup), ComposableLambdas.create(-1574792999, new CampaignRewardsContent(rewardsStateHolder, campaignTier, onRedeemClick, statusText), restartGroup), null, null, 0, containerColor, 0L, null, ComposableLambdas.create(167307171, new ScaffoldContent(content), restartGroup), restartGroup, 806879664, 440);
        } else {
            restartGroup.f();
        }
        androidx.compose.runtime.F0_2 scope = restartGroup.X();
        if (scope != null) {
            // The stored lambda receives the original i rather than i2, so a replay recomputes the
            // slot bits from the caller's flags.
            scope.d = new ReceiptListLambda(rewardsStateHolder, campaignTier, clickActionCallback, confirmAction, onRedeemClick, content, i);
        }
    }
}

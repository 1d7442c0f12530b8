/*
 * Item body that draws MallRewardSection for one CampaignTier, using AppDimens.screenPadding, the
 * map read from mapState and two callbacks built on the RewardsViewModel. Each callback is stored
 * by the composer and rebuilt only when composer.n reports a change in the model or the read-back
 * value is the marker.
 */
package app.home4;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import app.ads.ui.MultiCaseHandler;
import app.browser.ValueCallback2;
import app.campaign.ui.RewardListKt;
import app.campaign2.RewardsViewModel;
import app.campaign3.CampaignTier;
import app.theme.AppDimens;

import java.util.Map;

public final class RewardItemContent implements rf.q_2 {
    public final CampaignTier rewardItem;
    public final RewardsViewModel viewModel;
    public final p0_2 mapState;

    public RewardItemContent(CampaignTier rewardItem, RewardsViewModel viewModel, p0_2 mapState) {
        this.rewardItem = rewardItem;
        this.viewModel = viewModel;
        this.mapState = mapState;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 item = (d0.c_2) scopeArg;
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(item, "$this$item");
        // Drawing is skipped when bits 0x11 equal 16 and composer.C() is true.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.ui.e_2.a_2.g, AppDimens.screenPadding, 0.0F, 2);
            // A non-Map value in mapState fails this cast with a ClassCastException, while null
            // passes through to MallRewardSection.
            Map toolbar = (Map) mapState.getValue();
            composer.L(5004770);
            RewardsViewModel model = viewModel;
            boolean modelChanged = composer.n(model);
            Object clickCallback = composer.i();
            Object empty = j_2.a_2.a;
            if (modelChanged || clickCallback == empty) {
                // ValueCallback2 with case 2 becomes the click callback, and MultiCaseHandler with
                // case 1 becomes the open callback; both wrap the same model.
                clickCallback = new ValueCallback2(2, model);
                composer.A(clickCallback);
            }
            rf.l_2 onItemClick = (rf.l_2) clickCallback;
            composer.z();
            composer.L(5004770);
            // Each stored callback checks the model in its own group rather than reusing
            // modelChanged from the first.
            boolean modelChangedAgain = composer.n(model);
            Object openCallback = composer.i();
            if (modelChangedAgain || openCallback == empty) {
                openCallback = new MultiCaseHandler(1, model);
                composer.A(openCallback);
            }
            rf.l_2 onOpen = (rf.l_2) openCallback;
            composer.z();
            RewardListKt.MallRewardSection(modifier, rewardItem, toolbar, onItemClick, onOpen, composer, 6);
        }
        return cf.E_2.a;
    }
}

/*
 * Lays out the reward detail list in a LazyColumn scope as keyed items. It adds "chosen_reward"
 * when selectedReward holds a tier, "requirement" always, "selected_receipts" only in selection
 * mode, and "bottom" always. Every item shares the same RewardsViewModel. MarkerViewUpdater gets
 * the selectedReward holder itself, not just the value read here.
 */
package app.home4;

import L0.g1_2;

import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import app.campaign.state.CampaignState;
import app.campaign2.RewardsViewModel;
import app.campaign3.CampaignTier;

import com.dalnenia.shkmalls.HomeActivity;

import java.util.List;

public final class RewardsListContent implements rf.l_2 {
    public final boolean isSelectionMode;
    public final u1_2 selectedReward;
    public final RewardsViewModel rewardViewModel;
    public final p0_2 receiptsState;
    public final p0_2 requirementsState;
    public final String rewardId;
    public final HomeActivity activity;
    public final CampaignState navigator;
    public final c.h launcher;
    public final p0_2 selectedReceipts;
    public final p0_2 receiptFlags;
    public final p0_2 summaryState;
    public final p0_2 totalState;
    public final p0_2 footerState;

    public RewardsListContent(boolean isSelectionMode, u1_2 selectedReward, RewardsViewModel rewardViewModel,
            p0_2 receiptsState, p0_2 requirementsState, String rewardId, HomeActivity activity,
            CampaignState navigator, c.h launcher, p0_2 selectedReceipts, p0_2 receiptFlags, p0_2 summaryState,
            p0_2 totalState, p0_2 footerState) {
        this.isSelectionMode = isSelectionMode;
        this.selectedReward = selectedReward;
        this.rewardViewModel = rewardViewModel;
        this.receiptsState = receiptsState;
        this.requirementsState = requirementsState;
        this.rewardId = rewardId;
        this.activity = activity;
        this.navigator = navigator;
        this.launcher = launcher;
        this.selectedReceipts = selectedReceipts;
        this.receiptFlags = receiptFlags;
        this.summaryState = summaryState;
        this.totalState = totalState;
        this.footerState = footerState;
    }

    @Override
    public final Object m(Object scopeArg) {
        d0.B_2 listScope = (d0.B_2) scopeArg;
        sf.l_2.f(listScope, "$this$LazyColumn");
        u1_2 selected = selectedReward;
        // The value is read once per call. A null value drops the chosen_reward item, so the list
        // starts with requirement.
        CampaignTier reward = (CampaignTier) selected.getValue();
        RewardsViewModel viewModel = this.rewardViewModel;
        if (reward != null) {
            // receiptsState becomes RewardItemContent's mapState, which is cast to Map there.
            RewardItemContent rewardContent = new RewardItemContent(reward, viewModel, receiptsState);
            g1_2.b(listScope, "chosen_reward", new A0.d_2(837401672, rewardContent, true), 2);
        }
        List requirements = (List) requirementsState.getValue();
        MarkerViewUpdater requirementContent =
                new MarkerViewUpdater(rewardId, isSelectionMode, requirements, activity, navigator, launcher, selected);
        // Each item gets a fixed string key. With isSelectionMode false the list holds two or
        // three items; with it true, three or four.
        g1_2.b(listScope, "requirement", new A0.d_2(-1218175597, requirementContent, true), 2);
        if (isSelectionMode) {
            ResultListContent receiptsContent = new ResultListContent(viewModel, selectedReceipts, receiptFlags);
            g1_2.b(listScope, "selected_receipts", new A0.d_2(-280632958, receiptsContent, true), 2);
        }
        FooterContent footerContent =
                new FooterContent(isSelectionMode, viewModel, summaryState, totalState, footerState);
        // The footer is added last in every call, so it stays at the end whatever the earlier
        // branches add.
        g1_2.b(listScope, "bottom", new A0.d_2(494463335, footerContent, true), 2);
        return cf.E_2.a;
    }
}

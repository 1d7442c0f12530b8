/*
 * Renders one tier row of a lazy list. It reads the CampaignTier at the given index from $items
 * and passes it, with a set of callbacks, to CampaignComposables.RewardTierCard.
 * OpenAllRewardsAction is rebuilt on every pass. SelectRewardAction, RewardClickAction,
 * SelectOptionAction and WebRequestHandler are stored between passes and rebuilt only when a check
 * on the values they capture returns true. The dialog state, view model, activity, campaign state,
 * launcher and holder reference all come from the constructor, so the callbacks act on state owned
 * by whoever created this row.
 */
package app.home4;

import app.campaign.state.CampaignState;
import app.campaign.ui.CampaignComposables;
import app.campaign3.CampaignTier;
import app.campaign2.RewardViewModel;
import app.theme.AppDimens;

import androidx.compose.runtime.j_2;

import com.dalnenia.shkmalls.HomeActivity;

import java.util.List;

public final class RewardListItem extends sf.m_2 implements rf.r_2 {
    public final RewardViewModel $eventSink;
    public final List $items;
    public final androidx.compose.runtime.p0_2 $showDialog$delegate;
    public final HomeActivity $this_homeScreen;
    public final c.h $this_homeScreen$inlined;
    public final sf.z_2 $this_rewardsScreen;
    public final CampaignState $this_tierLayoutScreen$inlined;

    public RewardListItem(List list, RewardViewModel rewardViewModel, androidx.compose.runtime.p0_2 showDialog, HomeActivity homeActivity, CampaignState campaignState, c.h activityResultLauncher, sf.z_2 objectRef) {
        super(4);
        this.$items = list;
        this.$eventSink = rewardViewModel;
        this.$showDialog$delegate = showDialog;
        this.$this_homeScreen = homeActivity;
        this.$this_tierLayoutScreen$inlined = campaignState;
        this.$this_homeScreen$inlined = activityResultLauncher;
        this.$this_rewardsScreen = objectRef;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
        int flags = ((Number) obj4).intValue();
        // When neither bit of 6 is set, K on the scope adds 4 (true) or 2 (false); for example,
        // flags 0 with K true becomes 4.
        if ((flags & 6) == 0) {
            flags |= composer.K(lazyItemScope) ? 4 : 2;
        }
        // The index is handled the same way in the bits of 48: k(index) true adds 32, otherwise
        // 16, so flags 4 becomes 36.
        if ((flags & 48) == 0) {
            flags |= composer.k(index) ? 32 : 16;
        }
        // The row body runs unless the bits masked by 147 equal exactly 146; with flags 36 the
        // mask gives 0, so it runs. Only bit 1 goes to w as its first argument.
        if (composer.w(flags & 1, (flags & 147) != 146)) {
            // The index is used directly, so an index outside $items throws from List.get.
            CampaignTier campaignTier = (CampaignTier) this.$items.get(index);
            composer.L(-1137751578);
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, AppDimens.itemSpacing, 0.0f, 2);
            // Built anew on every pass, unlike the handlers below, so it always captures the
            // current tier and holder reference.
            OpenAllRewardsAction openAllRewardsAction = new OpenAllRewardsAction(this.$this_rewardsScreen, campaignTier, this.$showDialog$delegate);
            composer.L(-1633490746);
            boolean selectChanged = composer.n(campaignTier) | composer.n(this.$eventSink);
            RewardViewModel rewardViewModel = this.$eventSink;
            Object cachedSelect = composer.i();
            // A new SelectRewardAction is built and stored with A only when either n check on tier
            // or view model returns true, or when i returns j_2.a_2.a; otherwise the stored
            // instance is reused.
            if (selectChanged || cachedSelect == j_2.a_2.a) {
                cachedSelect = new SelectRewardAction(rewardViewModel, campaignTier);
                composer.A(cachedSelect);
            }
            rf.l_2 onSelect = (rf.l_2) cachedSelect;
            composer.z();
            composer.L(5004770);
            boolean clickChanged = composer.n(this.$eventSink);
            Object cachedClick = composer.i();
            // This handler captures only the view model, so a change of tier alone does not
            // rebuild it.
            if (clickChanged || cachedClick == j_2.a_2.a) {
                cachedClick = new RewardClickAction(this.$eventSink);
                composer.A(cachedClick);
            }
            rf.l_2 onRewardClick = (rf.l_2) cachedClick;
            // Dialog state, view model and tier are all checked because SelectOptionAction
            // captures all three.
            boolean optionChanged = E0.h.d(composer, -1746271574, this.$showDialog$delegate) | composer.n(this.$eventSink) | composer.n(campaignTier);
            Object cachedOption = composer.i();
            if (optionChanged || cachedOption == j_2.a_2.a) {
                cachedOption = new SelectOptionAction(this.$eventSink, campaignTier, this.$showDialog$delegate);
                composer.A(cachedOption);
            }
            rf.l_2 onOptionSelect = (rf.l_2) cachedOption;
            // WebRequestHandler receives $showDialog$delegate as its webDialogVisible flag, so a
            // handled web request clears the same flag that the option dialog uses.
            boolean webChanged = E0.h.d(composer, -1224400529, this.$showDialog$delegate) | composer.n(this.$this_homeScreen) | composer.n(this.$this_tierLayoutScreen$inlined) | composer.n(this.$this_homeScreen$inlined);
            Object cachedWeb = composer.i();
            if (webChanged || cachedWeb == j_2.a_2.a) {
                cachedWeb = new WebRequestHandler(this.$this_homeScreen, this.$this_tierLayoutScreen$inlined, this.$this_homeScreen$inlined, this.$showDialog$delegate);
                composer.A(cachedWeb);
            }
            composer.z();
            CampaignComposables.RewardTierCard(modifier, campaignTier, openAllRewardsAction, onSelect, onRewardClick, onOptionSelect, (rf.l_2) cachedWeb, composer, 6);
            composer.z();
        } else {
            // Taken when the w check returns false; no card is built on this pass.
            composer.f();
        }
        return cf.E_2.a;
    }
}

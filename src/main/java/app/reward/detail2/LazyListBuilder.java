/*
 * Fills a lazy column for a reward detail. When rewardsState holds a MyRewardDetail, it adds four
 * items, each wrapped in A0.d_2 with a fixed integer and handed to g1_2.b. All four items share
 * the same detail and get their own parts of the captured state: navigation and launcher objects
 * go to ActivityLauncherItem and RewardIconItem, list and tab state go to CouponItem, and the
 * pending error state goes to RewardIconItem. Nothing is added while the detail is null.
 */
package app.reward.detail2;

import L0.g1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.u1_2;

import androidx.navigation.NavController;

import com.dalnenia.shkmalls.HomeActivity;

import app.campaign.state.CampaignState;
import app.reward.coupon.CollectResultBase;
import app.rewards.RewardDetail;

import d0.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder implements Function1 {
    public final MutableState rewardsState;
    public final NavController navController;
    public final HomeActivity activity;
    public final CampaignState dataSource;
    /**
     * Typed c.h; this same object goes to both ActivityLauncherItem and RewardIconItem.
     */
    public final c.h backDispatcher;
    public final CollectResultBase viewModel;
    public final u1_2 lazyListState;
    public final MutableState selectedTab;
    public final MutableState isRefreshing;
    /**
     * Only RewardIconItem receives this state.
     */
    public final MutableState pendingError;

    public LazyListBuilder(MutableState mutableState, NavController navController, HomeActivity homeActivity, CampaignState campaignState, c.h activityResultLauncher, CollectResultBase collectResultBase, u1_2 lazyListState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.rewardsState = mutableState;
        this.navController = navController;
        this.activity = homeActivity;
        this.dataSource = campaignState;
        this.backDispatcher = activityResultLauncher;
        this.viewModel = collectResultBase;
        this.lazyListState = lazyListState;
        this.selectedTab = mutableState2;
        this.isRefreshing = mutableState3;
        this.pendingError = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        B_2 LazyColumn = (B_2) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The state is read once, so all four items are built from the same value; a value that is
        // not a MyRewardDetail fails the cast with ClassCastException.
        RewardDetail.MyRewardDetail it = (RewardDetail.MyRewardDetail) this.rewardsState.getValue();
        if (it != null) {
            PribeZaItem pribeZaItem = new PribeZaItem(it);
            // Each A0.d_2 gets its own fixed integer and true; the four integers all differ from
            // one another.
            g1_2.b(LazyColumn, null, new A0.d_2(819128851, pribeZaItem, true), 3);
            NavController navController2 = this.navController;
            HomeActivity homeActivity = this.activity;
            CampaignState campaignState = this.dataSource;
            c.h activityResultLauncher = this.backDispatcher;
            ActivityLauncherItem activityLauncherItem = new ActivityLauncherItem(it, navController2, homeActivity, campaignState, activityResultLauncher);
            g1_2.b(LazyColumn, null, new A0.d_2(-941516470, activityLauncherItem, true), 3);
            CollectResultBase collectResultBase = this.viewModel;
            MutableState mutableState = this.selectedTab;
            MutableState mutableState2 = this.isRefreshing;
            u1_2 lazyListState2 = this.lazyListState;
            // CouponItem is the only item given lazyListState, selectedTab and isRefreshing.
            CouponItem couponItem = new CouponItem(it, collectResultBase, lazyListState2, mutableState, mutableState2);
            g1_2.b(LazyColumn, null, new A0.d_2(-1397349045, couponItem, true), 3);
            MutableState mutableState3 = this.pendingError;
            RewardIconItem rewardIconItem = new RewardIconItem(it, navController2, homeActivity, campaignState, activityResultLauncher, collectResultBase, mutableState3);
            g1_2.b(LazyColumn, null, new A0.d_2(-1853181620, rewardIconItem, true), 3);
        }
        return Unit.INSTANCE;
    }
}

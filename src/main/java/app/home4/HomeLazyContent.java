/*
 * Builds the home campaign LazyColumn in a fixed order. The order is banner, header and dates,
 * then a spacer, an optional description web view and an optional sticky header. After those come
 * an optional spending-process item, one item per reward, an optional terms section, and a closing
 * divider. Each optional part is decided from state values read while this runs, so the list
 * changes shape as homeState, stickyVisible, spendingState or itemsState change. The same
 * activity, view model and launcher are handed to every item that handles web requests or rewards.
 */
package app.home4;

import L0.g1_2;

import androidx.compose.runtime.u1_2;

import app.campaign.state.CampaignState;
import app.campaign2.RewardViewModel;
import app.campaign3.CampaignCumulativeSpendingProcess;
import app.campaign3.CampaignDetailEntity;

import com.dalnenia.shkmalls.HomeActivity;

import java.util.List;
import java.util.Locale;

// ── LazyColumn content ────────────────────────────────────────────────────────
public final class HomeLazyContent implements rf.l_2 {
    public final androidx.compose.runtime.p0_2 homeState;
    public final Locale locale;
    public final HomeActivity activity;
    public final CampaignState viewModel;
    public final c.h launcher;
    /**
     * When this is true, the sticky header is inserted between the description and the spending
     * item.
     */
    public final androidx.compose.runtime.p0_2 stickyVisible;
    /**
     * density through stickyFlagC are passed unchanged to StickyHeaderItem in constructor order.
     * As a result, stickyFlagA arrives there as its remainingMillis.
     */
    public final A1.e_2 density;
    public final u1_2 stickyHeight;
    public final androidx.compose.runtime.m0_2 stickyOffsetA;
    public final androidx.compose.runtime.m0_2 stickyOffsetB;
    public final androidx.compose.runtime.p0_2 stickyFlagA;
    public final androidx.compose.runtime.p0_2 stickyFlagB;
    public final androidx.compose.runtime.p0_2 stickyFlagC;
    public final androidx.compose.runtime.p0_2 spendingState;
    /**
     * itemsState sets how many reward items are added. It, itemsSource, itemsFlag and itemsScope
     * all go to RewardListItem.
     */
    public final androidx.compose.runtime.p0_2 itemsState;
    public final RewardViewModel itemsSource;
    public final androidx.compose.runtime.p0_2 itemsFlag;
    public final sf.z_2 itemsScope;
    /**
     * This is the expanded flag handed to ArrowToggleItem.
     */
    public final androidx.compose.runtime.p0_2 tncState;

    public HomeLazyContent(androidx.compose.runtime.p0_2 homeState, Locale locale, HomeActivity activity, CampaignState viewModel, c.h launcher, androidx.compose.runtime.p0_2 stickyVisible, A1.e_2 density, u1_2 stickyHeight, androidx.compose.runtime.m0_2 stickyOffsetA, androidx.compose.runtime.m0_2 stickyOffsetB, androidx.compose.runtime.p0_2 stickyFlagA, androidx.compose.runtime.p0_2 stickyFlagB, androidx.compose.runtime.p0_2 stickyFlagC, androidx.compose.runtime.p0_2 spendingState, androidx.compose.runtime.p0_2 itemsState, RewardViewModel itemsSource, androidx.compose.runtime.p0_2 itemsFlag, sf.z_2 itemsScope, androidx.compose.runtime.p0_2 tncState) {
        this.homeState = homeState;
        this.locale = locale;
        this.activity = activity;
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.stickyVisible = stickyVisible;
        this.density = density;
        this.stickyHeight = stickyHeight;
        this.stickyOffsetA = stickyOffsetA;
        this.stickyOffsetB = stickyOffsetB;
        this.stickyFlagA = stickyFlagA;
        this.stickyFlagB = stickyFlagB;
        this.stickyFlagC = stickyFlagC;
        this.spendingState = spendingState;
        this.itemsState = itemsState;
        this.itemsSource = itemsSource;
        this.itemsFlag = itemsFlag;
        this.itemsScope = itemsScope;
        this.tncState = tncState;
    }

    @Override
    public final Object m(Object obj) {
        d0.B_2 LazyColumn = (d0.B_2) obj;
        sf.l_2.f(LazyColumn, "$this$LazyColumn");
        // The banner, header and content items are always added and read homeState themselves, so
        // they appear even while the detail is null.
        g1_2.b(LazyColumn, "banner", new A0.d_2(1713877208, new app.home4.BannerItem(this.homeState), true), 2);
        g1_2.b(LazyColumn, "header", new A0.d_2(-2091870719, new app.home4.HeaderItem(this.homeState), true), 2);
        g1_2.b(LazyColumn, "content", new A0.d_2(509020320, new app.home4.LocalizedContentItem(this.locale, this.homeState), true), 2);
        g1_2.b(LazyColumn, null, app.home4.ItemContents.spacerItem, 3);
        CampaignDetailEntity detail = (CampaignDetailEntity) this.homeState.getValue();
        if (detail != null) {
            String description = detail.description;
            // When Af.u_2.M returns true for the description, it is replaced by null and no
            // description item is added.
            if (Af.u_2.M(description)) {
                description = null;
            }
            if (description != null) {
                // The description string becomes the url of ProcessButtonItem, which passes it on
                // to ExpandableWebViewContent.
                g1_2.b(LazyColumn, null, new A0.d_2(119667192, new app.home4.ProcessButtonItem(description, this.activity, this.viewModel, this.launcher), true), 3);
            }
        }
        if (((Boolean) this.stickyVisible.getValue()).booleanValue()) {
            // The sticky header is added through LazyColumn.d with the key stickyHeader, rather
            // than through g1_2.b like the other items.
            LazyColumn.d("stickyHeader", "sticky", new A0.d_2(647277777, new app.home4.StickyHeaderItem(this.density, this.stickyHeight, this.stickyOffsetA, this.stickyOffsetB, this.stickyFlagA, this.stickyFlagB, this.stickyFlagC), true));
        }
        CampaignCumulativeSpendingProcess spendingProcess = (CampaignCumulativeSpendingProcess) this.spendingState.getValue();
        // A null spending process adds no spending item.
        if (spendingProcess != null) {
            g1_2.b(LazyColumn, "spending_process", new A0.d_2(828008798, new app.home4.RewardsItemContent(spendingProcess, this.activity, this.viewModel, this.launcher), true), 2);
        }
        List list = (List) this.itemsState.getValue();
        // A null list adds no reward items, while an empty list adds zero items through the same
        // call. ItemAccessor and RewardListItem receive the same list instance.
        if (list != null) {
            LazyColumn.b(list.size(), null, new app.home4.ItemAccessor(list), new A0.d_2(-632812321, new app.home4.RewardListItem(list, this.itemsSource, this.itemsFlag, this.activity, this.viewModel, this.launcher, this.itemsScope), true));
        }
        CampaignDetailEntity tncDetail = (CampaignDetailEntity) this.homeState.getValue();
        if (tncDetail != null) {
            String tnc = tncDetail.tnc;
            // This applies the same check as for the description: when M returns true for tnc, the
            // terms item is left out.
            if (Af.u_2.M(tnc)) {
                tnc = null;
            }
            if (tnc != null) {
                g1_2.b(LazyColumn, "tnc", new A0.d_2(82443359, new app.home4.ArrowToggleItem(this.tncState, tnc, this.activity, this.viewModel, this.launcher), true), 2);
            }
        }
        // The divider is always added last, whichever items above were skipped.
        g1_2.b(LazyColumn, null, app.home4.ItemContents.dividerItem, 3);
        return cf.E_2.a;
    }
}

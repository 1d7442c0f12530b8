/*
 * Fills a lazy column in a fixed order: an optional NearbyHeaderItem, then one NearbyScreenSection
 * once a page index is set, then ItemLambdasB.spacerSection, then a ListItemRow plus one item per
 * mall for each tab, and finally ItemLambdasB.dividerSection while hasMore is true. scrollState
 * holds the selected page, with -1 meaning none yet. The first pass that sees items sets it to 0
 * and adds one page entry per item. The other constructor values are handed on to the header,
 * section and MallSectionItems builders.
 */
package app.list;

import L0.g1_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.analytics4.AnalyticsTracker;
import app.mall.explore.PribeZaRoute;
import app.cyvitia.ExploreMallData;
import app.location.LocationPermissionState;
import app.theme.AppDimens;

import java.util.ArrayList;
import java.util.List;

public final class NearbyLazyListBuilder implements rf.l_2 {
    public final boolean showHeader;
    public final ArrayList items;
    public final LocationPermissionState locationHelper;
    public final N2.y_2 locationState;
    public final Integer headerIcon;
    public final MutableState loadingState;
    public final MutableIntState scrollState;
    public final C0.v_2 pageItems;
    public final State visibleState;
    public final Df.I_2 listActions;
    public final int startIndex;
    public final ArrayList sections;
    public final d0.E_2 scaffoldState;
    public final boolean isRefreshing;
    public final MutableState tabsState;
    public final AnalyticsTracker repository;
    public final A1.e_2 filterState;
    public final boolean showMap;
    public final boolean showList;
    public final boolean showFilters;
    public final PribeZaRoute searchState;
    public final ExploreSheetMode callbacks;
    public final MutableState pendingUpdate;
    public final State hasMore;

    public NearbyLazyListBuilder(boolean z, ArrayList arrayList, LocationPermissionState locationPermissionState, N2.y_2 navController, Integer num, MutableState mutableState, MutableIntState mutableIntState, C0.v_2 pageItems, State state, Df.I_2 coroutineScope, int i, ArrayList arrayList2, d0.E_2 lazyListState, boolean z2, MutableState mutableState2, AnalyticsTracker analyticsTracker, A1.e_2 filterState, boolean z3, boolean z4, boolean z5, PribeZaRoute pribeZaRoute, ExploreSheetMode exploreSheetMode, MutableState mutableState3, State state2) {
        this.showHeader = z;
        this.items = arrayList;
        this.locationHelper = locationPermissionState;
        this.locationState = navController;
        this.headerIcon = num;
        this.loadingState = mutableState;
        this.scrollState = mutableIntState;
        this.pageItems = pageItems;
        this.visibleState = state;
        this.listActions = coroutineScope;
        this.startIndex = i;
        this.sections = arrayList2;
        this.scaffoldState = lazyListState;
        this.isRefreshing = z2;
        this.tabsState = mutableState2;
        this.repository = analyticsTracker;
        this.filterState = filterState;
        this.showMap = z3;
        this.showList = z4;
        this.showFilters = z5;
        this.searchState = pribeZaRoute;
        this.callbacks = exploreSheetMode;
        this.pendingUpdate = mutableState3;
        this.hasMore = state2;
    }

    @Override
    public final Object m(Object obj) {
        d0.B_2 LazyColumn = (d0.B_2) obj;
        sf.l_2.f(LazyColumn, "$this$LazyColumn");
        // The header receives loadingState as its dialog flag, so a header tap without location
        // permission sets loadingState to true.
        if (this.showHeader) {
            g1_2.b(LazyColumn, null, new A0.d_2(1120252575, new NearbyHeaderItem(this.locationHelper, this.locationState, this.headerIcon, this.loadingState), true), 3);
        }
        ArrayList arrayList = this.items;
        MutableIntState mutableIntState = this.scrollState;
        // First time items arrive: select the first page and create one entry per item
        if (!arrayList.isEmpty() && mutableIntState.getIntValue() == -1) {
            // Setting 0 before adding entries stops this block from running again, since later
            // passes no longer see -1. Example: 3 items with a state of -1 add 3 A1.i_2(0) entries
            // and leave the state at 0.
            mutableIntState.setIntValue(0);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                this.pageItems.add(new A1.i_2(0));
            }
        }
        // Stays false while items have never been non-empty, so no section is emitted at -1. Any
        // value of 0 or above emits it, even if items later become empty.
        if (mutableIntState.getIntValue() >= 0) {
            LazyColumn.d(null, null, new A0.d_2(1323957795, new NearbyScreenSection(this.scrollState, this.pageItems, this.visibleState, this.items, this.listActions, this.startIndex, this.sections, this.scaffoldState, this.isRefreshing, this.tabsState, this.repository, this.locationHelper, this.filterState), true));
        }
        g1_2.b(LazyColumn, null, ItemLambdasB.spacerSection, 3);
        // One modifier is built per pass and shared by every ListItemRow and MallSectionItems
        // below.
        Modifier modifierPadding = PaddingKt.j(SizeKt.o(SizeKt.a, null, 3), AppDimens.Medium, 0.0f, AppDimens.Medium, 0.0f, 10);
        final Modifier modifier = modifierPadding;
        // The tab count is read from tabsState on each run, so the number of tab groups follows
        // the current list.
        int size = ((List) this.tabsState.getValue()).size();
        for (int i2 = 0; i2 < size; i2++) {
            final int i3 = i2;
            // The row gets the whole items list plus the tab index, not the tab's own data.
            g1_2.b(LazyColumn, null, new A0.d_2(1184570322, new ListItemRow(this.items, i3, modifier), true), 3);
            // Each tab element must be an ExploreMallData; otherwise the cast throws
            // ClassCastException.
            final ArrayList arrayList2 = ((ExploreMallData) ((List) this.tabsState.getValue()).get(i3)).mallList;
            // The count is taken once here, and the item block below emits exactly that many
            // entries for this tab.
            int itemCount = arrayList2.size();
            O0.b_2 itemKeys = new O0.b_2(1, arrayList2);
            // Besides the tab's mall list, MallSectionItems receives the tab index i3 and
            // tabsState itself.
            MallSectionItems sectionItems = new MallSectionItems(arrayList2, modifier, this.showMap, this.listActions, this.showHeader, this.locationState, this.isRefreshing, this.showList, this.showFilters, this.repository, this.searchState, this.callbacks, this.pendingUpdate, this.headerIcon, i3, this.tabsState);
            LazyColumn.b(itemCount, null, itemKeys, new A0.d_2(-1091073711, sectionItems, true));
        }
        // hasMore is read on each pass; while it is true, one dividerSection item ends the list.
        if (((Boolean) this.hasMore.getValue()).booleanValue()) {
            g1_2.b(LazyColumn, null, ItemLambdasB.dividerSection, 3);
        }
        return cf.E_2.a;
    }
}

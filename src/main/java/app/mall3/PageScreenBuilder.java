/*
 * Builds the main mall LazyColumn from a set of state holders, adding each section only when its
 * data is present. The order is fixed: loading header, error header, empty placeholder, reward
 * header with item column, bookmark rows with an optional switch row and news title, featured rows
 * with a trailing spacer, then a banner section. Every section gets the view model so its rows can
 * send actions, and the reward header and banner also get the IndexState.
 */
package app.mall3;

import L0.g1_2;

import V.x0_2;

import androidx.compose.runtime.p0_2;

import app.keys.ListAccessorKeys;
import app.ui.home.ListAccessor;
import app.terms.RemoteTermSummary;
import app.mall.MallBaseViewModel;

import java.util.Collection;
import java.util.List;

public final class PageScreenBuilder implements rf.l_2 {
    /**
     * Despite its name, this holder carries a List; the loading header depends on whether it is
     * empty.
     */
    public final p0_2 $loading;
    public final MallBaseViewModel $actions;
    public final p0_2 $hasError;
    public final p0_2 $isRefreshing;
    public final p0_2 $showEmpty;
    public final p0_2 $recentPages;
    public final IndexState $pageMenu;
    public final x0_2 $listState;
    public final p0_2 $bookmarks;
    public final p0_2 $showFooter;
    public final p0_2 $footerVisible;
    public final p0_2 $secondaryPages;
    public final p0_2 $banner;

    public PageScreenBuilder(p0_2 loading, MallBaseViewModel mallBaseViewModel, p0_2 hasError, p0_2 isRefreshing,
            p0_2 showEmpty, p0_2 recentPages, IndexState indexState, x0_2 listState, p0_2 bookmarks, p0_2 showFooter,
            p0_2 footerVisible, p0_2 secondaryPages, p0_2 banner) {
        this.$loading = loading;
        this.$actions = mallBaseViewModel;
        this.$hasError = hasError;
        this.$isRefreshing = isRefreshing;
        this.$showEmpty = showEmpty;
        this.$recentPages = recentPages;
        this.$pageMenu = indexState;
        this.$listState = listState;
        this.$bookmarks = bookmarks;
        this.$showFooter = showFooter;
        this.$footerVisible = footerVisible;
        this.$secondaryPages = secondaryPages;
        this.$banner = banner;
    }

    @Override
    public final Object m(Object scopeArg) {
        d0.B_2 LazyColumn = (d0.B_2) scopeArg;
        sf.l_2.f(LazyColumn, "$this$LazyColumn");
        p0_2 loading = this.$loading;
        // A null list here throws NullPointerException; only recentPages and banner are checked
        // for null.
        boolean loadingEmpty = ((Collection) (List) loading.getValue()).isEmpty();
        MallBaseViewModel mallBaseViewModel = this.$actions;
        if (!loadingEmpty) {
            LoadingHeader loadingHeader = new LoadingHeader(mallBaseViewModel, loading);
            g1_2.b(LazyColumn, null, new A0.d_2(773587824, loadingHeader, true), 3);
        }
        p0_2 hasError = this.$hasError;
        if (!((Collection) (List) hasError.getValue()).isEmpty()) {
            ErrorHeader errorHeader = new ErrorHeader(mallBaseViewModel, hasError);
            g1_2.b(LazyColumn, null, new A0.d_2(-159403609, errorHeader, true), 3);
        }
        // The placeholder is considered only when isRefreshing is not TRUE, which includes null.
        if (!sf.l_2.a((Boolean) $isRefreshing.getValue(), Boolean.TRUE)) {
            p0_2 showEmpty = this.$showEmpty;
            // The placeholder is added when showEmpty holds false; a null value throws
            // NullPointerException on unboxing.
            if (!(Boolean) showEmpty.getValue()) {
                EmptyPlaceholder emptyPlaceholder = new EmptyPlaceholder(showEmpty);
                g1_2.b(LazyColumn, null, new A0.d_2(-558116376, emptyPlaceholder, true), 3);
            }
        }
        List recentPages = (List) $recentPages.getValue();
        IndexState indexState = this.$pageMenu;
        // null and empty both skip the reward header and the item column.
        if (recentPages != null && !((Collection) recentPages).isEmpty()) {
            MallRewardHeaderItem mallRewardHeaderItem = new MallRewardHeaderItem(mallBaseViewModel, indexState);
            g1_2.b(LazyColumn, null, new A0.d_2(94774215, mallRewardHeaderItem, true), 3);
            MallItemsColumn mallItemsColumn = new MallItemsColumn($listState, recentPages, mallBaseViewModel);
            g1_2.b(LazyColumn, null, new A0.d_2(1702268464, mallItemsColumn, true), 3);
        }
        p0_2 bookmarks = this.$bookmarks;
        if (!((Collection) (List) bookmarks.getValue()).isEmpty()) {
            g1_2.b(LazyColumn, null, MallSectionLambdas.spacerLambda, 3);
            // The row count and MerchantItemRow use this snapshot, while MerchantItemRow also gets
            // the holder itself.
            List bookmarkList = (List) bookmarks.getValue();
            int size = bookmarkList.size();
            ListAccessorKeys listAccessorKeys = new ListAccessorKeys(5, bookmarkList);
            MerchantItemRow merchantItemRow = new MerchantItemRow(mallBaseViewModel, bookmarks, bookmarkList);
            LazyColumn.b(size, null, listAccessorKeys, new A0.d_2(-1091073711, merchantItemRow, true));
            boolean showFooter = (Boolean) $showFooter.getValue();
            p0_2 footerVisible = this.$footerVisible;
            // The switch row appears when either flag is true; footerVisible is read only if
            // showFooter is false, and a null in either throws on unboxing.
            if (showFooter || (Boolean) footerVisible.getValue()) {
                BooleanSwitchRow booleanSwitchRow = new BooleanSwitchRow(mallBaseViewModel, footerVisible);
                g1_2.b(LazyColumn, null, new A0.d_2(1262099908, booleanSwitchRow, true), 3);
            }
            // The news title follows the bookmark rows and appears only when bookmarks exist.
            g1_2.b(LazyColumn, null, MallSectionLambdas.mallNewsTitleLambda, 3);
        }
        p0_2 secondaryPages = this.$secondaryPages;
        if (!((Collection) (List) secondaryPages.getValue()).isEmpty()) {
            // The featured title precedes its rows, and the trailing spacer closes the section.
            g1_2.b(LazyColumn, null, MallSectionLambdas.featuredTitleLambda, 3);
            List secondaryList = (List) secondaryPages.getValue();
            int size = secondaryList.size();
            ListAccessor listAccessor = new ListAccessor(1, secondaryList);
            ItemRow itemRow = new ItemRow(mallBaseViewModel, secondaryPages, secondaryList);
            LazyColumn.b(size, null, listAccessor, new A0.d_2(-1091073711, itemRow, true));
            g1_2.b(LazyColumn, null, MallSectionLambdas.trailingSpacerLambda, 3);
        }
        RemoteTermSummary banner = (RemoteTermSummary) $banner.getValue();
        // A null banner omits the last section.
        if (banner != null) {
            QuabeMexSection quabeMexSection = new QuabeMexSection(banner, mallBaseViewModel, indexState);
            g1_2.b(LazyColumn, null, new A0.d_2(-2140810819, quabeMexSection, true), 3);
        }
        return cf.E_2.a;
    }
}

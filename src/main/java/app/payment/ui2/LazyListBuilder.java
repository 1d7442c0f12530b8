/*
 * Fills a LazyColumn in one of two modes fixed by the constructor that was used. Mode 0 lists
 * payment items, an add-card row and optional reward extras. Mode 1 lists bookmarked rewards or
 * shops for the selected tab, or an empty-state row. The fields change meaning by mode: itemsState
 * holds either the item list or the current tab, extra holds either an Integer or a loading State,
 * and viewModel is cast to the type each mode needs.
 */
package app.payment.ui2;

import Ib.SameHeightRowsKt;

import L0.ListStringUtils;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.List;

public final class LazyListBuilder implements rf.Function1 {
    /**
     * Set to 1 by the bookmark constructor and to 0 by the other constructor; no other code
     * changes it.
     */
    public final int kind;
    public final MutableState itemsState;
    public final MutableState rewardsState;
    /**
     * In mode 0 it is cast to Integer and handed to each item; in mode 1 it is cast to State and
     * passed to isLoading.
     */
    public final Object extra;
    public final app.viewmodel3.BaseKmmViewModel viewModel;
    /**
     * In mode 0 it is only handed to ExtraItemContent; in mode 1 it holds the shop list.
     */
    public final MutableState shopsState;

    public LazyListBuilder(Oa.BookmarkViewModel viewModel, MutableState itemsState, MutableState rewardsState,
            MutableState shopsState, State extra) {
        kind = 1;
        this.itemsState = itemsState;
        this.rewardsState = rewardsState;
        this.extra = extra;
        this.viewModel = viewModel;
        this.shopsState = shopsState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        int kind = this.kind;
        d0.ListItemsScope scope = (d0.ListItemsScope) scopeArg;
        switch (kind) {
            case 0:
                {
                    sf.Intrinsics.f(scope, "$this$LazyColumn");
                    // The header row is always added first, before the items or the empty row.
                    ListStringUtils.addItem(scope, null, PaymentItemsComposables.headerItem, 3);
                    List items = (List) itemsState.getValue();
                    Collection collection = (Collection) items;
                    // A null or empty list clears items. For example, an empty list gives 1, which
                    // is not 0, so the empty row is shown instead of the list.
                    if ((collection != null && !collection.isEmpty() ? 0 : 1) != 0) {
                        items = null;
                    }
                    app.payment3.RewardRedeemViewModel viewModel = (app.payment3.RewardRedeemViewModel) this.viewModel;
                    if (items != null) {
                        int size = items.size();
                        ItemTypeProvider typeProvider = new ItemTypeProvider(items, 0);
                        // The item list is passed twice, together with the Integer from extra and
                        // the view model.
                        ListItemContent itemContent = new ListItemContent(items, (Integer) this.extra, viewModel, items);
                        scope.items(size, null, typeProvider, new A0.ComposableLambda(-1091073711, itemContent, true));
                    } else {
                        ListStringUtils.addItem(scope, null, PaymentItemsComposables.emptyItem, 3);
                    }
                    // The add-card row is added on every mode-0 call, after either the items or
                    // the empty row.
                    AddCardItemContent addCardContent = new AddCardItemContent(viewModel);
                    ListStringUtils.addItem(scope, null, new A0.ComposableLambda(-1705565776, addCardContent, true), 3);
                    // rewardsState must hold a non-null Boolean here. When it is true, an extra
                    // header and an extra content row are appended at the end.
                    if ((Boolean) this.rewardsState.getValue()) {
                        ListStringUtils.addItem(scope, null, PaymentItemsComposables.extraHeaderItem, 3);
                        ExtraItemContent extraContent = new ExtraItemContent(viewModel, this.shopsState);
                        ListStringUtils.addItem(scope, null, new A0.ComposableLambda(-1382674123, extraContent, true), 3);
                    }
                    return cf.Unit.INSTANCE;
                }
            default:
                {
                    sf.Intrinsics.f(scope, "$this$LazyColumn");
                    MutableState tabState = itemsState;
                    app.bookmark2.MyBookmarkTab tab = (app.bookmark2.MyBookmarkTab) tabState.getValue();
                    app.bookmark2.MyBookmarkTab rewardsTab = app.bookmark2.MyBookmarkTab.REWARDS;
                    Oa.BookmarkViewModel viewModel = (Oa.BookmarkViewModel) this.viewModel;
                    State rewards = this.rewardsState;
                    State loading = (State) this.extra;
                    // Rewards are shown only when the REWARDS tab is selected, the list is
                    // non-empty and isLoading returns false. In every other case, the shop and
                    // empty checks follow.
                    if (tab == rewardsTab && !((Collection) (List) rewards.getValue()).isEmpty()
                            && !app.bookmark2.BookmarkListScreenKt.isLoading(loading)) {
                        Modifier modifier = PaddingKt.h(Modifier.Companion.g, app.theme.Dimens.screenPadding, 0.0F, 2);
                        List rewardList = (List) rewards.getValue();
                        app.bookmark2.ListContent content = new app.bookmark2.ListContent(viewModel);
                        SameHeightRowsKt.sameHeightRows(scope, modifier, rewardList,
                                new A0.ComposableLambda(-413433004, content, true), 8);
                    } else {
                        app.bookmark2.MyBookmarkTab currentTab = (app.bookmark2.MyBookmarkTab) tabState.getValue();
                        app.bookmark2.MyBookmarkTab shopsTab = app.bookmark2.MyBookmarkTab.SHOPS;
                        State shops = this.shopsState;
                        if (currentTab == shopsTab && !((Collection) (List) shops.getValue()).isEmpty()
                                && !app.bookmark2.BookmarkListScreenKt.isLoading(loading)) {
                            List shopList = (List) shops.getValue();
                            int size = shopList.size();
                            app.bookmark2.ShopItemType itemType = new app.bookmark2.ShopItemType(shopList);
                            app.bookmark2.ShopItemContent itemContent = new app.bookmark2.ShopItemContent(shopList, viewModel);
                            scope.items(size, null, itemType, new A0.ComposableLambda(-632812321, itemContent, true));
                        } else if ((((List) shops.getValue()).isEmpty() && (app.bookmark2.MyBookmarkTab) tabState.getValue() == shopsTab
                                || ((List) rewards.getValue()).isEmpty() && (app.bookmark2.MyBookmarkTab) tabState.getValue() == rewardsTab)
                                && !app.bookmark2.BookmarkListScreenKt.isLoading(loading)) {
                            app.bookmark2.EmptyBookmarkContent emptyContent = new app.bookmark2.EmptyBookmarkContent(tabState);
                            ListStringUtils.addItem(scope, null, new A0.ComposableLambda(-461106587, emptyContent, true), 3);
                        }
                    }
                    return cf.Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode-0 constructor. rewardsState here must hold a Boolean, whereas in mode 1 it holds a
     * List.
     */
    public LazyListBuilder(MutableState itemsState, Integer extra, app.payment3.RewardRedeemViewModel viewModel,
            MutableState rewardsState, MutableState shopsState) {
        kind = 0;
        this.itemsState = itemsState;
        this.extra = extra;
        this.viewModel = viewModel;
        this.rewardsState = rewardsState;
        this.shopsState = shopsState;
    }
}

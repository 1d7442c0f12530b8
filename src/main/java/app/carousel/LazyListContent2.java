/*
 * Fills a LazyColumn with an optional leading item drawn by RewardEmptyState.emptyStateContent,
 * followed by one item per offer. Keys, content types and item bodies are all built from the same
 * list, and ItemContent also receives the view model and locale for each row.
 */
package app.carousel;

import app.compose.lambda.ComposableBlock;

import app.list.ItemContent;
import app.list.ItemContentType;
import app.list.keys.ItemKeyMapper;

import app.rewards.list.RewardListViewModel;

import app.selectors.KeySelector;

import app.ui.common.LazyItems;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LazyListContent2 implements Function1 {
    public final MutableState showHeader;
    public final MutableState offers;
    public final RewardListViewModel viewModel;
    public final Locale locale;

    public LazyListContent2(MutableState showHeader, MutableState offers, RewardListViewModel viewModel, Locale locale) {
        this.showHeader = showHeader;
        this.offers = offers;
        this.viewModel = viewModel;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // showHeader must hold a non-null Boolean; with it true and five offers, the list gets six
        // items.
        if ((Boolean) this.showHeader.getValue()) {
            LazyItems.item(listScope, null, RewardEmptyState.emptyStateContent, 3);
        }
        List itemList = (List) this.offers.getValue();
        // A null offer list is replaced by EmptyList, so size is 0 and only the header, if shown,
        // is added.
        if (itemList == null) {
            itemList = EmptyList.INSTANCE;
        }
        KeySelector keySelector = new KeySelector(7);
        int size = itemList.size();
        // offers is read only once, so the item count and the key, type and content mappers all
        // work from the same list.
        ItemKeyMapper itemKey = new ItemKeyMapper(keySelector, 1, itemList);
        ItemContentType itemContentType = new ItemContentType(itemList, 1);
        ItemContent itemContent = new ItemContent(itemList, this.viewModel, this.locale, 1);
        listScope.items(size, itemKey, itemContentType, new ComposableBlock(-1091073711, itemContent, true));
        return Unit.INSTANCE;
    }
}

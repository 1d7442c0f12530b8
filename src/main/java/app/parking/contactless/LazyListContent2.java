/*
 * Fills a LazyColumn scope for a grouped card list with tabs. On a call with a non-empty items
 * list while no tab is set, it selects tab 0 and adds one PageState per item to the shared
 * PageStateHolder. It then adds a tab row item when a tab is selected, and a spacer. For each
 * group it adds a header item followed by that group's cards, looked up in cardsByGroup. A closing
 * divider follows when showFooter is true. Items are read from the holder again for each use
 * rather than copied once.
 */
package app.parking.contactless;

import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import app.theme.AppDimens;
import collections.EmptyList;
import compose.PageStateHolder;
import coroutines.CoroutineScope;
import functions.Function1;
import internal.Intrinsics;
import lambdas.ComposableLambda;
import lazy.LazyListScope;
import lazy.LazyListState;
import stdlib.Unit;
import tabs.CardSelector;
import tabs.PageState;
import uikit.ListStringUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LazyListContent2 implements Function1 {
    public final p0_2 $items;
    public final n0_2 $selectedTab;
    public final PageStateHolder $listState;
    public final u1_2 $density;
    public final CoroutineScope $scope;
    public final int $pageSize;
    public final LazyListState $lazyState;
    public final p0_2 $groups;
    public final CardSelector $cardSelector;
    public final p0_2 $cardsByGroup;
    public final p0_2 $showFooter;

    public LazyListContent2(p0_2 items, n0_2 selectedTab, PageStateHolder listState, u1_2 density, CoroutineScope scope, int pageSize, LazyListState lazyState, p0_2 groups, CardSelector cardSelector, p0_2 cardsByGroup, p0_2 showFooter) {
        this.$items = items;
        this.$selectedTab = selectedTab;
        this.$listState = listState;
        this.$density = density;
        this.$scope = scope;
        this.$pageSize = pageSize;
        this.$lazyState = lazyState;
        this.$groups = groups;
        this.$cardSelector = cardSelector;
        this.$cardsByGroup = cardsByGroup;
        this.$showFooter = showFooter;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope LazyColumn = (LazyListScope) o;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        p0_2 items = this.$items;
        boolean empty = ((Collection) (List) items.getValue()).isEmpty();
        n0_2 selectedTab = this.$selectedTab;
        PageStateHolder listState = this.$listState;
        // -1 marks an unset tab. For example, three items with selectedTab -1 set it to 0 and add
        // three PageState(0) entries, and later calls see 0 and add none. With no items the tab
        // stays -1 and no tab row is added.
        if (!empty && selectedTab.getIntValue() == -1) {
            selectedTab.setIntValue(0);
            int size = ((List) items.getValue()).size();
            for (int i = 0; i < size; i++) {
                listState.add(new PageState(0));
            }
        }
        if (selectedTab.getIntValue() >= 0) {
            TabListContent tabListContent = new TabListContent(selectedTab, listState, this.$density, items, this.$scope, this.$pageSize, this.$lazyState, this.$groups, this.$cardSelector);
            LazyColumn.item(null, null, new ComposableLambda(-787107095, tabListContent, true));
        }
        ListStringUtils.addItem(LazyColumn, null, PageSheetComposables.spacerContent, 3);
        androidx.compose.ui.e_2 baseModifier = androidx.compose.foundation.layout.i_2.o(androidx.compose.foundation.layout.i_2.a, null, 3);
        float f = AppDimens.horizontalSpacing;
        androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.layout.g_2.j(baseModifier, f, 0.0F, f, 0.0F, 10);
        int size = ((List) items.getValue()).size();
        for (int i = 0; i < size; i++) {
            // Each header gets its own index i and reads its label from items when composed.
            ListItemContent listItemContent = new ListItemContent(i, itemModifier, items);
            ListStringUtils.addItem(LazyColumn, null, new ComposableLambda(-354518279, listItemContent, true), 3);
            p0_2 cardsByGroup = this.$cardsByGroup;
            // A group with no map entry gets EmptyList, so its header still shows but it has zero
            // card rows.
            List list = (List) ((Map) cardsByGroup.getValue()).get(((List) items.getValue()).get(i));
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            int size2 = list.size();
            ItemContentType contentType = new ItemContentType(list, 0);
            // The content type and each row lambda share the same card list, and the rows also get
            // the group index i.
            PageDividerItem pageDividerItem = new PageDividerItem(list, i, cardsByGroup, items);
            LazyColumn.items(size2, null, contentType, new ComposableLambda(-1091073711, pageDividerItem, true));
        }
        // The footer divider comes after every group, and only when showFooter holds true.
        if ((Boolean) this.$showFooter.getValue()) {
            ListStringUtils.addItem(LazyColumn, null, PageSheetComposables.dividerContent, 3);
        }
        return Unit.INSTANCE;
    }
}

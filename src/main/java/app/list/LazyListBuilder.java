/*
 * Fills a lazy column in a fixed order. The order is the header, then either one MallList
 * placeholder when the view-state list is empty or one ItemContent row per entry, then the
 * SpacerItemC and caption items, an optional tab section, the SpacerItemB item, one TabContentItem
 * row per text-state element, and a trailing SpacerItemA. The tab section appears only once the
 * selected index is 0 or more, and this builder itself moves the index from -1 to 0 the first time
 * the selected-state list has entries. Every state is read again on each call.
 */
package app.list;

import L0.g1_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.favour.MallListViewModel;
import app.theme.AppDimens;
import java.util.ArrayList;
import java.util.List;
import app.location.ComposeModifiersKt;

public final class LazyListBuilder implements rf.l_2 {
    public final ArrayList $entries;
    public final MallListViewModel $onItemClick;
    /**
     * A value of -1 means no tab is selected yet and keeps the tab section out of the list.
     */
    public final MutableIntState $selectedIndex;
    public final MutableState $selectedState;
    /**
     * Receives one A1.i_2(0) per selected-state entry at the moment the index leaves -1.
     */
    public final C0.v_2 $scrollState;
    public final Df.I_2 $scope;
    public final MutableState $textState;
    public final MutableState $viewState;
    public final A1.e_2 $viewportHeight;

    public LazyListBuilder(MutableState state, MallListViewModel mallListViewModel, MutableState mutableState, MutableIntState mutableIntState, C0.v_2 scrollState, ArrayList arrayList, Df.I_2 coroutineScope, A1.e_2 viewportHeight, MutableState mutableState2) {
        this.$viewState = state;
        this.$onItemClick = mallListViewModel;
        this.$selectedState = mutableState;
        this.$selectedIndex = mutableIntState;
        this.$scrollState = scrollState;
        this.$entries = arrayList;
        this.$scope = coroutineScope;
        this.$viewportHeight = viewportHeight;
        this.$textState = mutableState2;
    }

    @Override
    public final Object m(Object obj) {
        d0.B_2 lazyListScope = (d0.B_2) obj;
        sf.l_2.f(lazyListScope, "$this$LazyColumn");
        g1_2.b(lazyListScope, null, ItemLambdas.headerItem, 3);
        Modifier fillMaxWidth = SizeKt.o(SizeKt.a, null, 3);
        float smallSpacing = AppDimens.smallSpacing;
        // Full width with the default shadow and padding of mediumSpacing horizontally and
        // smallSpacing vertically, shared by every entry row and by the empty placeholder.
        Modifier paddingSymmetric = PaddingKt.g(ComposeModifiersKt.defaultShadow(fillMaxWidth), AppDimens.mediumSpacing, smallSpacing);
        MutableState state = this.$viewState;
        if (((List) state.getValue()).isEmpty()) {
            IconItem iconItem = new IconItem(paddingSymmetric);
            g1_2.b(lazyListScope, null, new A0.d_2(-1614951514, iconItem, true), 3);
        } else {
            // The list is read once, and that same snapshot supplies the count, the key getter and
            // the row content, so all three agree.
            List value = (List) state.getValue();
            int size = value.size();
            ListItemGetter listItemGetter = new ListItemGetter(value, 0);
            ItemContent itemContent = new ItemContent(value, paddingSymmetric, this.$onItemClick, 0);
            lazyListScope.b(size, null, listItemGetter, new A0.d_2(-632812321, itemContent, true));
        }
        g1_2.b(lazyListScope, null, ItemLambdas.progressItem, 3);
        g1_2.b(lazyListScope, null, ItemLambdas.captionItem, 3);
        MutableState mutableState = this.$selectedState;
        // On the first pass with entries, select the first one and create a state per entry
        if (!((List) mutableState.getValue()).isEmpty() && this.$selectedIndex.getIntValue() == -1) {
            this.$selectedIndex.setIntValue(0);
            int size2 = ((List) mutableState.getValue()).size();
            // For example, three selected-state entries add three A1.i_2(0) values in one pass;
            // the index is then 0, so later calls skip this block.
            for (int i = 0; i < size2; i++) {
                this.$scrollState.add(new A1.i_2(0));
            }
        }
        // If the selected-state list is empty and the index is still -1, the tab section is left
        // out.
        if (this.$selectedIndex.getIntValue() >= 0) {
            // The tab section receives the selected index and state, the scroll list, the
            // coroutine scope, the viewport height and the entries, so it reads the same objects
            // this builder prepared.
            TabListContent tabListContent = new TabListContent(this.$viewportHeight, this.$scrollState, this.$scope, this.$onItemClick, this.$selectedIndex, this.$selectedState, this.$entries);
            g1_2.b(lazyListScope, null, new A0.d_2(1848051742, tabListContent, true), 3);
        }
        g1_2.b(lazyListScope, null, ItemLambdas.dividerItem, 3);
        Modifier fillMaxWidth2 = SizeKt.o(SizeKt.a, null, 3);
        MutableState mutableState2 = this.$textState;
        // The text-state list is read once and given to both the key block and the row content; an
        // empty list adds no rows.
        List list = (List) mutableState2.getValue();
        int size3 = list.size();
        ConfigureBlock configureBlock = new ConfigureBlock(0, list);
        TabContentItem tabContentItem = new TabContentItem(list, fillMaxWidth2, this.$onItemClick, mutableState2);
        lazyListScope.b(size3, null, configureBlock, new A0.d_2(-1091073711, tabContentItem, true));
        g1_2.b(lazyListScope, null, ItemLambdas.trailingSpacerItem, 3);
        return cf.E_2.a;
    }
}

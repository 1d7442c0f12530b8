/*
 * Renders one entry of a lazy tab list. Given an item scope and an index, it takes the TabItem at
 * that index of $tabItems and emits a SelectableButton with top padding AppDimens.ItemTopPadding.
 * The button's selected state and TabSelectLambda use the item's position in $tabsUiState.items,
 * not the lazy index. Every item shares the lists, selectedIndex and onSelect.
 */
package app.ui.base;

import app.slider.SelectableButtonKt;
import app.tabs.TabItem;
import app.theme.AppDimens;

import java.util.List;

public final class TabItemLambda extends sf.m_2 implements rf.r_2 {
    public final List $tabItems;
    public final TabsUiState $tabsUiState;
    public final sf.x_2 $selectedIndex;
    public final rf.l_2 $onSelect;

    public TabItemLambda(List tabItems, TabsUiState tabsUiState, sf.x_2 selectedIndex, rf.l_2 onSelect) {
        super(4);
        this.$tabItems = tabItems;
        this.$tabsUiState = tabsUiState;
        this.$selectedIndex = selectedIndex;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object r(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Scope takes slot 0 (4 or 2) and index takes slot 1 (32 or 16). The button is emitted
        // only when composer.w returns true; otherwise composer.f() runs.
        if ((changed & 6) == 0) {
            dirty = (composer.K(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        if (composer.w(dirty & 1, (dirty & 147) != 146)) {
            TabItem tabItem = (TabItem) this.$tabItems.get(index);
            composer.L(-1195582713);
            // For example, if index 1 of $tabItems sits at position 3 in items, the button is
            // selected when selectedIndex.g is 3, and TabSelectLambda receives 3. A tab absent
            // from items gives -1.
            int itemIndex = this.$tabsUiState.items.indexOf(tabItem);
            String title = tabItem.getTitle();
            sf.x_2 selectedIndex = this.$selectedIndex;
            SelectableButtonKt.SelectableButton(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.ItemTopPadding, 0.0f, 0.0f, 13), title, itemIndex == selectedIndex.g, null, new TabSelectLambda(selectedIndex, itemIndex, this.$onSelect), composer, 6, 8);
            composer.z();
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}

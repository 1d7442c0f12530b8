/*
 * A tab click action that writes index into the shared selectedTab state and sends a
 * SelectTabEvent carrying the same index to the view model.
 */
package app.mall.directory3;

import app.mall.directory.SelectTabEvent;
import app.mall.directory.ShopViewModel;

import androidx.compose.runtime.n0_2;

public final class SelectTabAction implements rf.a_2 {
    public final n0_2 selectedTab;
    public final ShopViewModel viewModel;
    public final int $index;

    public SelectTabAction(int index, ShopViewModel shopViewModel, n0_2 selectedTab) {
        this.$index = index;
        this.viewModel = shopViewModel;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object b() {
        n0_2 selectedTab = this.selectedTab;
        int index = this.$index;
        // The local state is set first and the event is sent second; for example, tapping tab 2
        // sets 2 and sends SelectTabEvent(2).
        selectedTab.setIntValue(index);
        SelectTabEvent event = new SelectTabEvent(index);
        this.viewModel.onEvent(event);
        return cf.E_2.a;
    }
}

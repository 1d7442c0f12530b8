/*
 * Sends a ClickCategory event carrying one filter chip's id to the view model when run.
 */
package app.campaign.ui;

import java.util.List;

import app.campaign2.ClickCategory;
import app.campaign2.MallListViewModel;
import app.campaign3.CampaignShopFilterItem;

public final class ItemClickAction implements rf.a_2 {
    public final List items;
    public final int index;
    public final MallListViewModel viewModel;

    public ItemClickAction(List items, int index, MallListViewModel viewModel) {
        this.items = items;
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        List items = this.items;
        // A null list, or a null item at index, makes the click do nothing. An index past the end
        // is not checked here.
        if (items != null) {
            CampaignShopFilterItem chipItem = (CampaignShopFilterItem) items.get(index);
            if (chipItem != null) {
                ClickCategory event = new ClickCategory(chipItem.id);
                viewModel.onEvent(event);
            }
        }
        return cf.E_2.a;
    }
}

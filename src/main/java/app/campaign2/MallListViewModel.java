/*
 * Declares a mall-list view model. Brand and mall filter items are returned as plain Lists, while
 * reward lists, the selected index and the total count are exposed as s0_2 values.
 */
package app.campaign2;

import Gf.s0_2;

import app.campaign3.CampaignShopFilterItem;
import app.campaign3.CampaignShopItem;
import app.viewmodel3.BaseKMMBridgeViewModel;

import java.util.List;

/**
 * Both type parameters are Object, so no dedicated Action type is bound here.
 */
public abstract class MallListViewModel extends BaseKMMBridgeViewModel<Object, Object> {
    public abstract List<CampaignShopFilterItem> getBrands();

    public abstract List<CampaignShopFilterItem> getMalls();

    public abstract s0_2<List<CampaignShopItem>> getRewardLists();

    public abstract s0_2<Integer> getSelectedIndex();

    public abstract s0_2<Integer> getTotalCount();
}

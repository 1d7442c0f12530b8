/*
 * Abstract contract for a reward list over MyRewardListLogic. It exposes the offer list plus the
 * loading and has-more flags as StateFlows, and the count and selected tab as SharedFlows. It also
 * provides paging data, the tabs, the current filter and sort choice, and a default sort.
 */
package app.rewards.list;

import myreward.MyRewardListLogic;

import Gf.SharedFlow;
import Gf.StateFlow;

import jf.PagingData;

import app.rewards.MallSelection;
import app.rewards.Offer;
import app.rewards.RewardCategory;
import app.rewards.SortOption;

import java.util.List;

public abstract class RewardListViewModel extends MyRewardListBaseViewModel<Object, MyRewardListLogic> {
    public abstract StateFlow<Boolean> getHasMore();

    public abstract SharedFlow getCountFlow();

    public abstract MallSelection getFilter();

    public abstract PagingData getPagingData();

    public abstract SharedFlow getSelectedTabFlow();

    public abstract SortOption getSelectedSorting();

    public abstract SortOption getDefaultSorting();

    public abstract List<RewardCategory> getTabs();

    public abstract StateFlow<Boolean> isLoading();

    public abstract StateFlow<List<Offer>> getRewardList();
}

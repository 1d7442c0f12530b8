/*
 * Declares the contract for the reward list screen. Subclasses expose the loaded rewards, the
 * tabs, and the filter and sorting state as flows and values. They react to the four events in
 * MyRewardListViewModelInput, which change the filter, the sorting or the tab, or report an item
 * button click.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list

import app.myreward.DistrictItem
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardListLogic
import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class MyRewardListViewModel : MyRewardListBaseViewModelImpl<MyRewardListViewModel.MyRewardListViewModelInput, MyRewardListLogic>() {

    /**
     * Nullable, so null is a state separate from an empty list.
     */
    abstract val rewardList: StateFlow<List<MyReward>?>
    /**
     * EnumEntries holds every DistrictItem constant: the sorting options the sheet lists, not a
     * single selected tab.
     */
    abstract val currentTab: EnumEntries<DistrictItem>
    abstract val tabs: List<MyRewardListTab>

    /**
     * Tell whether the current sorting and filter still match their defaults; as StateFlows, each
     * always holds a current value.
     */
    abstract val isDefaultSorting: StateFlow<Boolean>
    abstract val isDefaultFilter: StateFlow<Boolean>
    abstract val isShowOptionBar: Flow<Boolean>
    abstract val isNearbyEmpty: Flow<Boolean>

    abstract val filter: MyRewardListFilter

    abstract val sorting: DistrictItem
    abstract val defaultSorting: DistrictItem

    sealed interface MyRewardListViewModelInput : Input.Event {
        data class SelectedFilter(val filter: MyRewardListFilter) : MyRewardListViewModelInput
        data class SelectedSorting(val sorting : DistrictItem) : MyRewardListViewModelInput
        data class SelectedTab(val tab: MyRewardListTab) : MyRewardListViewModelInput
        /**
         * Carries the tapped reward together with its position in the list.
         */
        data class ClickItemButtonAction(val myReward: MyReward, val itemPosition: Int) :
            MyRewardListViewModelInput
    }
}

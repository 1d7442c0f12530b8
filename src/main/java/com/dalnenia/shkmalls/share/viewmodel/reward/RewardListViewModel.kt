/*
 * Declares the contract between a reward list screen and its view model, with no behavior of its
 * own. The screen sends RewardListInput events in, and reads state from the StateFlow properties
 * and destinations from the navigate Flow. Each property is abstract, so a concrete subclass of
 * BaseKMMViewModel must supply them all.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.reward.model.RewardFilterSelection
import app.reward.model.RewardSortingOption

abstract class RewardListViewModel : BaseKMMViewModel() {

    /**
     * Because this interface is sealed, a when expression over it must cover every case listed
     * here, so adding an event breaks each exhaustive handler until it is updated.
     */
    sealed interface RewardListInput : Input.Event {
        data class Fetch(val type: RewardListSortingType) : RewardListInput
        object Back : RewardListInput
        object ClickFilter : RewardListInput
        object ClickSort : RewardListInput
        object LoadMore : RewardListInput
        object ClearAllFilter : RewardListInput
        data class UpdateRewardCatTagName(val rewardCat: String) : RewardListInput
        data class ClickItemDetail(val reward: Reward) : RewardListInput
        data class ClickBrandDetail(val brandId: Int) : RewardListInput
        data class ClickCategory(val categoryId: String?) : RewardListInput
        data class ClickPribeZa(val mallId: Int) : RewardListInput
        data class RewardSortingResult(val selection: RewardSortingOption) :
            RewardListInput

        data class RewardFilteringResult(val selection: RewardFilterSelection) :
            RewardListInput
    }

    /**
     * The destinations carry only ids or nothing, never a whole Reward, unlike ClickItemDetail.
     */
    sealed interface RewardListNavigation : Input.Navigation {
        object Back : RewardListNavigation
        object FilterReward : RewardListNavigation
        object SortReward : RewardListNavigation
        data class RewardDetail(val rewardId: String) : RewardListNavigation
        data class EventDetail(val rewardId: String) : RewardListNavigation
        data class BrandDetail(val brandId: Int) : RewardListNavigation
        data class PribeZa(val mallId: Int) : RewardListNavigation
    }

    /**
     * Typed as a plain Flow, so unlike the StateFlow properties it promises no current value to
     * read.
     */
    abstract val navigate: Flow<RewardListNavigation>
    abstract val uiError: Flow<Any>
    /**
     * The type is nullable, so observers must handle null separately from an empty list.
     */
    abstract val rewardList: StateFlow<List<Reward>?>
    abstract val rewardCategoryList: StateFlow<Any?>
    abstract val title: StateFlow<String?>
    abstract val sortingSelection: StateFlow<RewardSortingOption?>
    abstract val isDefaultFiltering: StateFlow<Boolean>
    abstract val isDefaultSorting: StateFlow<Boolean>
    abstract val filterSelection: StateFlow<RewardFilterSelection>
    /**
     * These are plain values rather than flows, so reading them gives no change notifications.
     */
    abstract val sortingOptions: List<RewardSortingOption>
    abstract val currentFilter: RewardFilterSelection

}

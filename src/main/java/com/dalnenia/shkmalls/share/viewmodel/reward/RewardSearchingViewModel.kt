/*
 * Defines what a reward search view model exposes. The screen-facing side sends SearchRewardsInput
 * events for typing, history tags, item and brand clicks, loading more and closing. Results come
 * back through the abstract flows, and navigate emits SearchRewardsNavigation targets. Subclasses
 * of BaseKMMViewModel supply the actual behaviour.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class RewardSearchingViewModel : BaseKMMViewModel() {
    sealed interface SearchRewardsInput : Input.Event {
        data class InputRewardKeyword(val keyword: String): SearchRewardsInput

        data class ClickHistoryTag(val historyTag: String): SearchRewardsInput

        object ClearAllHistoryTag: SearchRewardsInput

        data class ClickRewardDetail(val rewardId: String) : SearchRewardsInput

        data class ClickBrandDetail(val brandId: Int) : SearchRewardsInput
        object LoadMore : SearchRewardsInput
        object Close : SearchRewardsInput
    }

    sealed interface SearchRewardsNavigation : Input.Navigation {
        data class RewardDetail(val rewardId: String) : SearchRewardsNavigation
        data class BrandDetail(val BrandId: Int) : SearchRewardsNavigation
        object Close : SearchRewardsNavigation
    }

    /**
     * Null is kept apart from an empty list, so having no history value differs from having zero
     * tags.
     */
    abstract val historyTags: StateFlow<List<String>?>
    /**
     * Unlike the other flows this one is mutable, so holders of the view model can write to it as
     * well as read it.
     */
    abstract val uiError: MutableStateFlow<*>
    abstract val searchRewardResult: StateFlow<*>
    abstract val navigate: Flow<SearchRewardsNavigation>
}

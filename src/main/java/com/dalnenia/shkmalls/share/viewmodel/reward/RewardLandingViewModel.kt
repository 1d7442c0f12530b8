/*
 * Declares the contract for the reward landing screen as an abstract view model. The UI sends
 * RewardLandingInput events, and the view model exposes one-off navigation targets plus state for
 * the landing content, points and errors. RewardLandingLoading pairs a show and a dismiss signal
 * as Output.Loading values.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import analytics.EntranceSource
import app.reward.model.DetailAction
import app.reward.model.PointDisplayModel
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.reward.RewardLandingDisplayModel
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class RewardLandingViewModel : BaseKMMViewModel(), EntranceSource {
    /**
     * This is a plain Flow rather than a StateFlow, so implementations need not keep a current
     * destination.
     */
    abstract val navigate: Flow<RewardLandingNavigation>
    /**
     * The value is nullable, so observers must handle the state where no landing model is held.
     */
    abstract val displayModel: StateFlow<RewardLandingDisplayModel?>
    abstract val pointDisplayModel: StateFlow<PointDisplayModel?>
    /**
     * With a star projection, collectors can read values only as Any?, so they must type-check
     * before use.
     */
    abstract val error: StateFlow<*>

    sealed interface RewardLandingInput : Input.Event {
        object Fetch : RewardLandingInput
        object SeeAllEvent : RewardLandingInput
        object SeeAllRecommendedReward : RewardLandingInput
        object ClickPoint : RewardLandingInput
        object Login : RewardLandingInput
        object RewardSearch : RewardLandingInput
        data class ClickEventDetail(val eventId: String) : RewardLandingInput
        // isRecommended is carried only here: the RewardDetail navigation target keeps just
        // rewardId.
        data class ClickRewardDetail(
            val rewardId: String,
            val isRecommended: Boolean,
        ) : RewardLandingInput

        data class ClickPribeZa(val mallId: Int) : RewardLandingInput
        // Unlike ClickPribeZa, this also carries mallName; PribeZa navigation keeps only the
        // id.
        data class ClickMall(val mallId: Int, val mallName: String) : RewardLandingInput
        data class ClickBrandDetail(val brandId: Int) : RewardLandingInput
        data class SeeAllRewardTheme(val themeId: Int) : RewardLandingInput
        data class ClickRewardCategory(val categoryId: String) : RewardLandingInput
        // This carries the same DetailAction type as the ExploreReward navigation, so the type can
        // pass through unchanged.
        data class ClickExploreReward(val type: DetailAction) : RewardLandingInput
        object ClickExploreAllReward : RewardLandingInput
    }

    sealed interface RewardLandingNavigation : Input.Navigation {
        object MyProfile : RewardLandingNavigation
        object RewardSearch : RewardLandingNavigation
        data class EventDetail(val eventId: String) : RewardLandingNavigation
        data class PribeZa(val mallId: Int) : RewardLandingNavigation
        data class BrandDetail(val brandId: Int) : RewardLandingNavigation
        data class RewardDetail(val rewardId: String) : RewardLandingNavigation
        data class RewardListByCategoryId(val categoryId: String) : RewardLandingNavigation
        data class ExploreReward(val type: DetailAction) : RewardLandingNavigation
        object Login : RewardLandingNavigation
        /**
         * One target serves every sorted reward list, and the RewardListSortingType value selects
         * the list.
         */
        data class RewardList(val type: RewardListSortingType) : RewardLandingNavigation
    }

    /**
     * Show and dismiss are separate objects, so implementations must emit them as a pair to end a
     * loading state.
     */
    sealed interface RewardLandingLoading : Output.Loading {
        object LoadingShow : RewardLandingLoading
        object LoadingDismiss : RewardLandingLoading
    }
}

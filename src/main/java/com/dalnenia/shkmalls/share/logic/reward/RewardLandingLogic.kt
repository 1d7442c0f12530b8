/*
 * Loads the content of a reward landing screen: event rewards, explore entry types, personalized
 * recommendations, reward categories and reward themes. Each fetch method sends one GraphQL query
 * through the injected member repository, runs the response through throwApiResponseException with
 * a label for that call, and converts the nested result into app models. getExploreRewardType
 * instead combines counts from two other logic classes. The methods share no mutable state and
 * need no call order; dependencies resolve lazily through Koin on first access.
 */
package com.dalnenia.shkmalls.share.logic.reward

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.RewardCategoryListQuery
import com.dalnenia.shkmalls.share.RewardListQuery
import com.dalnenia.shkmalls.share.RewardRecommendListQuery
import com.dalnenia.shkmalls.share.RewardThemeListQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.dataconvert.toRecommendRewards
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardCategories
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardItems
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardThemes
import com.dalnenia.shkmalls.share.logic.MallExploreLogic
import com.dalnenia.shkmalls.share.logic.brand.BrandListLogic
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import com.dalnenia.shkmalls.share.type.GqlRewardSort
import com.dalnenia.shkmalls.share.type.GqlRewardType
import app.gql.input.GqlRewardThemeListSearchInput
import app.gql.input.OffsetPageRequestInput
import app.gql.input.GqlPersonalizedRewardRecommendedListInput
import app.gql.input.GqlRewardListSearchInput
import app.gql.input.GqlRewardThemeLimitInput
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.reward.model.DetailAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RewardLandingLogic : KoinComponent {

    companion object {
        /**
         * Page sizes sent to the server. The category and theme limits are used together in the
         * theme query.
         */
        private const val EVENT_LIST_LIMIT = 8
        private const val RECOMMENDED_REWARD_LIMIT = 8
        private const val REWARD_CATEGORY_LIMIT = 8
        private const val REWARD_THEME_LIMIT = 3
    }

    private val repository: MemberRequestRepositoryImpl by inject()

    private val mallExploreLogic: MallExploreLogic by inject()
    private val brandListLogic: BrandListLogic by inject()

    /**
     * Requests the first page (offset 0, up to 8 items) of EVENT rewards sorted by RECOMMENDED.
     * Filters passed as Optional.Absent are left out of the request rather than sent as null.
     */
    suspend fun getEventList() = repository.sendQuery(
        RewardListQuery(
            GqlRewardListSearchInput(
                Optional.Absent,
                Optional.Absent,
                Optional.Absent,
                Optional.Absent,
                OffsetPageRequestInput(EVENT_LIST_LIMIT, 0),
                Optional.Absent,
                Optional.Absent,
                Optional.present(GqlRewardType.EVENT),
                false,
                Optional.present(GqlRewardSort.RECOMMENDED),
                Optional.Absent
            )
        )
    ).throwApiResponseException("getEventList").reward.rewardList.items.toRewardItems()

    // Only the explore types that currently have rewards are returned.
    suspend fun getExploreRewardType(): List<DetailAction> = coroutineScope {
        // Both counts are fetched concurrently. Because they run inside coroutineScope, a failure
        // in one cancels the other and is rethrown to the caller.
        val mallSizeGet = async { mallExploreLogic.fetchMallExploreRewardSize() }
        val brandSizeGet = async { brandListLogic.fetchBrandListSize() }

        // The result order is fixed to MALL then BRAND. For example, a mall count of 0 and a brand
        // count of 5 give [BRAND].
        return@coroutineScope listOfNotNull(
            mallSizeGet.await().let { if (it > 0) DetailAction.MALL else null },
            brandSizeGet.await().let { if (it > 0) DetailAction.BRAND else null }
        )
    }

    /**
     * take caps the converted list at 8, even if the server or the converter returns more.
     */
    suspend fun getRecommendedRewardList() = repository.sendQuery(
        RewardRecommendListQuery(
            GqlPersonalizedRewardRecommendedListInput(
                OffsetPageRequestInput(RECOMMENDED_REWARD_LIMIT, 0)
            )
        )
    ).throwApiResponseException("geRecommendedRewardList").reward.personalizedRewardRecommendedList.items.toRecommendRewards()
        .take(RECOMMENDED_REWARD_LIMIT)

    suspend fun getRewardCategoryList() = repository.sendQuery(
        RewardCategoryListQuery()
    ).throwApiResponseException("getRewardCategoryList").reward.rewardCategoryList.toRewardCategories()

    /**
     * The two limits are passed by position, so their order must match GqlRewardThemeLimitInput's
     * constructor.
     */
    suspend fun getRewardThemeList() = repository.sendQuery(
        RewardThemeListQuery(
            GqlRewardThemeListSearchInput(
                GqlRewardThemeLimitInput(REWARD_CATEGORY_LIMIT, REWARD_THEME_LIMIT)
            ),
        )
    ).throwApiResponseException("getRewardThemeList").reward.rewardThemeList.toRewardThemes()

}

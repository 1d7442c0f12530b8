/*
 * Loads the reward landing screen's sections by sending GraphQL queries through runPostLogonFlow
 * on the injected reward service and mapping each response into display models. Each list method
 * builds one query with fixed paging or limit values, passes the result to requireData with its
 * own label, and then maps the items. The explore-type method asks the mall and brand logic for
 * counts instead. The services are injected lazily through Koin, and the methods share no state,
 * so they can be called in any order.
 */
package app.reward

import app.brand.BrandListLogic
import app.flow2.requireData
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.GqlRewardThemeLimitInput
import app.gql.input.GqlRewardThemeListSearchInput
import app.gql.input.OptionalInput
import app.gql.input.PersonalizedRewardRecommendedListInput
import app.gql.input.RewardListSearchInput
import app.gql.input.RewardSort
import app.gql.input.RewardType
import app.graphql.RewardCategoryListQuery
import app.graphql.RewardListQuery
import app.graphql.RewardRecommendListQuery
import app.graphql.RewardThemeListQuery
import app.logic.MallExploreLogic
import app.mapping.mapCourses
import app.mapping.mapDetailedRecipes
import app.mapping.mapIngredients
import app.mapping.mapRecipes
import app.repository.RewardCategoryService
import app.result.ExploreRewardType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class RewardLandingLogic : KoinComponent {
    private val rewardService by inject<RewardCategoryService>()
    private val mallService by inject<MallExploreLogic>()
    private val brandService by inject<BrandListLogic>()

    /**
     * Asks for the first page of EVENT rewards, 8 items from offset 0, sorted by RECOMMENDED.
     */
    suspend fun getEventList(): List<RecipeDetailed> {
        val data =
            rewardService.runPostLogonFlow(
                RewardListQuery(
                    RewardListSearchInput(
                        rewardType = OptionalInput.Present(RewardType.EVENT),
                        pageRequest = GqlOffsetPageRequestInput(limit = 8, offset = 0),
                        sort = OptionalInput.Present(RewardSort.RECOMMENDED),
                    ),
                ),
            ).requireData("getEventList")
        return mapRecipes(data.rewardList.data.items)
    }

    /**
     * take(8) runs after mapping, so the result has at most 8 entries even if the response holds
     * more than the requested limit.
     */
    suspend fun geRecommendedRewardList() =
        rewardService
            .runPostLogonFlow(
                RewardRecommendListQuery(
                    PersonalizedRewardRecommendedListInput(
                        pageRequest = GqlOffsetPageRequestInput(limit = 8, offset = 0),
                    ),
                ),
            ).requireData("geRecommendedRewardList")
            .recommendReward.data.items
            .mapDetailedRecipes()
            .take(8)

    /**
     * Sends the category query with no search input and maps the category items.
     */
    suspend fun getRewardCategoryList() = rewardService.runPostLogonFlow(RewardCategoryListQuery()).requireData("getRewardCategoryList").category.items.mapIngredients()

    /**
     * The limit input asks for at most 3 themes, each with up to 8 rewards.
     */
    suspend fun getRewardThemeList(): List<app.result.Course> =
        rewardService
            .runPostLogonFlow(
                RewardThemeListQuery(
                    GqlRewardThemeListSearchInput(
                        limit = GqlRewardThemeLimitInput(reward = 8, theme = 3),
                    ),
                ),
            ).requireData("getRewardThemeList")
            .rewardTheme.items.mapCourses()

    suspend fun getExploreRewardType(): List<ExploreRewardType?> =
        coroutineScope {
            // Both fetches start before either is awaited, so they run concurrently. If one fails,
            // coroutineScope cancels the other and rethrows the failure.
            val mallDeferred = async { mallService.fetchMallCount() }
            val brandDeferred = async { brandService.fetchBrandListSize() }

            val mallTotalCount = mallDeferred.await()
            val brandTotalCount = brandDeferred.await()

            // The list always has two slots, MALL first and BRAND second. A count of zero or less
            // leaves a null in that slot, so a mall count of 0 and a brand count of 5 give [null,
            // BRAND].
            listOf(
                if (mallTotalCount > 0) ExploreRewardType.MALL else null,
                if (brandTotalCount > 0) ExploreRewardType.BRAND else null,
            )
        }
}

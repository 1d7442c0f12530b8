/*
 * Wraps several GraphQL calls behind Koin-injected services, and each call fetches anew with no
 * state kept between calls. Campaign eligibility is read from the error codes on a detail-status
 * response. A shop detail is loaded and mapped to a display model, and redeemPoints reuses that
 * load to hand the shop to the queue repository of its mall. A category id is confirmed only if it
 * appears in the fetched reward category list.
 */
package app.logic

import app.campaign3.CampaignStatus2
import app.config3.Shop
import app.flow2.ResponseUtils
import app.gql.input.CampaignDetailQueryInput
import app.graphql.CampaignDetailStatusQuery
import app.graphql.RewardCategoryListQuery
import app.graphql.ShopDetailQuery
import app.mapping.DetailMapper
import app.mapping.ResponseMapper
import app.pribeza.QueueRepository
import app.repository.CachedListReader
import app.repository.RewardCategoryService
import app.reward2.RewardHistoryFallback
import app.restaurant.state.RestaurantEvent
import com.apollographql.apollo3.api.Optional
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CampaignRewardLogic : KoinComponent {

    private val rewardCategoryService by inject<RewardCategoryService>()
    private val campaignService by inject<RewardHistoryFallback>()
    private val pointsService by inject<CachedListReader>()
    private val redemptionService by inject<QueueRepository>()
    private val statusService by inject<AppConfigLogic>()

    /**
     * Check if campaign is eligible
     */
    suspend fun checkCampaignEligibility(campaignId: String): Pair<Boolean, CampaignStatus2?> {
        val response = campaignService.fetch(
            CampaignDetailStatusQuery(
                CampaignDetailQueryInput(
                    campaignId = campaignId,
                    channel = Optional.Absent
                )
            )
        )

        // The two error codes are checked in this order, so a response that carries both reports
        // NotStartedYet.
        response.errors.let { errors ->
            if (errors != null) {
                val notStarted = ResponseUtils.hasErrorCode(
                    "LTY1001",
                    errors
                )
                if (notStarted) return false to CampaignStatus2.NotStartedYet

                val notEligible = ResponseUtils.hasErrorCode(
                    "LTY1502",
                    errors
                )
                if (notEligible) return false to CampaignStatus2.NotEligible
            }
        }

        // The fetched data is never read, so any error code other than the two above falls through
        // to this point, and the method returns true with a null status once requireData returns.
        val data: CampaignDetailStatusQuery.Data? =
            response.requireData("fetchCampaignDetailStatus")
        return true to null
    }

    /**
     * Fetch the shop detail and map it to its display model
     */
    suspend fun checkPointsSufficient(campaignId: Int): Shop {
        val response = pointsService.fetch(
            ShopDetailQuery(campaignId)
        )

        val shopDetail = response.requireData<ShopDetailQuery.Data>("").eDirectory.shop.detail
        // The featured-indicator setting is read on every call and passed into the mapper together
        // with the shop fragment.
        val isEnabled = statusService.isShopFeaturedIndicatorEnabled()
        val shop = DetailMapper.toDisplayModel(shopDetail.gqlShopFragment, isEnabled)
        return shop
    }

    /**
     * Load the shop and hand it to the queue repository of its mall
     */
    suspend fun redeemPoints(campaignId: Int): Any {
        val shop = checkPointsSufficient(campaignId)
        // If the mall id is missing, the method returns ErrorState instead of enqueuing. The
        // return type is Any because either that event or the result of enqueue comes back.
        return if (shop.mallId == null)
            RestaurantEvent.ErrorState
        else
            redemptionService.enqueue(shop.mallId, shop)
    }

    /**
     * Find reward category
     */
    suspend fun findRewardCategory(categoryId: String?): String? {
        // A null or empty id returns null without any network call.
        if (categoryId.isNullOrEmpty()) return null
        // runCatching turns any failure in the fetch, in requireData or in the mapping into a null
        // result.
        return runCatching {
            val res = rewardCategoryService.fetch(
                RewardCategoryListQuery()
            )
            val data: RewardCategoryListQuery.Data = res.requireData("getRewardCategoryList")
            val categories = data.reward.categories
            val ingredientList = ResponseMapper.mapIngredients(categories)
            // Returns the given id itself when a mapped entry has the same id. For example, "42"
            // in the list gives "42", and an id not in the list gives null.
            if (!ingredientList.any { it.id == categoryId }) null else categoryId
        }.getOrNull()
    }
}

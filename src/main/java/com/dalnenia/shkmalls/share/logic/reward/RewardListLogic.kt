/*
 * Loads pages of rewards from a GraphQL backend through the injected repository and returns them
 * as Reward items. fetchRewardList picks between a personalized recommended-list query and a
 * general search query by the input's sorting type. It then filters the returned page by point
 * range and re-sorts it locally before converting the items. fetchRewardListWithNoException wraps
 * it for paging callers that want failures as null data, and fetchBrandDetailFromApi is a separate
 * lookup of one brand's name. The repository and logger are resolved lazily through Koin, so a
 * Koin context holding both must exist before the first call.
 */
package com.dalnenia.shkmalls.share.logic.reward

import analytics.CompositeLogger
import app.gql.input.OffsetPageRequestInput
import app.gql.input.GqlPersonalizedRewardRecommendedListInput
import app.gql.input.GqlRewardFilterInput
import app.gql.input.GqlRewardListSearchInput
import app.reward.model.RewardListInput
import app.reward.model.RewardSortingOption
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.RewardBrandNameQuery
import com.dalnenia.shkmalls.share.RewardListQuery
import com.dalnenia.shkmalls.share.RewardRecommendListQuery
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingVIPType
import com.dalnenia.shkmalls.share.extension.dataconvert.toRecommendRewards
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardItems
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryP
import com.dalnenia.shkmalls.share.type.GqlRewardSort
import com.dalnenia.shkmalls.share.type.GqlRewardType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no per-call state of its own; the only fields are the two injected dependencies.
 */
class RewardListLogic : KoinComponent {
    private val repository: MemberRequestRepositoryP by inject()
    private val logger: CompositeLogger by inject()
    suspend fun fetchBrandDetailFromApi(brandId: Int): String? {
        // Returns null when any link in the nested response chain is null instead of throwing,
        // while exceptions raised by sendQuery itself are not caught here.
        val brandName: String? = repository.sendQuery(RewardBrandNameQuery(brandId)).data?.eDirectory?.exploreBrand?.detail?.name
        return brandName
    }

    /**
     * offset and limit go straight into OffsetPageRequestInput as one server page. Filtering and
     * sorting below run only on that page's items, so the result can hold fewer than limit items
     * and its order does not span pages.
     */
    suspend fun fetchRewardList(offset: Int, limit: Int, rewardListInput: RewardListInput) : List<Reward>{
        logger.debug("fetchRewardList", "type: $rewardListInput")
        // The personalized query takes nothing but the page request, so no brand, category, mall
        // or theme id is sent on this path. The sort and point filter are applied only locally.
        if(rewardListInput.rewardListSortingType == RewardListSortingType.Recommended){
            val response = repository.sendQuery(
                RewardRecommendListQuery(
                    GqlPersonalizedRewardRecommendedListInput(
                        OffsetPageRequestInput(
                            limit,
                            offset
                        )
                    )
                )
            )
            val rewardListData = response.throwApiResponseException("getRewardRecommendedList")
            // Rewards without a redeem option are kept; at or above the default max range only the lower bound applies
            val filteredRewards = rewardListData.reward.personalizedRewardRecommendedList.items.filter {
                rewardListInput.filter?.let { rangeFilter ->
                    val maxRange = rangeFilter.defaultRangeEnd
                    // A null filter skips this lambda entirely and falls to the outer ?: true, so
                    // every returned reward is kept.
                    val rewardPoints = it.redeemOptions.firstOrNull()?.point ?: return@let true
                    when {
                        // Example: with defaultRangeEnd 5000, start 100 and end 5000, a 9000-point
                        // reward is kept because the end counts as open. With end 2000, that
                        // reward is dropped while a 1500-point one is kept.
                        rangeFilter.pointRangeEnd >= maxRange -> rewardPoints >= rangeFilter.pointRangeStart
                        else -> rewardPoints >= rangeFilter.pointRangeStart
                                && rewardPoints <= rangeFilter.pointRangeEnd
                    }
                } ?: true
            }

            // A null sort keeps the server's order. The sorts are stable, so ties keep server
            // order. The point sorts use a nullable key, and Kotlin orders null before any value,
            // so rewards without a redeem option lead PointsLowToHigh and trail PointsHighToLow.
            val sortedRewards: List<RewardRecommendListQuery.Item> = rewardListInput.sort?.let { option ->
                when (option) {
                    RewardSortingOption.Recommended -> filteredRewards
                    RewardSortingOption.Newest -> filteredRewards.sortedByDescending { it.startDate }
                    RewardSortingOption.PointsHighToLow -> filteredRewards.sortedByDescending { it.redeemOptions.firstOrNull()?.point}
                    RewardSortingOption.PointsLowToHigh -> filteredRewards.sortedBy { it.redeemOptions.firstOrNull()?.point}
                    RewardSortingOption.ClosestToFarthestRedemptionEndDate -> filteredRewards.sortedBy { it.endDate }
                }
            } ?: filteredRewards
            return sortedRewards.toRecommendRewards()

        }else{
            // Each search field is derived from the sorting type, and presentIfNotNull sends a
            // field only when the derived value is non-null, omitting it otherwise. For example, a
            // Category type sends categoryId but no brandId, mallId or themeId, while a VIP type
            // sends brandId or categoryId depending on its vipType.
            val response = repository.sendQuery(
                RewardListQuery(
                    GqlRewardListSearchInput(
                        brandId = Optional.presentIfNotNull(rewardListInput.rewardListSortingType.let { type ->
                            when(type){
                                is RewardListSortingType.BrandList -> type.brandId
                                is RewardListSortingType.VIP -> when(val vipType = type.vipType){
                                    is RewardListSortingVIPType.Brand -> vipType.brandId
                                    is RewardListSortingVIPType.Category -> null
                                }
                                is RewardListSortingType.ShopRewardList -> type.brandId
                                else -> null
                            }
                        }),
                        categoryId = Optional.presentIfNotNull(rewardListInput.rewardListSortingType.let { type ->
                            when(type){
                                is RewardListSortingType.Category -> type.categoryId
                                is RewardListSortingType.VIP -> when(val vipType = type.vipType){
                                    is RewardListSortingVIPType.Brand -> null
                                    is RewardListSortingVIPType.Category -> vipType.categoryId
                                }
                                is RewardListSortingType.MallRewardList -> type.categoryId
                                else -> null
                            }
                        }),

                        mallId = Optional.presentIfNotNull(rewardListInput.rewardListSortingType
                            .let { type ->
                            when(type){
                                is RewardListSortingType.MallRewardList -> type.mallId
                                is RewardListSortingType.ShopRewardList -> type.mallId
                                else -> null
                            }
                        }),
                        pageRequest = OffsetPageRequestInput(
                            limit, offset
                        ),
                        rewardFilter = Optional.presentIfNotNull(rewardListInput.filter?.let {
                            // The point range goes to the server as given, including
                            // pointRangeEnd. The open-ended rule for ends at or above
                            // defaultRangeEnd exists only in the local filter below.
                            GqlRewardFilterInput(
                                inStock = it.inStock,
                                pointRangeEnd = it.pointRangeEnd,
                                pointRangeStart = it.pointRangeStart
                            )
                        }),
                        rewardType = Optional.presentIfNotNull(
                            when (rewardListInput.rewardListSortingType) {
                                // A null or All type sends no rewardType field. Category and
                                // MallRewardList both map to MALL, and BrandList and
                                // ShopRewardList both map to BRAND.
                                null, RewardListSortingType.All -> null
                                is RewardListSortingType.BrandList -> GqlRewardType.BRAND
                                is RewardListSortingType.Category -> GqlRewardType.MALL
                                RewardListSortingType.Event -> GqlRewardType.EVENT
                                is RewardListSortingType.MallRewardList -> GqlRewardType.MALL
                                is RewardListSortingType.ThemeList -> GqlRewardType.THEME
                                is RewardListSortingType.ShopRewardList -> GqlRewardType.BRAND
                                is RewardListSortingType.VIP -> GqlRewardType.MEMBER_TIER
                                RewardListSortingType.Recommended -> GqlRewardType.RECOMMENDED
                            }
                        ),
                        showBookmarkOnly = false,
                        sort = Optional.presentIfNotNull(
                            rewardListInput.sort?.let { option ->
                                when(option){
                                    // Each local sort option maps one-to-one to a server sort, and
                                    // the same option is applied again locally to the returned
                                    // page below.
                                    RewardSortingOption.Newest -> GqlRewardSort.NEWEST
                                    RewardSortingOption.PointsHighToLow -> GqlRewardSort.REQUIRED_POINTS_HIGH_TO_LOW
                                    RewardSortingOption.PointsLowToHigh -> GqlRewardSort.REQUIRED_POINTS_LOW_TO_HIGH
                                    RewardSortingOption.Recommended -> GqlRewardSort.RECOMMENDED
                                    RewardSortingOption.ClosestToFarthestRedemptionEndDate -> GqlRewardSort.REDEMPTION_END_DATE
                                }
                            }
                        ),
                        themeId = Optional.presentIfNotNull(rewardListInput.rewardListSortingType.let { type ->
                            when(type){
                                is RewardListSortingType.ThemeList -> type.themeId
                                else -> null
                            }
                        }),
                    )
                )
            )
            val rewardListData = response.throwApiResponseException("getRewardList")

            // Rewards without a redeem option are kept; at or above the default max range only the lower bound applies
            val filteredRewards = rewardListData.reward.rewardList.items.filter {
                // A reward with redeem options but a null filter gets null from the inner let and
                // is then kept by the outer ?: true.
                it.redeemOptions.firstOrNull()?.let { _ ->
                    rewardListInput.filter?.let { rangeFilter ->
                        val maxRange = rangeFilter.defaultRangeEnd
                        // first() cannot throw here because this lambda only runs when firstOrNull
                        // found an element.
                        val rewardPoints = it.redeemOptions.first().point
                        when {
                            // Same rule as the recommended branch: an end at or above
                            // defaultRangeEnd checks only the lower bound.
                            rangeFilter.pointRangeEnd >= maxRange -> rewardPoints >= rangeFilter.pointRangeStart
                            else -> rewardPoints >= rangeFilter.pointRangeStart
                                    && rewardPoints <= rangeFilter.pointRangeEnd
                        }
                    }
                } ?: true
            }

            // Same local sorting as the recommended branch, including stable ties and nulls first
            // for rewards without a redeem option under the point sorts.
            val sortedRewards: List<RewardListQuery.Item> = rewardListInput.sort?.let { option ->
                when (option) {
                    RewardSortingOption.Recommended -> filteredRewards
                    RewardSortingOption.Newest -> filteredRewards.sortedByDescending { it.startDate }
                    RewardSortingOption.PointsHighToLow -> filteredRewards.sortedByDescending { it.redeemOptions.firstOrNull()?.point}
                    RewardSortingOption.PointsLowToHigh -> filteredRewards.sortedBy { it.redeemOptions.firstOrNull()?.point }
                    RewardSortingOption.ClosestToFarthestRedemptionEndDate -> filteredRewards.sortedBy { it.endDate }
                }
            } ?: filteredRewards
            // The conversion differs from the recommended branch because each query produces its
            // own generated Item type.
            return sortedRewards.toRewardItems()
        }
    }

    /**
     * Any Exception from the fetch but a cancellation becomes null data instead of being
     * rethrown. The second argument is always false, on success as well as failure.
     */
    suspend fun fetchRewardListWithNoException( offset: Int, limit: Int, rewardListInput: RewardListInput) : PagingResult.PagingHasNextPageData<Reward> {
        val rewardList = try {
            fetchRewardList(offset, limit, rewardListInput)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception's cause is discarded here, so callers can tell only that the list is
            // null, not why.
            null
        }
        return PagingResult.PagingHasNextPageData(rewardList, false)
    }
}

/*
 * Loads one page of rewards for a list screen from a GraphQL service and turns them into display
 * items. fetchRewardList wraps loadRewardList, which picks one of two queries by list type: the
 * personalized recommended query for NewRewardList, or the general reward-list query built from
 * ids, reward type and sort derived from the input for every other kind. Both paths then drop
 * rewards whose last redeem option falls outside the requested point range, re-sort locally with a
 * comparator matching the requested sort, and map the result with toDetailedRecipes or toRecipes
 * respectively. The service and logger come from Koin injection; the class holds no other state.
 */
package app.reward

import app.flow2.requireData
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.GqlRewardFilterInput
import app.gql.input.PersonalizedRewardRecommendedListInput
import app.gql.input.RewardListSearchInput
import app.gql.input.RewardSort
import app.gql.input.RewardType
import app.graphql.PagingData
import app.graphql.RewardBrandNameQuery
import app.graphql.RewardListQuery
import app.graphql.RewardRecommendListQuery
import app.mapping.AscendingFirstItemValueComparator
import app.mapping.AscendingRequiredPointsComparator
import app.mapping.AscendingValueComparator
import app.mapping.DescendingFirstItemKeyComparator
import app.mapping.DescendingFirstItemValueComparator
import app.mapping.DescendingKeyComparator
import app.mapping.DescendingValueComparator
import app.mapping.RedemptionEndDateComparator
import app.mapping.toDetailedRecipes
import app.mapping.toRecipes
import app.repository.RewardCategoryService
import app.result.RewardCategory
import app.result.RewardListInputType
import app.result.RewardListType
import app.result.RewardSortType
import app.ui.layout.CompositeLogger
import i4.r_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * 兑换商品列表业务逻辑
 */
class RewardListLogic2 : KoinComponent {

    /**
     * Resolved lazily by Koin on first access, so a missing binding surfaces at the first query
     * rather than when the class is created.
     */
    private val apiService by inject<RewardCategoryService>()
    private val logger by inject<CompositeLogger>()

    /**
     * Returns null when any link in the response chain (data, brand, detail, content) is null;
     * exceptions thrown by the query itself are not caught here and reach the caller.
     */
    suspend fun fetchBrandDetailFromApi(targetBrandId: Int): String? {
        val response = apiService.query(RewardBrandNameQuery(brandId = targetBrandId))
        return response.data?.brand?.detail?.content?.name
    }

    /**
     * API请求，回傳商品列表.
     */
    suspend fun fetchRewardList(
        offset: Int,
        pagingSize: Int,
        type: RewardListInputType
    ): PagingData<List<Any?>?> {
        // CancellationException is rethrown so coroutine cancellation still propagates; any other
        // exception from loading or mapping becomes a null list instead of reaching the caller.
        val list = try {
            loadRewardList(offset, pagingSize, type)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // The result is built with false as its second argument whatever the size of the list.
        return PagingData.PagingHasNextPageData(list, false)
    }

    private suspend fun loadRewardList(
        offset: Int,
        pagingSize: Int,
        type: RewardListInputType
    ): List<Any?> {
        logger.logDebug(
            tag = "fetchRewardList",
            message = "type: $type"
        )
        // The NewRewardList branch uses the recommended-list query, which receives only the page
        // request, so type.filter and type.sort take effect there only through the local filter
        // and sort below.
        return when (type.rewardListSortingType) {
            RewardListType.NewRewardList -> {
                val res =
                    apiService.query(
                        RewardRecommendListQuery(
                            PersonalizedRewardRecommendedListInput(pageRequest = GqlOffsetPageRequestInput(offset = offset, limit = pagingSize))
                        )
                    ).requireData("getRewardRecommendedList")
                // Rewards with no redeem options are kept, and so is every reward when no filter
                // is set. Otherwise only the last option's point is checked: with pointRangeStart
                // 500 and pointRangeEnd 2000, a reward whose last option costs 2500 is dropped;
                // with pointRangeEnd 100000 the same reward is kept, since only the lower bound
                // applies.
                res.reward.page.rewards.filter {
                    val option = it.redeemOptions.firstOrNull()
                    if (option == null || type.filter == null) {
                        true
                    } else {
                        // last() cannot throw here because firstOrNull above already showed the
                        // list is non-empty.
                        val lastPointInt = it.redeemOptions.last().point
                        val pointRangeEndInt = type.filter.pointRangeEnd
                        // 积分上限 >= 100000 视为无上限
                        if (pointRangeEndInt >= 100_000) {
                            lastPointInt >= type.filter.pointRangeStart
                        } else {
                            lastPointInt >= type.filter.pointRangeStart && lastPointInt <= type.filter.pointRangeEnd
                        }
                    }
                }.let {
                    // Sorting runs after filtering and only within the fetched page, so ordering
                    // holds per page, not across pages; RECOMMENDED and a null sort keep the
                    // server order.
                    when (type.sort) {
                        RewardSortType.NEWEST -> it.sortedWith(DescendingValueComparator())
                        RewardSortType.REDEMPTION_END_DATE -> it.sortedWith(RedemptionEndDateComparator())
                        RewardSortType.REQUIRED_POINTS_LOW_TO_HIGH -> it.sortedWith(AscendingRequiredPointsComparator())
                        RewardSortType.REQUIRED_POINTS_HIGH_TO_LOW -> it.sortedWith(DescendingFirstItemValueComparator())
                        else -> {
                            // do nothing
                            it
                        }
                    }
                }.toDetailedRecipes()
            }

            else -> {
                // Each id is derived independently from the list type: BrandList and
                // ShopRewardList supply a brand, a VIP list supplies either a brand or a category
                // depending on its vipType, and every other type leaves it null.
                val brandId: Int? = when (type.rewardListSortingType) {
                    is RewardListType.BrandList -> type.rewardListSortingType.brandId
                    is RewardListType.ShopRewardList -> type.rewardListSortingType.brandId
                    is RewardListType.VIP -> {
                        when (type.rewardListSortingType.vipType) {
                            is RewardCategory.Brand -> type.rewardListSortingType.vipType.brandId
                            is RewardCategory.Category -> null
                        }
                    }

                    else -> {
                        null
                    }
                }

                // MallRewardList sends its mallCategoryId as the category id, so a mall list is
                // narrowed by both mall and category.
                val categoryId: String? = when (type.rewardListSortingType) {
                    is RewardListType.Category -> type.rewardListSortingType.categoryId
                    is RewardListType.MallRewardList -> type.rewardListSortingType.mallCategoryId
                    is RewardListType.VIP -> {
                        when (type.rewardListSortingType.vipType) {
                            is RewardCategory.Brand -> null
                            is RewardCategory.Category -> type.rewardListSortingType.vipType.categoryId
                        }
                    }

                    else -> {
                        null
                    }
                }

                // ShopRewardList is the only type that sets both brandId and mallId.
                val mallId: Int? = when (type.rewardListSortingType) {
                    is RewardListType.MallRewardList -> type.rewardListSortingType.mallId
                    is RewardListType.ShopRewardList -> type.rewardListSortingType.mallId
                    else -> {
                        null
                    }
                }

                val themeId: Int? = when (type.rewardListSortingType) {
                    is RewardListType.ThemeList -> type.rewardListSortingType.themeId
                    else -> {
                        null
                    }
                }

                // Category lists are sent with the MALL reward type and ShopRewardList with BRAND,
                // the same values that mall and brand lists use.
                val rewardType: RewardType? = when (type.rewardListSortingType) {
                    RewardListType.NewRewardList -> {
                        RewardType.RECOMMENDED
                    }

                    RewardListType.HotRewardList -> {
                        RewardType.EVENT
                    }

                    is RewardListType.MallRewardList -> {
                        RewardType.MALL
                    }

                    is RewardListType.BrandList -> {
                        RewardType.BRAND
                    }

                    is RewardListType.ShopRewardList -> {
                        RewardType.BRAND
                    }

                    is RewardListType.VIP -> {
                        RewardType.MEMBER_TIER
                    }

                    is RewardListType.Category -> {
                        RewardType.MALL
                    }

                    is RewardListType.ThemeList -> {
                        RewardType.THEME
                    }

                    else -> null
                }

                // Maps the local sort enum one to one onto the GraphQL sort; a null sort leaves
                // the request's sort unset.
                val sort: RewardSort? = when (type.sort) {
                    RewardSortType.RECOMMENDED -> {
                        RewardSort.RECOMMENDED
                    }

                    RewardSortType.NEWEST -> {
                        RewardSort.NEWEST
                    }

                    RewardSortType.REDEMPTION_END_DATE -> {
                        RewardSort.REDEMPTION_END_DATE
                    }

                    RewardSortType.REQUIRED_POINTS_LOW_TO_HIGH -> {
                        RewardSort.REQUIRED_POINTS_LOW_TO_HIGH
                    }

                    RewardSortType.REQUIRED_POINTS_HIGH_TO_LOW -> {
                        RewardSort.REQUIRED_POINTS_HIGH_TO_LOW
                    }

                    null -> null
                }

                val pageRequest = GqlOffsetPageRequestInput(offset = offset, limit = pagingSize)

                // Every optional field takes r_2.a_2 when its value is null and is wrapped by
                // r_2.b_2 otherwise; keyword and rewardIds are never set, and showBookmarkOnly is
                // always false.
                val searchInput = RewardListSearchInput(
                    brandId = if (brandId == null) r_2.a_2 else r_2.b_2(brandId),
                    categoryId = if (categoryId == null) r_2.a_2 else r_2.b_2(categoryId),
                    mallId = if (mallId == null) r_2.a_2 else r_2.b_2(mallId),
                    pageRequest = pageRequest,
                    keyword = r_2.a_2,
                    rewardFilter = if (type.filter == null) r_2.a_2 else r_2.b_2(
                        GqlRewardFilterInput(type.filter.pointRangeEnd, type.filter.pointRangeStart, type.filter.availableOnly)
                    ),
                    rewardIds = r_2.a_2,
                    rewardType = if (rewardType == null) r_2.a_2 else r_2.b_2(rewardType),
                    showBookmarkOnly = false,
                    sort = if (sort == null) r_2.a_2 else r_2.b_2(sort),
                    themeId = if (themeId == null) r_2.a_2 else r_2.b_2(themeId)
                )

                val res = apiService.query(RewardListQuery(searchInput)).requireData("getRewardList")

                // Same point-range filter as the recommended branch, applied again on top of the
                // rewardFilter already sent with the request.
                res.reward.page.rewards.filter {
                    val option = it.redeemOptions.firstOrNull()
                    if (option == null || type.filter == null) {
                        true
                    } else {
                        val lastPointInt = it.redeemOptions.last().point
                        val pointRangeEndInt = type.filter.pointRangeEnd
                        // 积分上限 >= 100000 视为无上限
                        if (pointRangeEndInt >= 100_000) {
                            lastPointInt >= type.filter.pointRangeStart
                        } else {
                            lastPointInt >= type.filter.pointRangeStart && lastPointInt <= type.filter.pointRangeEnd
                        }
                    }
                }.let {
                    // Uses a different set of comparators from the recommended branch for the same
                    // sort values, matched to the reward items returned by RewardListQuery.
                    when (type.sort) {
                        RewardSortType.NEWEST -> it.sortedWith(DescendingKeyComparator())
                        RewardSortType.REDEMPTION_END_DATE -> it.sortedWith(AscendingValueComparator())
                        RewardSortType.REQUIRED_POINTS_LOW_TO_HIGH -> it.sortedWith(AscendingFirstItemValueComparator())
                        RewardSortType.REQUIRED_POINTS_HIGH_TO_LOW -> it.sortedWith(DescendingFirstItemKeyComparator())
                        else -> {
                            // do nothing
                            it
                        }
                    }
                }.let {
                    // This branch maps with toRecipes, while the recommended branch uses
                    // toDetailedRecipes.
                    it.toRecipes()
                }
            }
        }
    }
}

/*
 * Builds the input for a paged reward list from shared selection state, then loads and reorders
 * its items. At construction, the sort choice, filter, sorting type and tag id held in the
 * injected data store are merged into one list input and written back to the store's combineType.
 * The pager reads that input on every page load and passes it to the injected list logic.
 * rewardList reorders the loaded items using the same input. The suspend helpers fetch categories,
 * themes and a mall name, and write the member-tier tag id and the sorting type into the store.
 */
package com.dalnenia.shkmalls.share.logic.reward

import app.reward.model.RewardFilterSelection
import app.reward.model.RewardListDataStore
import app.reward.model.RewardListInputType
import app.reward.model.RewardSortingOption
import app.reward.model.RewardTheme
import com.dalnenia.shkmalls.share.MallNameQuery
import com.dalnenia.shkmalls.share.MemberSpecifiedRewardQuery
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.RewardCategoryListQuery
import com.dalnenia.shkmalls.share.RewardThemeListQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardCategories
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardThemes
import com.dalnenia.shkmalls.share.extension.sortByPriority
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryP
import com.dalnenia.shkmalls.share.type.RewardType
import errors.MissingDataException
import app.gql.input.GqlMemberSpecifiedRewardInfoInput
import app.gql.input.GqlRewardThemeListSearchInput
import app.gql.input.GqlRewardThemeLimitInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sorting.prioritizeByTag

class RealRewardListLogic : KoinComponent {

    companion object {
        /**
         * Defaults span 0 to 100000 with the in-stock filter on.
         */
        val DEFAULT_RANGE               = RewardFilterSelection(defaultRangeStart = 0, defaultRangeEnd = 100000, pointRangeStart = 0, pointRangeEnd = 100000, inStock = true)
        /**
         * This is the sort choice that updateSortingType resets to. In the category view it is
         * also the only non-null sort that lets rewardList apply category priority.
         */
        val DEFAULT_SORTING             = RewardSortingOption.Recommended
    }

    /**
     * This is shared state. The combiner, the pager and rewardList read it, and the suspend
     * helpers below write to it.
     */
    val rewardListStateFlow : RewardListDataStore by inject()
    private val memberRepository    : MemberRequestRepositoryP by inject()
    val rewardListLogic : RewardListLogic by inject()
    private val sharedRepository : FavouriteMallRepository by inject()

    init {
        // combine emits only after each of the four flows has produced a value. After that it
        // emits again on any change to any of them. It runs in a scope created here, separate from
        // any caller's scope.
        combine(
                rewardListStateFlow.sortingSelection,
                rewardListStateFlow.filterSelection,
                rewardListStateFlow.sortingType,
                rewardListStateFlow.tagId
        ){ selection, filterSelection, sortingType, tagId ->
            when {
                // A missing sort choice or sorting type gives null, and the pager throws until
                // both are set.
                selection == null || sortingType == null -> null
                else -> {
                    // event lists ignore the amount/date filter
                    when (sortingType) {
                        is RewardListSortingType.Event -> RewardListInputType(filter = null, sort = selection, rewardListSortingType = sortingType, tagId = tagId)
                        else -> RewardListInputType(filter = filterSelection, sort = selection, rewardListSortingType = sortingType, tagId = tagId)
                    }
                }
            }
        }.onEach { rewardListStateFlow.combineType.emit(it) }.launchIn(CoroutineScope(Job()))
    }

    /**
     * Gives null instead of throwing when any level of the response is missing.
     */
    suspend fun fetchMallName(id : Int) : String?
        = sharedRepository.sendPreLogonQuery(MallNameQuery(mallId = id)).data?.eDirectory?.exploreMall?.detail?.name

    /**
     * Throws on an API error. A null tag id emits nothing, so the store keeps whatever tag id it
     * already held.
     */
    suspend fun getMemberTierTagId() =
        memberRepository.sendQuery(MemberSpecifiedRewardQuery(input = GqlMemberSpecifiedRewardInfoInput(rewardType = RewardType.MEMBER_TIER))).throwApiResponseException("getMemberTierRewardTagId").reward.memberSpecifiedRewardInfo.tagId
            ?.let { rewardListStateFlow.tagId.emit(it) }

    /**
     * All is added after the server's categories, so it always comes last.
     */
    suspend fun getRewardCategoryList() : List<RewardCategory> = run {
        (memberRepository.sendQuery(RewardCategoryListQuery()).throwApiResponseException("getRewardCategoryList").reward.rewardCategoryList.toRewardCategories() + listOf(RewardCategory.All))
    }

    val pager = Paging<Reward>(pageSize = 10) { page, pageSize ->
        rewardListStateFlow.combineType.value?.run {
            // The input is read when each page is requested, so a page fetched after a selection
            // change uses the new input.
            rewardListLogic.fetchRewardListWithNoException(
                page,
                pageSize,
                this
            )
        } ?: throw MissingDataException("missing RewardListInputType", RewardSectionErrorCode.RewardListInputTypeNotFoundErrorCode)
    }

    // Re-orders each loaded page according to the current sorting type
    fun rewardList() = pager.items.mapLatest { item ->
        val input = rewardListStateFlow.combineType.value ?: return@mapLatest item
        // Only the category, theme list and VIP types are reordered. Every other type keeps the
        // order that the list logic returned.
        when (val sortingType = input.rewardListSortingType) {
            is RewardListSortingType.Category -> {
                val sort = input.sort
                // A non-null sort other than Recommended keeps the server's order, so category
                // priority applies only when the sort is null or the default.
                if (sort != null && sort != DEFAULT_SORTING) return@mapLatest item
                val categoryId = sortingType.categoryId ?: return@mapLatest item
                item?.sortByPriority(categoryId) ?: item
            }
            is RewardListSortingType.ThemeList -> item?.let { prioritizeByTag(sortingType.themeId.toString(), it) }
            is RewardListSortingType.VIP -> {
                // Until getMemberTierTagId has stored a tag id, VIP items pass through unchanged.
                val tagId = input.tagId ?: return@mapLatest item
                item?.let { prioritizeByTag(tagId.toString(), it) } ?: item
            }
            else -> item
        }
    }

    /**
     * theme = Int.MAX_VALUE asks for every theme in one request rather than paging.
     */
    suspend fun getRewardThemeList() : List<RewardTheme> =
        (memberRepository.sendQuery(
            RewardThemeListQuery(input = GqlRewardThemeListSearchInput(
                limit   = GqlRewardThemeLimitInput(reward = 1, theme = Int.MAX_VALUE))
            )
        ).throwApiResponseException("getRewardThemeList").reward.rewardThemeList.toRewardThemes())

    /**
     * The type is emitted before the sort is reset. Each emission can reach the combiner, so a
     * list input may briefly pair the new type with the previous sort.
     */
    suspend fun updateSortingType(sortingType: RewardListSortingType) {
        rewardListStateFlow.sortingType.emit(sortingType)
        rewardListStateFlow.sortingSelection.emit(DEFAULT_SORTING)
    }
}

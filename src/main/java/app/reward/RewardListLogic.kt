/*
 * Turns the sort, filter, list type and tag id held in an injected data store into one reward-list
 * query condition, and loads reward pages with that condition. The init block collects the four
 * flows and writes each combined result to inputType. The pager reads inputType's current value on
 * every page load, so a list type and a sort must be emitted first, or the load throws
 * FrontEndException. requestRewardList emits both. The other methods fetch the member tier tag id,
 * categories, themes and a theme title through injected services.
 */
package app.reward

import app.repository.IntListRepository
import app.repository.RewardCategoryService
import app.result.CategoryState
import app.result.RewardSortType
import app.result.RewardFilterSelection
import app.result.RewardListDataStore
import app.result.RewardListInputType
import app.result.RewardListType
import app.errors.FrontEndException
import app.errors.RwdPaymentStatus
import app.gql.input.MemberSpecifiedRewardInfoInput
import app.gql.input.GqlRewardThemeLimitInput
import app.gql.input.GqlRewardThemeListSearchInput
import app.graphql.MemberSpecifiedRewardQuery
import app.graphql.Paging
import app.graphql.RewardCategoryListQuery
import app.graphql.RewardThemeListQuery
import app.gql.input.RewardType3
import app.flow2.requireData
import app.mapping.ResponseMapper
import app.util2.AppUtils
import app.advertise.Reward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 特典一覧ロジック
 */
class RewardListLogic : KoinComponent {
    private val dependencies by inject<RewardListDataStore>()
    private val memberTierService by inject<RewardCategoryService>()
    private val rewardListSource by inject<RewardListLogic2>()
    private val rewardThemeService by inject<IntListRepository>()

    // ソート、フィルタ、一覧種別、タグIDから入力条件を組み立ててデータストアへ反映
    init {
        val scope = CoroutineScope(AppUtils.scopeContext())
        combine(
            dependencies.sortingSelection,
            dependencies.filterSelection,
            dependencies.listType,
            dependencies.rewardTagId
        ) { sorting, filter, type, tagId ->
            if (sorting != null && type != null) {
                // Hot reward lists ignore the filter selection. For example, HotRewardList with
                // any filter gives a condition whose filter is null. Every other list type keeps
                // the filter.
                if (type is RewardListType.HotRewardList) {
                    RewardListInputType(null, sorting, type, tagId)
                } else RewardListInputType(filter, sorting, type, tagId)
            } else null
        }.onEach { dependencies.inputType.emit(it) }
            .launchIn(scope)
    }

    // 現在の入力条件で一覧をページ単位で取得
    val pagedRewards = Paging<Reward>(10) { offset, limit ->
        dependencies.inputType.value?.let { rewardListSource.fetchPage(offset, limit, it) }
            ?: throw FrontEndException("missing RewardListInputType", RwdPaymentStatus.FrontEnd.code)
    }

    // メンバーティア特典のタグIDを取得して保存
    suspend fun syncMemberTier() {
        val rewardTag = memberTierService.executeQuery(MemberSpecifiedRewardQuery(MemberSpecifiedRewardInfoInput()))
            .requireData("getMemberTierRewardTagId").getMemberTierRewardTagId.rewardTag
        // rewardTagId is one of the combined flows, so emitting the new tag id rebuilds inputType
        // with it.
        dependencies.rewardTagId.emit(rewardTag.id)
    }

    /**
     * NoCategoryState is always put first, so the list has at least one entry even when the server
     * returns no categories.
     */
    suspend fun fetchRewardCategories() = memberTierService.executeQuery(RewardCategoryListQuery())
        .requireData("getRewardCategoryList").getRewardCategoryList.items
        .let(ResponseMapper::toRewardCategories)
        .let { listOf(CategoryState.NoCategoryState) + it }

    suspend fun fetchRewardThemes() = memberTierService.executeQuery(RewardThemeListQuery(
        GqlRewardThemeListSearchInput(GqlRewardThemeLimitInput(1, Int.MAX_VALUE,))
    )).requireData("getRewardThemeList").getRewardThemeList.items
        .let(ResponseMapper::toRewardThemes)

    /**
     * Returns null when the response has no data. Otherwise it returns the summary title of the
     * theme's reward.
     */
    suspend fun fetchRewardTheme(themeId: Int) = rewardThemeService.query(RewardType3(themeId))
        .data?.let { it.rewardTheme.reward.summary.title }

    // 一覧種別を設定し、ソートを初期値に戻す
    suspend fun requestRewardList(sortingType: RewardListType) {
        // The list type is emitted before the sort. Each emission triggers the combine, and the
        // sort is reset to Recommended on every list change.
        dependencies.listType.emit(sortingType)
        dependencies.sortingSelection.emit(defaultTier)
    }

    companion object {
        val defaultTier = RewardSortType.Recommended

        val pagingConfig = RewardFilterSelection(true, 0, 100_000, 0, 100_000)
    }
}

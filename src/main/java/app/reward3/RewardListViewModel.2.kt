/*
 * Turns RewardListInput values, sent through sendInput, into repository updates, analytics events
 * and navigation events for a reward list screen. Every input goes onto inputChannel, and a
 * separate collector per input subtype reacts to it. FetchRewards resolves the list type and its
 * title, loads categories once, and hands the type to the repository; a collector on
 * rewardListType then sets titleState.categoryName and sends the screen-open event. Paging is
 * started by the repository's rewardListRequest, and its items become rewardListState. Errors flow
 * out through errorChannel and navigation through eventChannel.
 */
package app.reward3

import app.analytics4.AnalyticsEvent2
import app.analytics4.RewardList
import app.flow.extractScope
import app.flow.safeMapLatest
import app.flow.safeOnEach
import app.flow.throttleFirst
import app.loadstate.BlockLoadState
import app.result.CategoryState
import app.result.RewardCategory
import app.result.RewardFilterSelection
import app.result.RewardListSoldaToStore
import app.result.RewardListGASingleDataStore
import app.result.RewardListSortingType
import app.result.RewardListType
import app.reward.RewardListLogic
import app.reward3.RewardListViewModelBase.NavigationEvent
import app.reward3.RewardListViewModelBase.RewardListInput
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@OptIn(ExperimentalCoroutinesApi::class)
class RewardListViewModel : RewardListViewModelBase() {
    /**
     * Resolved lazily; the repository getter reads the injected value on each access, so every
     * pipeline below shares one RewardListLogic.
     */
    private val repositoryLazy = inject<RewardListLogic>()
    private val searchQuery: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Keeps the last non-null title pushed into searchQuery and starts as null; a null title never
     * clears it. Eager sharing keeps it current even with no UI collector, because resolveTitle
     * reads it for list types other than default, category and mall.
     */
    private val categoryNameState: StateFlow<String?> = searchQuery.filterNotNull().stateIn(
        extractScope(scopeHolder),
        SharingStarted.Eagerly,
        null
    )
    /**
     * These shared flows have no replay and no buffer, so a value emitted while nothing collects
     * is dropped, and an emit waits until every current collector takes it.
     */
    private val errorChannel = MutableSharedFlow<BlockLoadState>()
    private val eventChannel = MutableSharedFlow<NavigationEvent>()
    private val inputChannel = MutableSharedFlow<RewardListInput>()
    private val titleStateLazy = inject<RewardListSoldaToStore>()
    private val titleStateHolder = inject<RewardListGASingleDataStore>()
    /**
     * Cache of categories used by findCategoryName; stays null until loadRewardCategories fills
     * it. It is exposed mutably through messages2.
     */
    private val messages: MutableStateFlow<List<CategoryState>?> = MutableStateFlow(null)

    private val repository get() = repositoryLazy.value

    private val titleState get() = titleStateLazy.value

    init {
        // resolveSortingType runs first so that missing brand, mall or theme names are filled in
        // before the type reaches the repository. wrapNamed gets an empty error handler here.
        inputChannel.filterIsInstance<RewardListInput.FetchRewards>()
            .wrapNamed("fetch", { }, ::resolveSortingType)
            .map { (type, title) ->
                searchQuery.value = title.displayTitle
                type
            }
            .wrapNamed("rewardCategory", ::onRewardCategoryError, ::loadRewardCategories)
            .onEach { repository.updateRewardListType(it) }
            .flowOn(ioContext())
            .launchIn(extractScope(scopeHolder))

        // A second collector of the same FetchRewards inputs, so the member tier work runs
        // alongside the fetch pipeline and is not ordered after it.
        inputChannel.filterIsInstance<RewardListInput.FetchRewards>()
            .wrapNamed("fetchMemberTierTagId", { }, ::fetchMemberTierTagId)
            .flowOn(ioContext())
            .launchIn(extractScope(scopeHolder))

        // The sortingType emitted here drives sortingState and sortSelection.
        inputChannel.filterIsInstance<RewardListInput.SortRewards>()
            .mapLatest { it.sortingType }
            .onEach { repository.dependencies.sortingType.emit(it) }
            .launchIn(extractScope(scopeHolder))

        // The selection is stored first, and only afterwards is the apply-filter event sent.
        // ClearAllFilter reaches this pipeline with DEFAULT_FILTER.
        inputChannel.filterIsInstance<RewardListInput.FilterRewards>()
            .mapLatest { it.selection }
            .onEach { repository.dependencies.filterSelection.emit(it) }
            .safeOnEach { selection ->
                dispatchEvent { RewardList.RewardListApplyFilter(resolveTitle(), selection) }
            }
            .launchIn(extractScope(scopeHolder))

        // Each non-null request reloads the first page; failures go to errorChannel with the
        // "rewardList init error" tag.
        repository.dependencies.rewardListRequest.filterNotNull()
            .wrapNamed("rewardList", ::onFetchDataError) { fetchRewardList() }
            .flowOn(ioContext())
            .launchIn(extractScope(scopeHolder))
    }

    /**
     * Declared after the first init block and initialised in source order. It stays null until the
     * first item list is mapped, and mapLatest drops a mapping that is still running when newer
     * items arrive.
     */
    private val rewardListState = repository.pagedRewards.items
        .mapLatest { repository.toRewardItems(it) }
        .stateIn(extractScope(scopeHolder), SharingStarted.Eagerly, null)

    init {
        // distinctUntilChanged stops a repeated identical type from sending another screen-open
        // event. Category titles come from messages, so if categories are not loaded yet the title
        // is null.
        repository.dependencies.rewardListType.filterNotNull()
            .distinctUntilChanged()
            .safeOnEach { type ->
                val title = when (type) {
                    is RewardListType.Category -> findCategoryName(type.categoryId)
                    is RewardListType.MallRewardList -> findCategoryName(type.categoryId)
                    else -> null
                }
                // Set before the event, because resolveTitle reads this value for category-style
                // lists.
                titleState.categoryName = title
                dispatchEvent { RewardList.RewardListScreenOpen(type, title) }
            }
            .flowOn(ioContext())
            .launchIn(extractScope(scopeHolder))

        // Each LoadMore requests the next page; errors are tagged "error in
        // RewardListInput.LoadMore".
        inputChannel.filterIsInstance<RewardListInput.LoadMore>()
            .wrap(::onLoadMoreError) { loadMoreRewards() }
            .flowOn(ioContext())
            .launchIn(extractScope(scopeHolder))

        // Re-enters through sendInput, so clearing follows the same store-then-track path as a
        // user filter.
        inputChannel.filterIsInstance<RewardListInput.ClearAllFilter>()
            .throttleFirst(1000L)
            .onEach { sendInput(RewardListInput.FilterRewards(RewardListLogic.DEFAULT_FILTER)) }
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<RewardListInput.ClickSorting>()
            .throttleFirst(1000L)
            .onEach { dispatchEvent { RewardList.RewardListClickSorting(resolveTitle()) } }
            .onEach { eventChannel.emit(NavigationEvent.ShowSorting) }
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<RewardListInput.ClickCategory>()
            .throttleFirst(1000L)
            .onEach { input ->
                val categoryId = input.categoryId
                // A mall list keeps its mall and swaps the category, so MallRewardList("m1",
                // "Mall", null) clicked on "c2" becomes MallRewardList("m1", "Mall", "c2").
                // Category and default lists become Category(categoryId), and any other type
                // ignores the click.
                val newType = when (val current = repository.dependencies.rewardListType.value) {
                    is RewardListType.MallRewardList ->
                        RewardListType.MallRewardList(current.mallId, current.mallName, categoryId)

                    is RewardListType.Category, is RewardListType.DefaultRewardList ->
                        RewardListType.Category(categoryId)

                    else -> null
                }
                if (newType != null) {
                    sendInput(RewardListInput.FetchRewards(newType))
                }
            }
            .safeOnEach { input ->
                val categoryTitle = findCategoryName(input.categoryId)
                // Analytics failures must not break category selection
                try {
                    // titleState.categoryName still holds the old name here, so moving from "Food"
                    // to "Travel" tracks ("Food", "Travel").
                    val isFilterApplied = repository.dependencies.filterSelection.value.isFilterApplied
                    trackEvent(
                        RewardList.RewardListClickCategory(
                            titleState.categoryName,
                            categoryTitle,
                            isFilterApplied
                        )
                    )
                } catch (e: Exception) {
                }
                dispatchEvent {
                    RewardList.RewardListScreenOpen(repository.dependencies.rewardListType.value, categoryTitle)
                }
                // Updated only after both events so that they carry the previous name.
                titleState.categoryName = categoryTitle
            }
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<RewardListInput.ClickFiltering>()
            .throttleFirst(1000L)
            .onEach { dispatchEvent { RewardList.RewardListClickFiltering(resolveTitle()) } }
            .onEach { eventChannel.emit(NavigationEvent.ShowFiltering) }
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<RewardListInput.ClickBrand>()
            .throttleFirst(1000L)
            .onEach { eventChannel.emit(NavigationEvent.BrandDetail(it.brand)) }
            .launchIn(extractScope(scopeHolder))

        // Analytics fires only when a list type is known; navigation below happens for every
        // click.
        inputChannel.filterIsInstance<RewardListInput.ClickReward>()
            .throttleFirst(1000L)
            .safeOnEach { input ->
                val type = repository.dependencies.rewardListType.value
                if (type != null) {
                    val gaTitle = titleState.categoryName
                    dispatchEvent { RewardList.RewardListClickReward(input.reward, gaTitle, type) }
                }
            }
            .onEach { input ->
                val event = if (repository.dependencies.rewardListType.value is RewardListType.Exclusive) {
                    NavigationEvent.ExclusiveRewardDetail(input.reward.id)
                } else {
                    NavigationEvent.RewardDetail(input.reward.id)
                }
                eventChannel.emit(event)
            }
            .launchIn(extractScope(scopeHolder))

        // Always emits PribeZa with 0.
        inputChannel.filterIsInstance<RewardListInput.ClickPribeZa>()
            .throttleFirst(1000L)
            .onEach { eventChannel.emit(NavigationEvent.PribeZa(0)) }
            .launchIn(extractScope(scopeHolder))

        // Tracking is attempted first; Back is still emitted when tracking throws.
        inputChannel.filterIsInstance<RewardListInput.Back>()
            .throttleFirst(1000L)
            .onEach {
                // Analytics failures must not block navigating back
                try {
                    trackEvent(
                        RewardList.RewardListClickBack(
                            repository.dependencies.rewardListType.value,
                            resolveTitle()
                        )
                    )
                } catch (e: Exception) {
                }
            }
            .onEach { eventChannel.emit(NavigationEvent.Back) }
            .launchIn(extractScope(scopeHolder))
    }

    /**
     * True while sorting equals DEFAULT_SORTING; it starts true and is exposed as rewardCount.
     */
    private val sortingState = repository.dependencies.sortingType.filterNotNull()
        .safeMapLatest { it == RewardListLogic.DEFAULT_SORTING }
        .stateIn(extractScope(scopeHolder), SharingStarted.Eagerly, true)

    /**
     * True while the selection equals DEFAULT_FILTER; it starts true and is exposed as rewardList.
     */
    private val filterState = repository.dependencies.filterSelection
        .safeMapLatest { it == RewardListLogic.DEFAULT_FILTER }
        .stateIn(extractScope(scopeHolder), SharingStarted.Eagerly, true)

    init {
        // Every UpdateRewardCatTagName input clears catTagName on the injected store.
        inputChannel.filterIsInstance<RewardListInput.UpdateRewardCatTagName>()
            .onEach { titleStateHolder.value.catTagName = null }
            .launchIn(extractScope(scopeHolder))
    }

    /**
     * Fills in names the input lacks by fetching them, and pairs the completed type with its
     * title. For example, BrandList("b1", null) fetches the brand name N and returns
     * BrandList("b1", N) with Title(N). Any Exception falls back to the untouched type with no
     * title.
     */
    private suspend fun resolveSortingType(rewardListInput: RewardListInput.FetchRewards): Pair<RewardListType, Title> {
        return try {
            when (val inputType = rewardListInput.type) {
                is RewardListType.BrandList -> {
                    val brandName = inputType.brandName
                        ?: repository.rewardListSource.value.fetchBrandDetailFromApi(inputType.brandId)
                    RewardListType.BrandList(inputType.brandId, brandName) to Title(displayTitle = brandName)
                }

                is RewardListType.MallRewardList -> {
                    val mallName = inputType.mallName ?: repository.fetchRewardTheme(inputType.mallId)
                    RewardListType.MallRewardList(
                        mallId = inputType.mallId,
                        mallName = mallName,
                        categoryId = inputType.categoryId
                    ) to Title(displayTitle = mallName)
                }

                is RewardListType.ThemeList -> {
                    // When both names are present, the input is returned as-is and no fetch is
                    // made.
                    if (inputType.themeName != null && inputType.gaName != null) {
                        return inputType to Title(
                            displayTitle = inputType.themeName,
                            extra = inputType.gaName
                        )
                    }
                    // If no theme matches, both names are null. A blank nameHtml falls back to
                    // name, so nameHtml "" with name "Summer" displays "Summer".
                    val theme = repository.fetchRewardThemes().firstOrNull { it.rewardThemeId == inputType.themeId }
                    val name = theme?.nameHtml
                    val originalName = theme?.name
                    val newType = RewardListType.ThemeList(inputType.themeId, name, originalName)
                    newType to Title(
                        displayTitle = name?.ifBlank { originalName },
                        extra = originalName
                    )
                }

                is RewardListType.VIP -> {
                    when (val vipType = inputType.vipType) {
                        is RewardCategory.Brand -> {
                            // A VIP brand without an id is returned unchanged with no title.
                            val brandId = vipType.brandId ?: return inputType to Title(null)
                            val brandName = vipType.brandName
                                ?: repository.rewardListSource.value.fetchBrandDetailFromApi(brandId)
                            RewardListType.VIP(
                                RewardCategory.Brand(brandId, brandName)
                            ) to Title(displayTitle = brandName)
                        }

                        is RewardCategory.Category -> inputType to Title(null)
                    }
                }

                else -> inputType to Title(null)
            }
        } catch (ex: Exception) {
            rewardListInput.type to Title(null)
        }
    }

    private suspend fun onRewardCategoryError(ex: Throwable) {
        errorChannel.emit(toBlockLoadState("error in _fetchRewardCategoryListJob", ex))
    }

    /**
     * Only default, category and mall lists need categories. They are fetched when the cache is
     * null or empty, and the input is always returned unchanged for the next step.
     */
    private suspend fun loadRewardCategories(input2: RewardListType): RewardListType {
        if (input2 is RewardListType.DefaultRewardList || input2 is RewardListType.Category || input2 is RewardListType.MallRewardList) {
            if (!messages.value.isNullOrEmpty()) return input2
            messages.value = repository.fetchRewardCategories()
        }
        return input2
    }

    private suspend fun fetchMemberTierTagId(input: RewardListInput.FetchRewards) {
        // Non-VIP lists reset memberTierTagId to null instead of syncing.
        if (input.type is RewardListType.VIP) {
            repository.syncMemberTier()
        } else {
            repository.dependencies.memberTierTagId.emit(null)
        }
    }

    private suspend fun onFetchDataError(ex: Throwable) {
        errorChannel.emit(toBlockLoadState("rewardList init error", ex))
    }

    private suspend fun onLoadMoreError(e: Throwable) {
        errorChannel.emit(toBlockLoadState("error in RewardListInput.LoadMore", e))
    }

    /**
     * Both calls go to the shared pagedRewards, whose items feed rewardListState.
     */
    private suspend fun fetchRewardList() = repository.pagedRewards.loadInitial()

    private suspend fun loadMoreRewards() =
        repository.pagedRewards.loadNext()

    /**
     * Returns the name of the first Category entry whose id equals categoryId; returns null when
     * messages is null or nothing matches.
     */
    fun findCategoryName(categoryId: String?): String? =
        messages.value
            ?.firstOrNull { it is CategoryState.Category && it.id == categoryId }
            .let { it as? CategoryState.Category }
            ?.name

    // VIP lists send screen-open and reward-click events, and theme lists send all events, to the legacy tracker
    fun dispatchEvent(getEvent: () -> AnalyticsEvent2) {
        // getEvent is called once, inside the chosen branch. In the VIP branch the cast throws if
        // the event is not a RewardList.
        when (repository.dependencies.rewardListType.value) {
            is RewardListType.VIP -> {
                val event = getEvent() as RewardList

                when (event) {
                    is RewardList.RewardListScreenOpen,
                    is RewardList.RewardListClickReward -> {
                        trackLegacyEvent(event)
                    }

                    else -> {
                        trackEvent(event)
                    }
                }
            }

            is RewardListType.ThemeList -> {
                trackLegacyEvent(getEvent())
            }

            else -> {
                trackEvent(getEvent())
            }
        }
    }

    /**
     * Category-style lists take the name set by the rewardListType collector; every other type,
     * null included, takes the FetchRewards title held in categoryName.
     */
    private fun resolveTitle(): String? {
        val value = repository.dependencies.rewardListType.value
        return if (value !is RewardListType.DefaultRewardList && value !is RewardListType.Category && value !is RewardListType.MallRewardList) {
            categoryName.value
        } else {
            titleState.categoryName
        }
    }

    fun sendInput(input: RewardListInput) {
        // Returns without waiting; the emit happens later in a coroutine launched on the main
        // context.
        extractScope(scopeHolder).launch(mainContext()) {
            inputChannel.emit(input)
        }
    }

    override val filterSelection: StateFlow<RewardFilterSelection>
        get() = repository.dependencies.filterSelection

    override val navigationEvents: Flow<NavigationEvent>
        get() = eventChannel

    /**
     * Exposes the same cache loadRewardCategories checks, so a write made through it changes
     * whether categories are fetched again.
     */
    override val messages2: MutableStateFlow<List<CategoryState>?>
        get() = messages

    override fun refresh() {
        RewardListLogic.DEFAULT_FILTER
    }

    override val rewardBanners
        get() = rewardListState

    /**
     * A new list is built on each read, always in this order.
     */
    override val sortOptions: List<RewardListSortingType>
        get() = listOf(
            RewardListSortingType.Recommended,
            RewardListSortingType.Newest,
            RewardListSortingType.ClosestToFarthestRedemptionEndDate,
            RewardListSortingType.PointsLowToHigh,
            RewardListSortingType.PointsHighToLow
        )

    override val sortSelection: StateFlow<RewardListSortingType>
        get() = repository.dependencies.sortingType

    override val categoryName: StateFlow<String?>
        get() = categoryNameState

    override val categoryTags
        get() = errorChannel

    override val rewardList: StateFlow<Boolean>
        get() = filterState

    override val rewardCount: StateFlow<Boolean>
        get() = sortingState

    /**
     * displayTitle feeds searchQuery; extra carries a theme's gaName or original name and is not
     * read in this class.
     */
    data class Title(val displayTitle: String?, val extra: String? = null)
}

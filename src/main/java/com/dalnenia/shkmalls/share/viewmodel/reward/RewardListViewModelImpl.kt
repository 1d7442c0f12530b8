/*
 * Drives the reward list screen by turning the screen's input events into list state, navigation
 * and analytics events. Each handler is a Job launched in viewModelScope while the object is
 * built, and each collects its own slice of the shared inputEvents flow. A Fetch input resolves
 * the sorting type and title, loads categories when needed and passes the type to the logic; the
 * logic's combined type then re-initialises the pager. Sorting and filter selections, the title
 * and the category list are exposed as StateFlows. The last resolved title and the stored category
 * name feed the parameters of later tracking events.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.abstract_.Input
import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingVIPType
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.RewardListEvent
import com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel.RewardListInput
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel.RewardListNavigation
import kotlinx.coroutines.Job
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
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.reward.model.RewardFilterSelection
import app.reward.model.RewardListSoldaToStore
import app.reward.model.RewardListGASingleDataStore
import app.reward.model.RewardSortingOption
import app.reward.model.RedeemType
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.extension.formatDate
import errors.MissingDataException

class RewardListViewModelImpl :
    RewardListViewModel() {

    /**
     * The logic is resolved through Koin on first access, but the job fields below read it during
     * construction, so resolution happens when the view model is created.
     */
    private val logicLazy = inject<RealRewardListLogic>()

    val logic: RealRewardListLogic
        get() = logicLazy.value

    /**
     * displayTitle is what the screen shows. extra carries a second name that is kept next to it
     * and is not read anywhere below.
     */
    data class Title(
        val displayTitle: String?,
        val extra: String? = null
    )

    /**
     * Null until the first Fetch resolves. It also serves as the fallback source for the common
     * tracking parameter in requireCommonLogEventParamValue.
     */
    private val titleState = MutableStateFlow<Title?>(null)

    private val errorEvents = MutableSharedFlow<Output.Error>()

    private val navigationEvents = MutableSharedFlow<RewardListNavigation>()

    /**
     * Has no replay, so an input emitted while no collector is active is lost. The collecting jobs
     * are started in the field initializers below.
     */
    private val inputEvents = MutableSharedFlow<RewardListInput>()

    private val soldaToStoreLazy = inject<RewardListSoldaToStore>()
    /**
     * Holds the current category name. The screen-open and category-click handlers update it, and
     * the click and tracking code reads it.
     */
    private val soldaToStore: RewardListSoldaToStore by soldaToStoreLazy
    private val gaSingleDataStoreLazy = inject<RewardListGASingleDataStore>()
    private val gaSingleDataStore: RewardListGASingleDataStore by gaSingleDataStoreLazy

    /**
     * Null means the categories have not been loaded. The category-click path and
     * findCategoryNameById treat both null and empty as "no categories".
     */
    private val _rewardCategoryList = MutableStateFlow<List<RewardCategory>?>(null)

    // Resolves the title of the requested list, then loads the category list if the list shows categories
    private val _updateSortingTypeJob: Job = (
        inputEvents.filterIsInstance<RewardListInput.Fetch>().loadingPageScope(
            "fetch",
            { throwable -> errorEvents.emit(toOutputErrorWithMessage("error in _updateSortingTypeJob", throwable)) }
        ) { input: RewardListInput.Fetch ->
            try {
                // Each branch yields a pair of the sorting type, with any missing name filled in,
                // and the title to show. Names already present in the input skip the network
                // lookup.
                when (val sortingType = input.type) {
                    is RewardListSortingType.BrandList -> {
                        val brandName = sortingType.brandName
                            ?: logic.rewardListLogic.fetchBrandDetailFromApi(sortingType.brandId)
                        sortingType.copy(brandName = brandName) to Title(brandName)
                    }

                    is RewardListSortingType.MallRewardList -> {
                        val mallName = sortingType.mallName
                            ?: logic.fetchMallName(sortingType.mallId)
                        sortingType.copy(mallName = mallName) to Title(mallName)
                    }

                    is RewardListSortingType.ThemeList -> {
                        if (sortingType.themeName != null && sortingType.gaName != null) {
                            sortingType to Title(sortingType.themeName, sortingType.gaName)
                        } else {
                            val theme = logic.getRewardThemeList().find { it.rewardThemeId == sortingType.themeId }
                            val displayName = theme?.nameHtml
                            val name = theme?.name
                            // Falls back to the plain name only when nameHtml is present but
                            // blank. For example, nameHtml "" and name "Spring" give the title
                            // "Spring", while a null nameHtml (theme not found) gives a null
                            // title.
                            val displayTitle = if (displayName != null && displayName.isBlank()) name else displayName
                            sortingType.copy(themeName = displayName, gaName = name) to Title(displayTitle, name)
                        }
                    }

                    is RewardListSortingType.VIP -> {
                        when (val vipType = sortingType.vipType) {
                            is RewardListSortingVIPType.Brand -> {
                                val brandId = vipType.brandId
                                if (brandId == null) {
                                    // A VIP brand list without a brand id cannot be resolved, so
                                    // it is passed on unchanged with no title.
                                    sortingType to Title(null)
                                } else {
                                    val brandName = vipType.brandName
                                        ?: logic.rewardListLogic.fetchBrandDetailFromApi(brandId)
                                    RewardListSortingType.VIP(
                                        RewardListSortingVIPType.Brand(brandId, brandName)
                                    ) to Title(brandName)
                                }
                            }

                            is RewardListSortingVIPType.Category -> sortingType to Title(null)
                        }
                    }

                    else -> sortingType to Title(null)
                }
            } catch (e: Exception) {
                // Any lookup failure still lets the fetch continue with the original type and an
                // empty title, so the list loads without a resolved name.
                input.type to Title(null)
            }
        }.map { (sortingType, title) ->
            titleState.value = title
            // The title is published before the category step and updateSortingType run, so the
            // title can appear before the list does.
            sortingType
        }).loadingPageScope(
        "rewardCategory",
        { throwable -> errorEvents.emit(toOutputErrorWithMessage("error in _fetchRewardCategoryListJob", throwable)) }
    ) { sortingType: RewardListSortingType ->
        if (sortingType is RewardListSortingType.All ||
            sortingType is RewardListSortingType.Category ||
            sortingType is RewardListSortingType.MallRewardList
        ) {
            // Categories are fetched at most once per view model. A null or empty result is
            // retried on the next Fetch of a category-showing type.
            if (_rewardCategoryList.value.isNullOrEmpty()) {
                _rewardCategoryList.emit(logic.getRewardCategoryList())
            }
        }
        sortingType
    }
        .onEach { logic.updateSortingType(it) }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Runs alongside the sorting-type pipeline for the same Fetch input. Only VIP lists get a
     * member tier tag id; every other type clears tagId to null so an earlier VIP tag does not
     * carry over.
     */
    private val _fetchMemberTierTagIdJob: Job = inputEvents.filterIsInstance<RewardListInput.Fetch>().loadingPageScope(
        "fetchMemberTierTagId",
        { throwable -> errorEvents.emit(toOutputErrorWithMessage("error in _fetchMemberTierTagIdJob", throwable)) }
    ) { input: RewardListInput.Fetch ->
        if (input.type is RewardListSortingType.VIP) {
            logic.getMemberTierTagId()
        } else {
            logic.rewardListStateFlow.tagId.emit(null)
        }
    }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * mapLatest cancels the handling of a previous selection still in progress, so the latest sort
     * choice is the one written to the shared state.
     */
    private val _updateSortingSelectionJob: Job = inputEvents.filterIsInstance<RewardListInput.RewardSortingResult>()
        .mapLatest { it.selection }
        .onEach { logic.rewardListStateFlow.sortingSelection.emit(it) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * The filter is written to the state first, and the filter-result event is logged afterwards
     * with the in-stock flag of that same selection.
     */
    private val _updateFilterSelectionJob: Job = inputEvents.filterIsInstance<RewardListInput.RewardFilteringResult>()
        .mapLatest { it.selection }
        .onEach { logic.rewardListStateFlow.filterSelection.emit(it) }
        .onEachScope { filter ->
            launchLogEventWithType {
                RewardListEvent.RewardListClickFilterShowResult(logic.rewardListStateFlow.sortingType.value, filter.inStock, requireCommonLogEventParamValue())
            }
        }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Re-initialises the pager on every non-null combined type from the logic, which is how
     * sorting, filter and type changes reach the reward list.
     */
    private val fetchDataJob: Job = logic.rewardListStateFlow.combineType.filterNotNull().loadingPageScope(
        "rewardList",
        { throwable -> errorEvents.emit(toOutputErrorWithMessage("rewardList init error", throwable)) }
    ) {
        logic.pager.init()
    }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Shared while the screen collects it, starting from null, which the screen can use to mean
     * "not loaded yet".
     */
    private val _rewardList: StateFlow<List<Reward>?> = logic.rewardList()
        .stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * distinctUntilChanged keeps a repeated identical sorting type from logging a second
     * screen-open event. The resolved category name is stored so later events describe the list
     * being viewed.
     */
    private val _screenOpenGAJob: Job = logic.rewardListStateFlow.sortingType.filterNotNull()
        .distinctUntilChanged()
        .onEachScope { sortingType ->
            val categoryName = when (sortingType) {
                is RewardListSortingType.Category -> findCategoryNameById(sortingType.categoryId)
                is RewardListSortingType.MallRewardList -> findCategoryNameById(sortingType.categoryId)
                else -> null
            }
            soldaToStore.categoryName = categoryName
            launchLogEventWithType {
                RewardListEvent.RewardListScreenOpen(sortingType, categoryName)
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Each LoadMore input asks the pager for its next page. Errors go to errorEvents with their
     * own message.
     */
    private val fetchLoadMoreJob: Job = inputEvents.filterIsInstance<RewardListInput.LoadMore>().loadingMoreScope(
        { throwable -> errorEvents.emit(toOutputErrorWithMessage("error in RewardListInput.LoadMore", throwable)) }
    ) {
        logic.pager.fetchNextPage()
    }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val clearAllFilter: Job = inputEvents.filterIsInstance<RewardListInput.ClearAllFilter>()
        .throttleFirst(1000L)
        .onEach {
            // Re-enters through createInput, so the default range goes through the filter job
            // above: it updates the state and logs the filter-result event like a user choice.
            createInput(RewardListInput.RewardFilteringResult(RealRewardListLogic.DEFAULT_RANGE))
        }
        .launchIn(viewModelScope.coroutineScope)

    private val clickSortingJob: Job = inputEvents.filterIsInstance<RewardListInput.ClickSort>()
        .throttleFirst(1000L)
        .onEach {
            launchLogEventWithType {
                RewardListEvent.RewardListClickSort(logic.rewardListStateFlow.sortingType.value, requireCommonLogEventParamValue())
            }
        }
        .onEach { navigationEvents.emit(RewardListNavigation.SortReward) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Switching category keeps the current list family. A mall list keeps its mall id and name
     * with the new category, while Category and All become a plain Category list. Other types do
     * not refetch, but the click is still logged and the stored name still updated.
     */
    private val _clickCategoryJob: Job = inputEvents.filterIsInstance<RewardListInput.ClickCategory>()
        .throttleFirst(1000L)
        .onEach { input ->
            val sortingType = when (val value = logic.rewardListStateFlow.sortingType.value) {
                is RewardListSortingType.MallRewardList ->
                    RewardListSortingType.MallRewardList(value.mallId, value.mallName, input.categoryId)

                is RewardListSortingType.Category, is RewardListSortingType.All ->
                    RewardListSortingType.Category(input.categoryId)

                else -> null
            }
            if (sortingType != null) {
                createInput(RewardListInput.Fetch(sortingType))
            }
        }
        .onEachScope { input ->
            val categoryName = findCategoryNameById(input.categoryId)
            // Logs the previous stored category name as the origin before the new one replaces it,
            // so the order of these steps matters.
            try {
                sendEvent(
                    RewardListEvent.RewardListClickAnotherCategory(
                        logic.rewardListStateFlow.filterSelection.value.inStock,
                        soldaToStore.categoryName,
                        categoryName
                    )
                )
            } catch (e: Exception) {
                // logging failures are ignored
            }
            // Written after the click event so that event still sees the old name.
            soldaToStore.categoryName = categoryName
        }
        .launchIn(viewModelScope.coroutineScope)

    private val clickFilteringJob: Job = inputEvents.filterIsInstance<RewardListInput.ClickFilter>()
        .throttleFirst(1000L)
        .onEach {
            launchLogEventWithType {
                RewardListEvent.RewardListClickFilter(logic.rewardListStateFlow.sortingType.value, requireCommonLogEventParamValue())
            }
        }
        .onEach { navigationEvents.emit(RewardListNavigation.FilterReward) }
        .launchIn(viewModelScope.coroutineScope)

    private val clickBrandJob: Job = inputEvents.filterIsInstance<RewardListInput.ClickBrandDetail>()
        .throttleFirst(1000L)
        .onEach { input -> navigationEvents.emit(RewardListNavigation.BrandDetail(input.brandId)) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * The click event is logged only when a sorting type is known. Navigation happens regardless
     * and goes to the event detail screen for Event lists, otherwise to the reward detail screen.
     */
    private val clickRewardDetailStateFlow: Job = inputEvents.filterIsInstance<RewardListInput.ClickItemDetail>()
        .throttleFirst(1000L)
        .onEachScope { input ->
            val sortingType = logic.rewardListStateFlow.sortingType.value
            if (sortingType != null) {
                val categoryName = soldaToStore.categoryName
                launchLogEventWithType {
                    val reward = input.reward
                    val options = reward.redemptionOptionList
                    // Only the presence of each redemption kind matters. Several options of the
                    // same kind count once.
                    val hasPoints = options.firstOrNull { it.redeemType == RedeemType.POINTS } != null
                    val hasPayment = options.firstOrNull { it.redeemType == RedeemType.POINTS_AND_CASH || it.redeemType == RedeemType.OFFLINE_PAYMENT } != null
                    // Points plus a payment option gives "both", points alone "points_only", a
                    // payment option alone "point_plus_cash"; with neither this throws.
                    val redeemType = when {
                        // For example, options of types POINTS and OFFLINE_PAYMENT give "both",
                        // and a single POINTS_AND_CASH option gives "point_plus_cash".
                        hasPoints && hasPayment -> "both"
                        hasPoints -> "points_only"
                        !hasPayment -> throw MissingDataException(
                            "can not convert to redeem type",
                            DataConvertSectionErrorCode.ToRewardListClickEventError.RedeemTypeNotFoundErrorCode
                        )
                        else -> "point_plus_cash"
                    }
                    // The last two flags are true when the user has changed sorting or filtering
                    // away from the defaults. The category falls back to "all" and a missing end
                    // date to an empty string.
                    RewardListEvent.RewardListClickReward(
                        sortingType,
                        reward.providerId.toString(),
                        reward.providerName,
                        reward.rewardId,
                        reward.rewardName,
                        categoryName ?: "all",
                        reward.endDate?.formatDate() ?: "",
                        redeemType,
                        _isDefaultSorting.value == false,
                        _isDefaultFiltering.value == false
                    )
                }
            }
        }
        .onEach { input ->
            val navigation = if (logic.rewardListStateFlow.sortingType.value is RewardListSortingType.Event) {
                RewardListNavigation.EventDetail(input.reward.rewardId)
            } else {
                RewardListNavigation.RewardDetail(input.reward.rewardId)
            }
            navigationEvents.emit(navigation)
        }
        .launchIn(viewModelScope.coroutineScope)

    private val clickPribeZaJob: Job = inputEvents.filterIsInstance<RewardListInput.ClickPribeZa>()
        .throttleFirst(1000L)
        .onEach { input -> navigationEvents.emit(RewardListNavigation.PribeZa(input.mallId)) }
        .launchIn(viewModelScope.coroutineScope)

    private val backJob: Job = inputEvents.filterIsInstance<RewardListInput.Back>()
        .throttleFirst(1000L)
        .onEach {
            try {
                // sendEvent is called directly here, not through launchLogEventWithType, so a back
                // click is never sent with tier data.
                sendEvent(
                    RewardListEvent.RewardListClickBack(
                        logic.rewardListStateFlow.sortingType.value,
                        requireCommonLogEventParamValue()
                    )
                )
            } catch (e: Exception) {
                // logging failures are ignored
            }
        }
        .onEach { navigationEvents.emit(RewardListNavigation.Back) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Null selections are skipped, so the flag keeps its last value and starts at true until a
     * selection arrives.
     */
    private val _isDefaultSorting: StateFlow<Boolean> = logic.rewardListStateFlow.sortingSelection.filterNotNull()
        .map { sorting ->
            sorting == RealRewardListLogic.DEFAULT_SORTING
        }
        .stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = true
        )

    /**
     * Compared with the same default range that ClearAllFilter applies, so clearing all filters
     * sets this back to true.
     */
    private val _isDefaultFiltering: StateFlow<Boolean> = logic.rewardListStateFlow.filterSelection
        .map { filter ->
            filter == RealRewardListLogic.DEFAULT_RANGE
        }
        .stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = true
        )

    /**
     * Only records the name in the single-value store. It triggers no fetch or event here.
     */
    private val _updateRewardCatTagNameJob: Job = inputEvents.filterIsInstance<RewardListInput.UpdateRewardCatTagName>()
        .onEach { input -> gaSingleDataStore.categoryTagName = input.rewardCat }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Reads the current value at call time and does not follow later changes.
     */
    override val currentFilter: RewardFilterSelection get() = logic.rewardListStateFlow.filterSelection.value

    override val rewardList: StateFlow<List<Reward>?>
        get() = _rewardList

    /**
     * A new list of the five options is built on each access, in the order the screen shows them.
     */
    override val sortingOptions: List<RewardSortingOption> get() = listOf(
        RewardSortingOption.Recommended,
        RewardSortingOption.Newest,
        RewardSortingOption.ClosestToFarthestRedemptionEndDate,
        RewardSortingOption.PointsLowToHigh,
        RewardSortingOption.PointsHighToLow
    )

    override val sortingSelection: StateFlow<RewardSortingOption?>
        get() = logic.rewardListStateFlow.sortingSelection

    /**
     * mapNotNull drops null titles, so a fetch that resolves no title leaves the previously shown
     * title in place instead of clearing it.
     */
    private val _title: StateFlow<String?> = titleState
        .mapNotNull { it?.displayTitle }
        .stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    override val title: StateFlow<String?>
        get() = _title

    override val uiError: MutableSharedFlow<Output.Error> get() =
        errorEvents

    override val isDefaultFiltering: StateFlow<Boolean>
        get() = _isDefaultFiltering

    override val isDefaultSorting: StateFlow<Boolean>
        get() = _isDefaultSorting

    /**
     * Only RewardListInput events are accepted; any other Input.Event fails the cast with a
     * ClassCastException. Emitting in a launched coroutine means the handlers run after this call
     * returns, not inside it.
     */
    override fun createInput(input: Input.Event) {
        input as RewardListInput
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            inputEvents.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        // Same pattern as createInput: the request must be a RewardListNavigation and is emitted
        // asynchronously on the main dispatcher.
        request as RewardListNavigation
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            navigationEvents.emit(request)
        }
    }

    override val filterSelection: StateFlow<RewardFilterSelection>
        get() = logic.rewardListStateFlow.filterSelection

    override val navigate: Flow<RewardListNavigation> get() =
        navigationEvents

    /**
     * Exposed as mutable, so the screen can replace the list directly. The "load once" check in
     * the fetch pipeline then sees that value.
     */
    override val rewardCategoryList: MutableStateFlow<List<RewardCategory>?>
        get() = _rewardCategoryList

// region Reward Set Mall Tag Name and Reward Category Name

    private fun findCategoryNameById(categoryId: String?): String? {
        // Without loaded categories no name can be found. Only Category entries are matched, so
        // other RewardCategory kinds or an unknown id give null.
        val categories = _rewardCategoryList.value ?: return null
        val category = categories.find {
            it is RewardCategory.Category && it.id == categoryId
        }
        return (category as? RewardCategory.Category)?.name
    }

// endregion

// region GA

    private fun launchLogEventWithType(event: () -> TrackingEvent2) {
        // The event lambda is invoked inside the chosen branch only. Theme lists send every event
        // with tier data, VIP lists send only screen-open and reward-click events with tier data,
        // and every other type uses plain sendEvent.
        when (logic.rewardListStateFlow.sortingType.value) {
            is RewardListSortingType.ThemeList -> {
                sendEventWithTier(event())
            }

            is RewardListSortingType.VIP -> {
                // Assumes every event built for a VIP list is a RewardListEvent; any other
                // TrackingEvent2 would fail this cast.
                val eventType = event() as RewardListEvent
                if (eventType is RewardListEvent.RewardListScreenOpen || eventType is RewardListEvent.RewardListClickReward) {
                    sendEventWithTier(eventType)

                } else {
                    sendEvent(eventType)

                }
            }

            else -> {
                sendEvent(event())
            }
        }
    }

    private fun requireCommonLogEventParamValue(): String? {
        // List types that show categories report the stored category name. All others report the
        // displayed title of the last fetch, which is null before any title resolves.
        return when (logic.rewardListStateFlow.sortingType.value) {
            is RewardListSortingType.Category, is RewardListSortingType.All, is RewardListSortingType.MallRewardList -> {
                soldaToStore.categoryName

            }

            else -> {
                titleState.value?.displayTitle
            }
        }
    }

// endregion

}

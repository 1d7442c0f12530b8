/*
 * Connects an injected reward list logic object to the view model's state flows and input events.
 * Most properties read the logic's flows on each access. isFilterApplied and isDefaultSorting are
 * derived once and kept up to date eagerly in scope. In init, tab, sorting and filter inputs write
 * the logic's selection state. Once a type is selected, later selection changes trigger a fetch on
 * the background dispatcher. Item clicks are debounced, reported to analytics by offer kind, then
 * forwarded to openRewardFlow.
 */
package app.rewards.list

import app.analytics.AnalyticsEvent
import app.rewards.MallSelection
import app.rewards.Offer
import app.rewards.RewardCategory
import app.rewards.SortOption
import app.util.toDisplayDate
import app.viewmodel.handleBridgeError
import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import myreward.MyRewardListLogic
import org.koin.core.component.inject

class MyRewardListViewModelImpl : RewardListViewModel() {
    /**
     * Returns a snapshot of the current value, so callers that need updates must observe the
     * logic's flow instead.
     */
    override val selectedFilter: MallSelection
        get() = logic.selectedCouponCategories.value

    override val selectedSorting: SortOption
        get() = logic.selectedSorting.value

    /**
     * isDefaultSorting compares each selected sorting against this value, so the sorting counts as
     * default whenever it equals logic.initialFilter.
     */
    override val defaultSorting: SortOption
        get() = logic.initialFilter

    /**
     * The property initializers below read logic, so the injection is resolved while the object is
     * being constructed.
     */
    override val logic: MyRewardListLogic by inject()

    override val sortingOptions: EnumEntries<SortOption>
        get() = SortOption.entries

    override val defaultSortingList: List<RewardCategory>
        get() = listOf(
            RewardCategory.RewardCategoryItem,
            RewardCategory.EventCategory,
            RewardCategory.PromoCategory
        )

    override val rewardList: StateFlow<List<Offer>>
        get() = logic.items

    // One state flow is built once and shared by every access
    override val isFilterApplied: StateFlow<Boolean> =
        logic.selectedCouponCategories
            .map { it != logic.defaultFilter }
            .stateIn(scope, SharingStarted.Eagerly, false)

    // One state flow is built once and shared by every access
    override val isDefaultSorting: StateFlow<Boolean> =
        logic.selectedSorting
            .map { it == defaultSorting }
            .stateIn(scope, SharingStarted.Eagerly, true)

    override val isLoading: StateFlow<Boolean>
        get() = logic.isMyRewardType

    override val hasMore: StateFlow<Boolean>
        get() = logic.hasResults

    init {
        // The analytics event fires before selectTab, so it reports the type that was current
        // before the switch. When currentType is null, no event is sent, but the tab is still
        // selected.
        inputFlow.filterIsInstance<TabFlow>().onEach { input ->
            logic.currentType?.let {
                // A null item list counts as empty, so the event reports false.
                val nonEmpty = logic.items.value?.isNotEmpty() ?: false
                emitBridgeEvent(
                    AnalyticsEvent.CouponCentreClickTab(
                        nonEmpty,
                        it,
                        input.tab
                    )
                )
            }
        }.onEach { input ->
            logic.selectTab(input.tab)
        }.launchIn(scope)

        // Assigning a value equal to the current one does not emit on a state flow, so it does not
        // start another fetch.
        inputFlow.filterIsInstance<SortingFlow>()
            .onEach { logic.selectedSorting.value = it.sorting }.launchIn(scope)

        inputFlow.filterIsInstance<FilterFlow>()
            .onEach { logic.selectedCouponCategories.value = it.categories }
            .launchIn(scope)

        // Emits nothing until both flows have produced a non-null value. After that, a change in
        // either one fires a screen-open event with the latest value of the other, so a new list
        // under the same type reports again.
        combine(
            logic.selectedType.filterNotNull().distinctUntilChanged(),
            logic.items.filterNotNull().distinctUntilChanged()
        ) { selectedType, list ->
            selectedType to list.isNotEmpty()
        }
            .onEach { (selectedType, nonEmpty) ->
                emitBridgeEvent(AnalyticsEvent.CouponCentreScreenOpen(nonEmpty, selectedType))
            }
            .launchIn(scope)

        // The combined values are ignored and serve only as a trigger. No fetch runs until a type
        // is selected, and after that each change of type, sorting or categories refetches.
        // Failures go to handleBridgeError.
        combine(
            logic.selectedType.filterNotNull(),
            logic.selectedSorting,
            logic.selectedCouponCategories
        ) { _, _, _ ->
            Unit
        }.withErrorHandling("fetch", { throwable ->
            handleBridgeError(throwable)
        }) {
            logic.fetch()
        }.flowOn(backgroundDispatcher).launchIn(scope)

        // Debounce passes a click only after 1000 ms with no further click, so a quick burst
        // yields just the last click, and that click is delayed by a second.
        inputFlow.filterIsInstance<ClickRewardItemAction>().debounce(1000L).onEach { action ->
            val rewardItem = action.myReward
            val position = action.itemPosition
            when (rewardItem) {
                is Offer.EventOffer -> {
                    // The reported position is itemPosition plus one, so item 0 is sent as 1. The
                    // same offset is used in every branch.
                    emitBridgeEvent(
                        AnalyticsEvent.CouponCentreClickCheckIn(
                            bottomBarTab = rewardItem.imageUrl,
                            categoryName = rewardItem.eventType,
                            partner = rewardItem.location,
                            position = position + 1
                        )
                    )
                }
                is Offer.PromoOffer -> {
                    emitBridgeEvent(
                        AnalyticsEvent.CouponCentreClickUseNowForCode(
                            position = position + 1,
                            prizeName = rewardItem.title,
                            expiryDate = rewardItem.expireDate.toDisplayDate(),
                            partner = rewardItem.location
                        )
                    )
                }
                is Offer.RewardOffer -> {
                    emitBridgeEvent(
                        AnalyticsEvent.CouponCentreClickUseNow(
                            position = position + 1,
                            prizeName = rewardItem.title,
                            expiryDate = rewardItem.expireDate.toDisplayDate(),
                            partner = rewardItem.location
                        )
                    )
                }
            }
        }.onEach { action ->
            openRewardFlow.emit(action.myReward)
        }.flowOn(backgroundDispatcher).launchIn(scope)
    }
}

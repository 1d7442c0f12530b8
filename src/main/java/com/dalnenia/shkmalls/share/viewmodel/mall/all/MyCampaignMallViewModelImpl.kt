package com.dalnenia.shkmalls.share.viewmodel.mall.all

import campaign.CampaignFilterType
import campaign.CampaignListFilterEntity
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.mall.SelectMallMyCampaignLogic
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class MyCampaignMallViewModelImpl : MyCampaignMallViewModel() {

    // region Logic
    override val logic by inject<SelectMallMyCampaignLogic>()
    // endregion

    // region Logic - Output
    override val inProgressEnable
        get() = logic.filterType.filterNotNull()
            .map {
                // Emits null until filterType has a value, so the UI can tell "not known yet" from
                // false.
                it == CampaignFilterType.InProgress
            }
            .stateIn(
                scope = scopeHolder,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null
            )

    override val upcomingEnable
        get() = logic.filterType.filterNotNull()
            .map {
                it == CampaignFilterType.Upcoming
            }.stateIn(
                scope = scopeHolder,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null
            )

    override val itemSelectedMalls
        get() = logic.selectedMallIds
    // endregion

    // region Input
    private val setDefaultJob = pendingResult
        .filterIsInstance<MyCampaignMallInput.SetDefault>()
        .combine(logic.mallList.drop(1)) { setDefault, _ ->
            logic.setDefaultFilter(setDefault.filter)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val clickMallJob = pendingResult
        .filterIsInstance<MyCampaignMallInput.ClickMall>()
        .onEach {
            // A null selection counts as empty, so the first click starts a one-item set.
            val set = logic.selectedMallIds.value.orEmpty()
            // Toggle: an id already chosen is removed, any other is added. Removing the last one
            // leaves an empty set, not null.
            logic.selectedMallIds.value = when (it.mallId) {
                in set -> set - it.mallId
                else -> set + it.mallId
            }
        }
        .launchIn(scopeHolder)

    private val switchInProgressJob = pendingResult
        .filterIsInstance<MyCampaignMallInput.SwitchInProgress>()
        .onEach {
            // The two switches are exclusive: turning one off selects the other, so a switch never
            // leaves filterType null.
            logic.filterType.value = when (it.enable) {
                true -> CampaignFilterType.InProgress
                false -> CampaignFilterType.Upcoming
            }
        }
        .launchIn(scopeHolder)

    private val switchUpcomingJob = pendingResult
        .filterIsInstance<MyCampaignMallInput.SwitchUpcoming>()
        .onEach {
            logic.filterType.value = when (it.enable) {
                true -> CampaignFilterType.Upcoming
                false -> CampaignFilterType.InProgress
            }
        }
        .launchIn(scopeHolder)

    private val resetJob = pendingResult
        .filterIsInstance<MyCampaignMallInput.Reset>()
        .throttleFirst(1000L)
        .onEach {
            // Null, not an empty set, marks "no mall chosen"; Confirm passes it on as null mallIds
            // rather than an empty list.
            logic.selectedMallIds.value = null
            logic.filterType.value = logic.defaultFilter
        }.launchIn(scopeHolder)

    /**
     * A filterType still null at confirm time falls back to defaultFilter; selectedMallIds keeps
     * its null or empty distinction.
     */
    private val confirmJob = pendingResult
        .filterIsInstance<MyCampaignMallInput.Confirm>()
        .throttleFirst(1000L)
        .flatMapLatestScope(
            predicate = { emit(it) },
            transform = {
                CampaignListFilterEntity(
                    mallIds = logic.selectedMallIds.value?.toList(),
                    filterType = logic.filterType.value ?: logic.defaultFilter
                )
            }
        )
        .onEach {
            navigate(MyCampaignMallNavigation.Confirm(it))
        }
        .launchIn(scopeHolder)

    // endregion
}

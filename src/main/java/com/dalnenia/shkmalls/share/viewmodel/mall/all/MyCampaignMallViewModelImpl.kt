/*
 * Turns the inputs of a mall and campaign-type filter screen into updates of state held by the
 * injected logic, and exposes that state back as two switch flags and the selected mall ids. Each
 * input type has its own collector, launched in scopeHolder when the instance is built, and the
 * collectors share logic.selectedMallIds and logic.campaignType. SetDefault is combined with
 * mallList after its first value is dropped, so the default is applied only once a later mall list
 * arrives, and again on each newer list. Confirm packs the shared state into a
 * CampaignListFilterEntity for navigation.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.all

import campaign.CampaignFilterType
import campaign.CampaignListFilterEntity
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
    override val inProgressEnable = logic.campaignType.filterNotNull()
            .map {
                // Emits false until campaignType has a value.
                it == CampaignFilterType.InProgress
            }
            .stateIn(
                scope = scopeHolder,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false
            )

    /**
     * Both flags map the same campaignType value, so at most one of them is true at a time.
     */
    override val upcomingEnable = logic.campaignType.filterNotNull()
            .map {
                it == CampaignFilterType.Upcoming
            }.stateIn(
                scope = scopeHolder,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false
            )

    /**
     * Hands out the logic's own flow, so the UI sees every write made by ClickMall and Reset.
     */
    override val itemSelectedMalls
        get() = logic.selectedMallIds
    // endregion

    // region Input
    private val setDefaultJob = inputEvents
        .filterIsInstance<MyCampaignMallInput.SetDefault>()
        .combine(logic.mallList.drop(1)) { setDefault, _ ->
            logic.setDefault(setDefault.filter)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val clickMallJob = inputEvents
        .filterIsInstance<MyCampaignMallInput.ClickMall>()
        .onEach {
            // A null selection counts as empty here. For example, clicking mall 5 on {3} gives {3,
            // 5}, and clicking it again gives {3}. Removing the last id leaves an empty set, not
            // null.
            val set = logic.selectedMallIds.value.orEmpty()
            logic.selectedMallIds.value = when (it.mallId) {
                in set -> set - it.mallId
                else -> set + it.mallId
            }
        }
        .launchIn(scopeHolder)

    private val switchInProgressJob = inputEvents
        .filterIsInstance<MyCampaignMallInput.SwitchInProgress>()
        .onEach {
            // The two switches are exclusive: turning one off selects the other, so a switch never
            // leaves campaignType null.
            logic.campaignType.value = when (it.enable) {
                true -> CampaignFilterType.InProgress
                false -> CampaignFilterType.Upcoming
            }
        }
        .launchIn(scopeHolder)

    private val switchUpcomingJob = inputEvents
        .filterIsInstance<MyCampaignMallInput.SwitchUpcoming>()
        .onEach {
            logic.campaignType.value = when (it.enable) {
                true -> CampaignFilterType.Upcoming
                false -> CampaignFilterType.InProgress
            }
        }
        .launchIn(scopeHolder)

    private val resetJob = inputEvents
        .filterIsInstance<MyCampaignMallInput.Reset>()
        .throttleFirst(1000L)
        .onEach {
            // Null, unlike the empty set left by deselecting every mall, reaches Confirm as
            // mallIds = null.
            logic.selectedMallIds.value = null
            logic.campaignType.value = logic.initialType
        }.launchIn(scopeHolder)

    /**
     * A campaignType still null at confirm time falls back to initialType; selectedMallIds keeps
     * its null or empty distinction.
     */
    private val confirmJob = inputEvents
        .filterIsInstance<MyCampaignMallInput.Confirm>()
        .throttleFirst(1000L)
        .loadingPageScope(defaultTag, { emit(it) }) {
                // mallIds is null after Reset or when no mall was ever clicked, and an empty list
                // when every clicked mall was deselected again.
                CampaignListFilterEntity(
                    mallIds = logic.selectedMallIds.value?.toList(),
                    type = logic.campaignType.value ?: logic.initialType
                )
            }
        .onEach {
            navigate(MyCampaignMallNavigation.Confirm(it))
        }
        .launchIn(scopeHolder)

    // endregion
}

/*
 * Turns filter events into changes on the campaign repository's selected mall set and status, then
 * sends the confirmed filter out through navigate. The init block splits filterEvents by event
 * type and launches each stream in scope. mainRoute and clearRoute mirror repository flows as
 * eagerly started StateFlows. filterRoute is the repository's own mutable set, so writes made by
 * the event handlers show up there directly.
 */
package app.campaign.viewmodel

import app.campaign3.CampaignFilterType
import app.campaign3.CampaignListFilterEntity
import app.mall.logic.MyCampaignLogic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class CampaignMallViewModel : FilterStateBase() {

  override val repository: MyCampaignLogic by inject()

  /**
   * Lazy, so collection starts on first access; the value stays null until inProgressFlow emits.
   */
  override val mainRoute: StateFlow<CampaignFilterType?> by lazy {
    repository.inProgressFlow.stateIn(scope, SharingStarted.Eagerly, null)
  }

  override val filterRoute: MutableStateFlow<Set<Int>?>
    get() = repository.campaignSet

  override val clearRoute: StateFlow<CampaignFilterType?> by lazy {
    repository.upcomingFlow.stateIn(scope, SharingStarted.Eagerly, null)
  }

  /**
   * The default filter is applied only once allMalls is non-null, and combine applies the latest
   * event's filter again each time allMalls emits.
   */
  init {
    // filter listeners
    filterEvents.filterIsInstance<SetDefaultFilter>()
      .combine(repository.allMalls.filterNotNull()) { event, _ ->
        repository.applyFilter(event.filter)
      }
      .flowOn(dispatcher).launchIn(scope)
    filterEvents.filterIsInstance<ClickMallTab>().onEach {
      // toggles the mall in the selected set
      val set = repository.campaignSet.value ?: emptySet()
      // A null set counts as empty, so a first click on mall 3 gives {3}; clicking 3 again leaves
      // an empty set, not null.
      repository.campaignSet.value = if (set.contains(it.mallId)) set - it.mallId else set + it.mallId
    }.launchIn(scope)
    filterEvents.filterIsInstance<SwitchInProgress>().onEach {
      if (it.enable) {
        repository.campaignStatus.value = CampaignFilterType.InProgress
      } else {
        repository.campaignStatus.value = CampaignFilterType.Upcoming
      }
    }.launchIn(scope)
    filterEvents.filterIsInstance<SwitchUpcoming>().onEach {
      if (it.enable) {
        repository.campaignStatus.value = CampaignFilterType.Upcoming
      } else {
        repository.campaignStatus.value = CampaignFilterType.InProgress
      }
    }.launchIn(scope)
    // Within any 1000 ms burst of resets, only the last one runs.
    filterEvents.filterIsInstance<ResetFilter>().debounce(1000).onEach {
      repository.campaignSet.value = null
      repository.campaignStatus.value = repository.status()
    }.launchIn(scope)
    filterEvents.filterIsInstance<ConfirmFilter>().debounce(1000).mapCatching(
      onError = {
        handleBridgeError(it)
      }
    ) {
      CampaignListFilterEntity(
        mallIds = repository.campaignSet.value?.toList(),
        status = repository.campaignStatus.value ?: repository.status()
      )
    }.onEach {
      navigate(FilterConfirmed(it))
    }.launchIn(scope)
  }
}

/*
 * Turns the action stream inherited from FilterStateAlt into calls on an injected MallViewModel,
 * and exposes that view model's state back through the route properties. Flows launched in init
 * handle each action type in viewModelScope. Location changes enable, fetch or clear the nearby
 * mall, and mall clicks toggle a set of selected ids. Reset and confirm are debounced, and confirm
 * sends a ConfirmedEvent carrying a MallSelection.
 */
package app.campaign.viewmodel

import app.config3.LocationState
import app.errorhandling.handleError
import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.mall.logic.MallViewModel
import app.rewards.MallSelection
import app.viewmodel.coroutineScope
import app.viewmodel.mapCatching
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class MyRewardListMallViewModelImpl : FilterStateAlt() {
    private val viewModel: MallViewModel by inject()

    init {
        // combine emits only after both flows have emitted, so setDefault waits for the first
        // non-null malls value and runs again with the latest action whenever malls changes.
        combine(actions.filterIsInstance<SetDefaultAction>(), viewModel.malls.filterNotNull()) { action, _ ->
            viewModel.setDefault(action.selection)
        }
            .flowOn(backgroundDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // Only Enabled states pass, and each marks nearby as enabled before request receives it;
        // the fetch lambda reads lat and lng from that state.
        request(
            actions.filterIsInstance<LocationChangedAction>()
                .mapNotNull { it.state as? LocationState.Enabled }
                .onEach { viewModel.setNearbyEnabled(true) },
            "fetchNearby",
            { viewModel.clearNearbyMall() },
            { viewModel.fetchNearbyMall(it.lat, it.lng) },
        )
            .flowOn(backgroundDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // An Error state clears the nearby mall, while a Disabled state below only turns nearby
        // off without clearing it.
        actions.filterIsInstance<LocationChangedAction>()
            .mapNotNull { it.state as? LocationState.Error }
            .onEach { viewModel.clearNearbyMall() }
            .launchIn(viewModelScope.coroutineScope)

        actions.filterIsInstance<LocationChangedAction>()
            .mapNotNull { it.state as? LocationState.Disabled }
            .onEach { viewModel.setNearbyEnabled(false) }
            .launchIn(viewModelScope.coroutineScope)

        // Toggle the clicked mall in the set of selected malls
        actions.filterIsInstance<ClickMallAction>()
            .onEach { action ->
                val selectedIds = viewModel.selectedMallIdsState
                val ids = selectedIds.value
                // With ids {1, 2}, clicking 2 gives {1} and clicking 3 gives {1, 2, 3}.
                selectedIds.value = if (ids.contains(action.mallId)) ids - action.mallId else ids + action.mallId
            }
            .launchIn(viewModelScope.coroutineScope)

        // Resets arriving within one second collapse into one, which runs a second after the last.
        actions.filterIsInstance<ResetAction>()
            .debounce(1000L)
            .onEach { viewModel.reset() }
            .launchIn(viewModelScope.coroutineScope)

        actions.filterIsInstance<ConfirmAction>()
            .debounce(1000L)
            .mapCatching(onError = { handleError(it) }) {
                // While loading, the second element of selectedMall is used, and a missing mall
                // throws into handleError; otherwise non-empty ids become Selected and an empty
                // set becomes None.
                if (viewModel.isLoading.value) {
                    val nearbyMall = viewModel.selectedMall.value
                        ?: throw FrontEndException("can not found nearby mall", MallErrorCode.Type.NEARBY_MALL_NOT_FOUND)
                    MallSelection.Nearby(nearbyMall.second)
                } else {
                    val selectedIds = viewModel.selectedMallIdsState
                    if (selectedIds.value.isNotEmpty()) MallSelection.Selected(selectedIds.value.toList()) else MallSelection.None
                }
            }
            .onEach { sendEvent(ConfirmedEvent(it)) }
            .launchIn(viewModelScope.coroutineScope)
    }

    /**
     * This returns the same mutable state that ClickMallAction writes.
     */
    override val mainRouteAlt get() = viewModel.selectedMallIdsState
    /**
     * Built once as an eagerly started StateFlow in viewModelScope, starting from the current
     * selectedMall.
     */
    override val filterRouteAlt =
        viewModel.selectedMall
            .map { it?.first }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, viewModel.selectedMall.value?.first)
    /**
     * This is the isLoading flag that also picks the confirm branch.
     */
    override val clearRouteAlt: StateFlow<Boolean> get() = viewModel.isLoading

    override fun getMethod() = viewModel

}

/*
 * Turns floor-plan intents into state flows the UI can observe. sendIntent and sendEffect push
 * into shared flows. The init block starts four collectors on viewModelScope, one per intent type.
 * The two fetch intents go through processRequest to the repository, and applyFetchResult copies
 * each result into the floor, phase and selection flows. Floor and phase selections are debounced
 * before they update the selected ids. Failures are emitted on events as ApiErrorEvent values.
 */
package app.floorplan2

import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.logic.FloorInfo
import app.logic.MallRepository
import app.logic.SelectionInfo
import app.mall2.FloorPlan
import app.mall2.MallPhaseData
import app.ui.layout.mapThrowable
import app.viewmodel.ApiErrorEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class FloorPlanViewModelImpl : FloorPlanState() {
    private val mallService: MallRepository by inject()
    private val effects = MutableSharedFlow<FloorPlanEffect>()
    /**
     * Replay of 4 lets the collectors started in init still see intents sent before they
     * subscribe, and gives any later subscriber the last four intents.
     */
    private val requests = MutableSharedFlow<FloorPlanIntent>(replay = 4)
    private val events = MutableSharedFlow<ApiErrorEvent>()
    /**
     * Stays empty until a fetch result sets the mall name; phaseSelection works the same way.
     */
    private val mallSelection = MutableStateFlow("")
    private val phaseSelection = MutableStateFlow("")
    /**
     * Null until a fetch result or a floor or phase selection sets it.
     */
    private val selectedFloorId = MutableStateFlow<Int?>(null)
    private val selectedPhaseId = MutableStateFlow<Int?>(null)
    private val floorPlanData = MutableStateFlow<List<FloorPlan>>(emptyList())
    private val floorPlanList = MutableStateFlow<List<MallPhaseData>>(emptyList())

    override fun getSelectedFloorId(): StateFlow<Int?> = selectedFloorId
    override fun getSelectedPhaseId(): StateFlow<Int?> = selectedPhaseId
    override fun getEvents(): SharedFlow<ApiErrorEvent> = events
    override fun getFloorPlanData(): StateFlow<List<FloorPlan>> = floorPlanData
    override fun getPhaseSelection(): StateFlow<String> = phaseSelection
    override fun getMallSelection(): StateFlow<String> = mallSelection
    /**
     * Each caller gets its own debounced stream, in which only the last effect of a burst within
     * 1000 ms comes through. Effects has no replay, so an effect emitted while nobody collects is
     * dropped.
     */
    override fun getEffects(): Flow<FloorPlanEffect> = effects.debounce(1000)
    override fun getFloorPlanList(): StateFlow<List<MallPhaseData>> = floorPlanList

    init {
        // The error lambda emits on events, and the last lambda does the repository call for the
        // intent's mall id.
        processRequest(
            requests.filterIsInstance<FloorPlanIntent.FetchByMall>(),
            "FetchByMall",
            { cause ->
                events.emit(createErrorEvent("fetchFloorPlanDataByMallId fail", cause))
            },
            { intent -> mallService.getFloorPlanByMallId(intent.mallId) }
        )
            .onEach { result -> applyFetchResult(result) }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

        processRequest(
            requests.filterIsInstance<FloorPlanIntent.FetchByShop>(),
            "FetchByShop",
            { cause ->
                events.emit(createErrorEvent("fetchFloorPlanDataByShopId fail", cause))
            },
            { intent -> mallService.getFloorPlanByShopId(intent.shopId) }
        )
            .onEach { result -> applyFetchResult(result) }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

        // Selections less than 200 ms apart collapse to the last one, so three quick taps set the
        // floor id only once.
        requests
            .filterIsInstance<FloorPlanIntent.SelectFloor>()
            .debounce(200)
            .mapLatest { it.floorPlanId }
            .onEach { floorPlanId ->
                selectedFloorId.value = floorPlanId
            }
            .launchIn(viewModelScope)

        // Loads the floors of the chosen phase from the repository's cached phase list.
        requests
            .filterIsInstance<FloorPlanIntent.SelectPhase>()
            .debounce(1000)
            .flatMapLatest { intent ->
                flow {
                    val phaseId = intent.phaseId
                    // A phase id missing from the cached phase list throws here. Because catch is
                    // on the inner flow, the error becomes an event and the outer selection stream
                    // keeps running for later intents.
                    val floors = mallService.shopState.phaseList[phaseId]
                        ?: throw (FrontEndException("can not find mall phase", MallErrorCode.NOT_FOUND))
                    emit(FloorInfo(floors.first, floors.second, phaseId))
                }.catch { cause ->
                    events.emit(mapThrowable(cause, "updateMallPhase fail", logTag, logger))
                }
            }
            .onEach { info ->
                selectedFloorId.value = info.selected
                // Floor, phase and floor list are set together from the same FloorInfo, so they
                // describe the same phase.
                selectedPhaseId.value = info.phaseId
                floorPlanData.value = info.floors
            }
            .launchIn(viewModelScope)
    }

    /**
     * Writes the floor part of the result before the mall, phase and phase-list selections.
     * Observers may briefly see new floors with old names.
     */
    private suspend fun applyFetchResult(result: Pair<FloorInfo, SelectionInfo>) {
        val floorInfo = result.first
        floorPlanData.value = floorInfo.floors
        selectedFloorId.value = floorInfo.selected
        selectedPhaseId.value = floorInfo.phaseId
        val selection = result.second
        mallSelection.value = selection.mallName
        phaseSelection.value = selection.phaseName
        floorPlanList.value = selection.phases
    }

    override fun sendIntent(intent: FloorPlanIntent) {
        // Launching the emit lets a caller on any thread return at once. The suspending emit runs
        // on the main dispatcher.
        viewModelScope.launch(mainDispatcher) {
            requests.emit(intent)
        }
    }

    /**
     * Mirrors sendIntent but targets the debounced effects stream.
     */
    override fun sendEffect(effect: FloorPlanEffect) {
        viewModelScope.launch(mainDispatcher) {
            effects.emit(effect)
        }
    }
}

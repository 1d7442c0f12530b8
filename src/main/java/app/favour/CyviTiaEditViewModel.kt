/*
 * Runs the favourite-mall edit screen as reactive pipelines. Each intent from sendInput goes into
 * one replaying shared flow, and each pipeline picks out its own intent type. A pipeline flags
 * loading or saving in uiState, calls MallListLogic, and writes the result into state flows that
 * the UI reads. FetchMalls starts things off: it records the entrance type, loads the starting
 * favourites and the regions, and the first region is fed back as a FilterByRegion. A successful
 * Save either dismisses the screen or notifies listeners, depending on the entrance type, and then
 * logs the favourites before and after the edit.
 */
package app.favour

import app.analytics4.GaEvent
import app.config3.EntranceType
import app.favour.MallListViewModel.MallListDismissal
import app.favour.MallListViewModel.MallListIntent
import app.favour.MallListViewModel.MallListSignal
import app.cyvitia.CyviTia
import app.logic.EditMallResult
import app.logic.MallListLogic
import app.region.Region
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Edits the user's favourite mall list.
 */
class CyviTiaEditViewModel :
    MallListViewModel(),
    KoinComponent {

    private val logic: MallListLogic by inject<MallListLogic>()

    /**
     * With a replay of 5, a collector that subscribes late still gets the last five intents. This
     * matters for the regions pipeline, which starts only on subscription, so an earlier
     * FetchMalls still reaches it. Older intents are dropped.
     */
    private val inputs = MutableSharedFlow<MallListIntent>(replay = 5)

    /**
     * This flow has no replay, so a request emitted while nothing collects requestResult is
     * dropped.
     */
    private val requests = MutableSharedFlow<MallListDismissal>()

    private val events = MutableSharedFlow<Unit>()

    /**
     * Null means no signal. Pipelines set ShowLoading or Saving when they start and reset to null
     * in onCompletion.
     */
    private val uiState = MutableStateFlow<MallListSignal?>(null)

    private val isLoading = MutableStateFlow<Boolean>(false)

    private val favouriteMalls = MutableStateFlow<List<CyviTia>>(emptyList())

    private val mallList = MutableStateFlow<List<CyviTia>>(emptyList())

    // Favourite list as first loaded, reported next to the edited list when saving
    private val initialFavouriteMalls = MutableStateFlow<List<CyviTia>>(emptyList())

    /**
     * flatMapLatest cancels the load for a previous region when a new FilterByRegion arrives. A
     * failed load publishes an empty mall list. onCompletion also runs on cancellation, so the
     * loading signal is always cleared.
     */
    private val _initFilteredMallListJob =
        inputs
            .filterIsInstance<MallListIntent.FilterByRegion>()
            .onEach { uiState.emit(MallListSignal.ShowLoading) }
            .flatMapLatest { intent ->
                flow { emit(logic.getMallsByRegion(intent.region)) }
                    .catch { emit(emptyList()) }
                    .onCompletion { uiState.emit(null) }
            }
            .onEach { mallList.emit(it) }
            .flowOn(flowContext())
            .launchIn(viewModelScope.coroutineScope)

    /**
     * Because of WhileSubscribed, this runs only while regionsListFlow has a collector. The
     * collected value is the region list itself.
     */
    private val _regionsListState: StateFlow<List<Region>> =
        inputs
            .filterIsInstance<MallListIntent.FetchMalls>()
            .onEach { uiState.emit(MallListSignal.ShowLoading) }
            .flatMapLatest {
                flow { emit(logic.getRegions()) }
                    .catch { emit(emptyList()) }
                    .onCompletion { uiState.emit(null) }
            }
            .onEach { regions ->
                // Selecting the first region loads its malls
                val first = regions.firstOrNull()
                if (first != null) {
                    // Emitting into inputs hands this region to the mall pipeline above. If the
                    // region list is empty or failed to load, no malls are loaded.
                    inputs.emit(MallListIntent.FilterByRegion(first))
                }
            }
            .flowOn(flowContext())
            .stateIn(
                scope = viewModelScope.coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList(),
            )

    /**
     * The 1000 ms debounce means only the last Save in a burst runs. For example, Saves at 0 ms
     * and 600 ms produce one save, about 1600 ms in.
     */
    private val isSaved =
        inputs
            .filterIsInstance<MallListIntent.Save>()
            .debounce(1000L)
            .onEach { uiState.emit(MallListSignal.Saving) }
            .flatMapLatest {
                flow {
                    isLoading.emit(true)
                    // Saves whatever favourites hold at the moment the inner flow starts, not at
                    // the moment Save was sent.
                    emit(logic.saveFavouriteMalls(favouriteMalls.value))
                }
                    .onEach { isLoading.emit(false) }
                    .catch {
                        isLoading.emit(false)
                        // An exception counts as not saved, so the dismissal, notification and
                        // logging below are skipped.
                        emit(false)
                    }
                    .onCompletion { uiState.emit(null) }
            }
            .onEach { saved ->
                if (!saved) return@onEach
                // A null entrance type means FetchMalls never arrived. Nothing is dismissed or
                // notified, but the edit is still logged.
                when (entranceType.value) {
                    null -> Unit
                    EntranceType.Home, EntranceType.Onboarding -> sendRequest(MallListDismissal.Dismiss)
                    EntranceType.MallList -> logic.mallEvents.source.notifyChanged("favour mall edit")
                }
                logEvent(
                    GaEvent.EditFavouriteMall(
                        entranceType.value,
                        initialFavouriteMalls.value.map { it.mall.code },
                        favouriteMalls.value.map { it.mall.code },
                    ),
                )
            }
            .flowOn(flowContext())
            .stateIn(
                scope = viewModelScope.coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = null,
            )

    private val _initFavouriteMallListJob =
        inputs
            .filterIsInstance<MallListIntent.FetchMalls>()
            .onEach { uiState.emit(MallListSignal.ShowLoading) }
            .flatMapLatest {
                // Runs alongside the regions pipeline for the same FetchMalls intent. A failure
                // starts the edit from an empty favourite list.
                flow { emit(logic.getFavouriteMalls()) }
                    .catch { emit(emptyList()) }
                    .onCompletion { uiState.emit(null) }
            }
            .onEach {
                // Both flows get the same list, so a save with no edits logs identical before and
                // after codes.
                initialFavouriteMalls.emit(it)
                favouriteMalls.emit(it)
            }
            .flowOn(flowContext())
            .launchIn(viewModelScope.coroutineScope)

    /**
     * Debounced, so several adds within a second collapse into the last one. For example, adding A
     * and then B 300 ms later applies only B.
     */
    private val _addCyviTiaEditJob =
        inputs
            .filterIsInstance<MallListIntent.AddToFavourite>()
            .debounce(1000L)
            .flatMapLatest { intent ->
                flow<EditMallResult> {
                    isLoading.emit(true)
                    // Logic gets the current favourites and mall list and returns both updated,
                    // which replace the state below.
                    emit(logic.addFavouriteMall(intent.mall, favouriteMalls.value, mallList.value))
                }
                    .onEach { isLoading.emit(false) }
                    .catch { isLoading.emit(false) }
            }
            .onEach { result ->
                favouriteMalls.emit(result.favouriteMalls)
                mallList.emit(result.malls)
            }
            .launchIn(viewModelScope.coroutineScope)

    /**
     * Works like the add pipeline: debounced to the last removal in a burst, with lists left
     * unchanged on error.
     */
    private val _removeCyviTiaEditJob =
        inputs
            .filterIsInstance<MallListIntent.RemoveFavourite>()
            .debounce(1000L)
            .flatMapLatest { intent ->
                flow<EditMallResult> {
                    isLoading.emit(true)
                    emit(logic.removeFavouriteMall(intent.mall, favouriteMalls.value, mallList.value))
                }
                    .onEach { isLoading.emit(false) }
                    .catch { isLoading.emit(false) }
            }
            .onEach { result ->
                favouriteMalls.emit(result.favouriteMalls)
                mallList.emit(result.malls)
            }
            .launchIn(viewModelScope.coroutineScope)

    /**
     * This flow is cold, so each collector runs its own copy and emits its own event.
     */
    private val requestResult: Flow<MallListDismissal> =
        requests
            .filterIsInstance<MallListDismissal.Dismiss>()
            .debounce(1000L)
            .flatMapLatest {
                flow<MallListDismissal> {
                    // The event goes out before the Dismiss value is passed on to the collector.
                    events.emit(Unit)
                    emit(MallListDismissal.Dismiss)
                }
                    .catch { uiState.emit(null) }
            }

    /**
     * Eagerly started, so the entrance type is captured even before any UI subscribes. The last
     * FetchMalls wins.
     */
    private val entranceType: StateFlow<EntranceType?> =
        inputs
            .filterIsInstance<MallListIntent.FetchMalls>()
            .mapLatest { it.entranceType }
            .stateIn(
                scope = viewModelScope.coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = null,
            )

    /**
     * StateFlow skips repeats, so a second FetchMalls with the same entrance type logs no second
     * ScreenOpen.
     */
    private val gaOpenScreenJob =
        entranceType
            .filterNotNull()
            .onEach { logEvent(GaEvent.ScreenOpen(it)) }
            .launchIn(viewModelScope.coroutineScope)

    override fun eventFlow() = events

    override fun favouriteMallsFlow(): StateFlow<List<CyviTia>> = favouriteMalls

    override fun mallListFlow() = mallList

    override fun loadingFlow() = isLoading

    override fun uiStateFlow(): StateFlow<MallListSignal?> = uiState

    override fun requestResultFlow(): Flow<MallListDismissal> = requestResult

    override fun regionsListFlow() = _regionsListState

    /**
     * Emission happens in a launched coroutine, so callers never suspend. A collector that is
     * waiting on the shared flow can delay the emit.
     */
    override fun sendInput(input: MallListIntent) {
        viewModelScope.coroutineScope.launch(launchContext()) {
            inputs.emit(input)
        }
    }

    override fun sendRequest(request: MallListDismissal) {
        viewModelScope.coroutineScope.launch(launchContext()) {
            requests.emit(request)
        }
    }
}

/*
 * Turns bridge inputs into parking-lot screen state, analytics events and deep links. handleInput
 * pushes each event into one shared input flow. Collectors started in init filter that flow by
 * event type, fetch car park lists through the injected logic and store the results through
 * updateState in the state flows the getters expose. Failures become error states on errorChannel,
 * while Location events and bridge actions both end up on the location flow. The tracking code
 * reads the screen-open flag and the current list and favourite values, so it sees whatever the
 * last fetch stored.
 */
package parkinglot

import app.analytics4.ParkingLotEvent
import bridge.BlockLoadState
import bridge.BridgeInput
import bridge.BridgeRequest
import app.campaign.state.CampaignState
import app.parking3.MallCarparkLocation
import app.errors.FrontEndException
import app.errors.ParkingErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import link.DeepLink
import org.koin.core.component.inject
import app.parking2.ParkingLotDisplayModel
import app.parking2.ParkingLotLogic
import util.mapSafely

class ParkingLotViewModelImpl : BaseViewModel() {

    private var screenOpen = false
    private val apiLazy: ParkingLotLogic by inject()

    /**
     * A replay of one lets a collector that subscribes after an emit still receive the latest
     * event, but no older ones.
     */
    private val inputChannel = MutableSharedFlow<BaseViewModel.HomeEvent>(replay = 1)
    /**
     * This flow has no replay, so an action emitted while nobody collects the location flow is
     * dropped.
     */
    private val locationChannel = MutableSharedFlow<BaseViewModel.Action>()
    private val errorChannel = MutableSharedFlow<BlockLoadState>()

    private val titleFlow = MutableStateFlow<String?>(null)
    private val favouriteFlow = MutableStateFlow<Boolean?>(null)
    private val enabledFlow = MutableStateFlow(false)
    /**
     * Holds the list from the last fetch. Super-charge tracking and the deep link both search it,
     * so before any fetch they find nothing.
     */
    private val parkingLotsFlow = MutableStateFlow<List<MallCarparkLocation>>(emptyList())

    private val store: CampaignState by inject()

    init {
        // The three fetch pipelines differ only in the event type they accept, the logic call they
        // make and the label they give to errors.
        handleRequest(
            inputChannel.filterIsInstance<BaseViewModel.HomeEvent.LatLngInput>(),
            "FetchByLatLng",
            { errorChannel.emit(errorState("fetchCarParkListByLatLng", it)) },
            { event -> updateState(apiLazy.fetchCarParkListByLatLng(event.latitude, event.longitude)) }
        ).flowOn(flowContext)
            .launchIn(CoroutineScope(scopeContext))

        // The favourite-mall fetch uses no data from its event.
        handleRequest(
            inputChannel.filterIsInstance<BaseViewModel.HomeEvent.FavouriteMall>(),
            "FetchByFavouriteMallId",
            { errorChannel.emit(errorState("fetchCarParkListByCyviTia", it)) },
            { updateState(apiLazy.fetchCarParkListByCyviTia()) }
        ).flowOn(flowContext)
            .launchIn(CoroutineScope(scopeContext))

        handleRequest(
            inputChannel.filterIsInstance<BaseViewModel.HomeEvent.MallId>(),
            "FetchByMallId",
            { errorChannel.emit(errorState("fetchCarParkListByMallId", it)) },
            { event -> updateState(apiLazy.fetchCarParkListByMallId(event.mallId)) }
        ).flowOn(flowContext)
            .launchIn(CoroutineScope(scopeContext))

        // mapLatest cancels an emit that is still suspended when newer coordinates arrive, so only
        // the latest location is sure to be forwarded.
        inputChannel.filterIsInstance<BaseViewModel.HomeEvent.Location>()
            .mapLatest { event ->
                locationChannel.emit(BaseViewModel.Action.UpdateLocation(event.latitude, event.longitude))
            }
            .launchIn(CoroutineScope(scopeContext))

        // debounce(1000) lets an event through only after a full second with no newer one. Taps at
        // 0 ms and 300 ms give one event, handled at 1300 ms.
        inputChannel.filterIsInstance<BaseViewModel.HomeEvent.SuperCharge>()
            .debounce(1000)
            .onEach { event ->
                parkingLotsFlow.value
                    .find { it.location == event.id }
                    ?.let { item ->
                        trackEvent(
                            ParkingLotEvent.ParkingLotClickSuperCharging(
                                screenOpen,
                                item.parkingName,
                                favouriteFlow.value ?: false,
                                item.availableParkingLots,
                                item.availableEVParkingLots,
                                item.availableTeslaParkingLots,
                                parkingLotsFlow.value.indexOf(item)
                            )
                        )
                    }
            }
            .mapSafely(
                onError = { errorChannel.emit(errorState("handleSuperChargeEvent", it)) },
                transform = {
                    // Deep link to the first car park that offers super charging
                    parkingLotsFlow.value
                        .find { it.superCharging }
                        ?.let { item ->
                            DeepLink.Builder().apply {
                                scheme = "openExampleMall"
                                authority("supercharge")
                                // The mall id comes from the first super-charging lot, which need
                                // not be the lot tracked above. When no such lot exists, the
                                // exception below is passed to the onError handler.
                                appendQueryParameter("mallid", item.mallId.toString())
                            }.toString()
                        }
                        ?: throw FrontEndException("unavailable action", ParkingErrorCode.UNAVAILABLE_ACTION)
                }
            )
            .onEach { link -> store.dispatch(CampaignState.Action.OpenLink(link, false)) }
            .flowOn(flowContext)
            .launchIn(CoroutineScope(scopeContext))

        // Consecutive equal screen events are skipped, so a repeated open sends no second tracking
        // event.
        inputChannel.filterIsInstance<BaseViewModel.HomeEvent.ScreenOpen>()
            .distinctUntilChanged()
            .onEach { event ->
                screenOpen = event.isOpen

                // favouriteFlow stays null until a fetch finishes, so an open before that reports
                // false.
                trackEvent(ParkingLotEvent.ParkingLotScreenOpen(event.isOpen, favouriteFlow.value ?: false))
            }
            .launchIn(CoroutineScope(scopeContext))
    }

    /**
     * Each emit updates one StateFlow on its own, so a collector can briefly see the new title
     * alongside the old list.
     */
    private suspend fun updateState(event: ParkingLotDisplayModel) {
        titleFlow.emit(event.mallName)
        parkingLotsFlow.emit(event.carParkList)
        enabledFlow.emit(event.isNearBy)
        // The favourite value is set last, after the list. Screen-open tracking reads its current
        // value.
        favouriteFlow.emit(event.hasFavourite)
    }

    override fun getParkingLots() = parkingLotsFlow

    override fun getErrorChannel() = errorChannel

    override fun getTitleFlow() = titleFlow

    override fun getLocationFlow(): Flow<BaseViewModel.Action> = locationChannel

    override fun getEnabledFlow() = enabledFlow

    override fun getFavouriteFlow(): StateFlow<Boolean?> = favouriteFlow

    /**
     * The cast throws for anything that is not a HomeEvent. The emit runs in a new coroutine, so
     * the caller never suspends.
     */
    fun handleInput(input: BridgeInput) {
        val event = input as BaseViewModel.HomeEvent
        CoroutineScope(scopeContext)
            .launch(launchContext) { inputChannel.emit(event) }
    }

    /**
     * Bridge actions share the location flow with Location events, so collectors of
     * getLocationFlow receive both.
     */
    fun handleAction(event: BridgeRequest) {
        val action = event as BaseViewModel.Action
        CoroutineScope(scopeContext)
            .launch(launchContext) { locationChannel.emit(action) }
    }
}

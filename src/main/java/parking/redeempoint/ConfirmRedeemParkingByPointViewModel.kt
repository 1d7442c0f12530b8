/*
 * Backs the screen that confirms redeeming parking with points. Inputs from createInput go into
 * one replaying shared flow, which two init pipelines read by subtype. A Loading input fetches a
 * pair of URLs into the title and message states and reports failures on errorEvents. An Idle
 * input triggers the redemption and turns its outcome into a navigation event, which observers
 * read through the debounced events flow. The hours and navigator states come from the
 * repository's gift flow and are collected eagerly from construction.
 */
package parking.redeempoint

import app.bridge.BlockLoadState
import app.bridge.BridgeInput
import app.flow.asSuccessOnlyFlow
import app.parking2.ConfirmRedeemParkingByPoint
import app.parking2.ConfirmRedeemParkingByPoint.ConfirmRedeemParkingByPointUrlDisplayModel
import app.parking2.asPointToUseFlow
import app.parking3.PrivoRoException
import app.parking3.RedeemError
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import parking.redeempoint.RedeemByPointState.RedeemNavigation
import parking.redeempoint.RedeemByPointState.RedeemResult

class ConfirmRedeemParkingByPointViewModel : RedeemByPointState() {

    private val repositoryLazy: ConfirmRedeemParkingByPoint by inject()

    override val loadingState: MutableSharedFlow<BlockLoadState>
        get() = errorEvents

    private val navigateEvents = MutableSharedFlow<RedeemNavigation>()
    /**
     * Each read builds a new debounced flow. Emissions less than 1000 ms apart collapse to the
     * last one, so if a second navigation follows the first by 500 ms, only the second is
     * delivered.
     */
    override val events
        get() = navigateEvents.debounce(1000L)

    /**
     * Keeps the last three inputs so that the init collectors, which start only after their
     * launch, still receive inputs emitted before they subscribed. Both pipelines share this flow
     * and filter it by subtype.
     */
    val inputEvents = MutableSharedFlow<RedeemResult>(replay = 3)

    private val errorEvents = MutableSharedFlow<BlockLoadState>()

    private val titleState = MutableStateFlow("")
    /**
     * Starts one eagerly shared collection in viewModelScope, shared by every read.
     */
    override val hoursFlow
        = repositoryLazy.getPointModel()
            .giftFlow
            .asPointToUseFlow()
            .mapLatest { it.asText() }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)
    override val urlFlow: StateFlow<String>
        get() = titleState

    private val messageState = MutableStateFlow("")
    override val statusFlow: MutableStateFlow<String>
        get() = messageState
    /**
     * Stays null until the gift flow yields a success, then holds pick() of the latest one.
     */
    override val navigator
        = repositoryLazy
            .getPointModel()
            .giftFlow
            .asSuccessOnlyFlow()
            .mapLatest { it.pick() }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    override
    fun createInput(input: BridgeInput) {
        // An input that is not a RedeemResult fails here with a ClassCastException before anything
        // is emitted.
        input as RedeemResult
        viewModelScope.coroutineScope.launch(getDispatcher()) {
            inputEvents.emit(input)
        }
    }

    fun navigate(navigation: RedeemNavigation) {
        viewModelScope.coroutineScope.launch(getDispatcher()) { navigateEvents.emit(navigation) }
    }

    init {
        run {
            inputEvents.filterIsInstance<RedeemResult.Loading>()
                .transformLatest {
                    emitAll(flow<ConfirmRedeemParkingByPointUrlDisplayModel> {
                        // If this throws, nothing is emitted, so the title and message keep their
                        // previous values while the error goes to errorEvents.
                        val pair = repositoryLazy.chargerRepository
                            .getEnumNamePair()
                        emit(ConfirmRedeemParkingByPointUrlDisplayModel(pair.first, pair.second))
                    }.catch { e ->
                        errorEvents.emit(toApiError("ConfirmRedeemParkingByPointInput.Fetch", e))
                    })
                }.onEach { pretty ->
                    titleState.value = pretty.tncUrl; messageState.value = pretty.picsUrl
                }.flowOn(ioRepository)
        }.launchIn(viewModelScope.coroutineScope)

        // Redeems on confirm; failures are turned into a RedeemFailed navigation.
        run {
            // Idle inputs must be followed by 1000 ms of quiet before the redemption starts, so
            // several confirms within one second start a single redemption.
            inputEvents
                .filterIsInstance<RedeemResult.Idle>()
                .debounce(1000L)
                .confirmRedeemJob(
                    {
                        (it as? PrivoRoException)?.apply {
                            // A PrivoRoException carries its own RedeemError; any other
                            // failure is parsed into a pair for UnknownError.
                            navigate(RedeemNavigation.RedeemFailed(this.error))
                        } ?: parseError(it).apply {
                            navigate(RedeemNavigation.RedeemFailed(RedeemError.UnknownError(first, second)))
                        }
                    }, {
                        repositoryLazy.redeemParkingByPoint()
                    }).onEach {
                    // This navigation also passes through the debounce on events, so observers get
                    // it at least a second after it is sent, and only if no other navigation
                    // follows within that second.
                    this.navigate(
                        RedeemNavigation.RedeemSucceeded(it.hoursToRedeem, it.freeParkingEndTime)
                    )
                }.flowOn(ioRepository)
        }.launchIn(viewModelScope.coroutineScope)
    }
}

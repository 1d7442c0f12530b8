/*
 * Turns screen input into navigation actions and error events for a parking screen. Input from
 * createInput goes into a shared flow. Close events ask AutoPayLogic whether another car plate may
 * be added, then emit Reload or a limit error; failures of that check emit Select or an API error.
 * Open events emit Refund, and handleAction feeds bridge requests straight into the action stream.
 */
package parking

import app.analytics4.ContactlessParkingRegEvent
import app.bridge.BridgeRequest
import app.logic.AutoPayLogic
import app.support.extractScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import userdata.RequireLoginException

class ContactlessParkingRegisterViewModel3 : ParkingOverviewViewModel() {
    private val carParkApiLazy = inject<AutoPayLogic>()
    /**
     * A replay of one keeps the latest input, so a collector that subscribes after an emit still
     * receives it.
     */
    private val inputChannel = MutableSharedFlow<ParkingNavigation>(1)
    /**
     * With no replay or buffer, emit waits for active collectors and drops the value if none are
     * subscribed.
     */
    private val navigationChannel = MutableSharedFlow<ParkingOverviewAction>()
    private val errorChannel = MutableSharedFlow<Throwable>()

    init {
        // Check whether another car plate may be added, then navigate or report the limit
        mapLatestCatching(
            inputChannel.filterIsInstance<ParkingNavigation.Close>().debounce(1000L),
            { throwable: Throwable ->
                if (throwable is RequireLoginException)
                    // A login failure becomes a navigation action rather than an error event.
                    navigationChannel.emit(ParkingOverviewAction.Select)
                else {
                    errorChannel.emit(toApiError("unknown exception when fetch", throwable))
                }
            },
            { carParkApiLazy.value.isAvailableAddCarPlate() }
        )
            .onEach { hasPermission: Boolean ->
                if (hasPermission)
                    navigationChannel.emit(ParkingOverviewAction.Reload)
                else {
                    errorChannel.emit(MaxCarPlateReachedError(0))
                }
            }
            .flowOn(flowDispatcher())
            .launchIn(this.scopeHolder.extractScope())
        inputChannel.filterIsInstance<ParkingNavigation.Open>()
            .debounce(1000L)
            .onEach {
                val currentScope = this.scopeHolder.extractScope()
                // Emitting on a separate coroutine keeps the input pipeline from waiting on the
                // action stream's collectors.
                currentScope.launch(defaultDispatcher()) { navigationChannel.emit(ParkingOverviewAction.Refund) }
            }.flowOn(flowDispatcher())
            .launchIn(this.scopeHolder.extractScope())

        this.register(ContactlessParkingRegEvent.ContactlessParkingLanding)
    }

    override fun createEvent(): MutableSharedFlow<Throwable> = errorChannel
    /**
     * Only the last action within 1000 ms survives; Reload followed by Select 200 ms later yields
     * only Select.
     */
    override fun createAction(): Flow<ParkingOverviewAction> = navigationChannel.debounce(1000L)

    fun createInput(input: ParkingNavigation) {
        this.scopeHolder.extractScope()
            .launch(defaultDispatcher()) {
                inputChannel.emit(input)
            }
    }

    override fun handleAction(action: BridgeRequest) {
        this.scopeHolder.extractScope()
            .launch(defaultDispatcher()) {
                // Precondition: the request must be a ParkingOverviewAction, or the cast throws
                // inside the launched coroutine.
                navigationChannel.emit(action as ParkingOverviewAction)
            }
    }
}

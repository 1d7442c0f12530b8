/*
 * Turns car-plate screen actions into view state: handleInput pushes each action onto a shared
 * stream, and init attaches one collector per action type. Dismiss loads the plate list, Delete
 * removes a plate and Submit checks whether a plate may be added. Each of these sets a loading
 * event, calls AutoPayLogic and then publishes the list, the add flag, a snackbar error or a
 * navigation effect. Refresh, Cancel and Clear only send analytics with the current plate count.
 */
package app.myvehicle.coroutine

import app.analytics4.AnalyticsEvent
import app.bridge.BlockLoadState
import app.bridge.BridgeInput
import app.logic.AutoPayLogic
import app.scope.extractScope
import app.ui.layout.mapThrowable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class MyVehicleListViewModelImpl : CarPlateViewModel() {
    /**
     * Resolved through Koin on the first read of value, which happens inside a request flow;
     * synchronized mode yields one instance even under concurrent first access.
     */
    private val carApiLazy = inject<AutoPayLogic>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Each read builds a new debounced flow, so an effect followed by another within one second is
     * dropped in favour of the later one.
     */
    override val effects :Flow<CarPlateEffect>
        get() = _stateChannel.debounce(1000)

    /**
     * No replay, so an effect emitted while nothing collects is lost.
     */
    private val _stateChannel = MutableSharedFlow<CarPlateEffect>()

    // Replay keeps the initial fetch request for the collector set up in init
    private val _actions = MutableSharedFlow<CarPlateAction>(replay = 2)

    /**
     * Input that is not a CarPlateAction fails the cast and throws; emitting in a launched
     * coroutine keeps the caller from suspending.
     */
    override fun handleInput(input: BridgeInput) {
       (input as CarPlateAction).let { action ->
        scopeHolder.extractScope().launch(ioContext()){
            _actions.emit(action)
        }
       }
    }

    /**
     * Carries mapped exceptions and the add-limit error; without replay, only collectors active at
     * that moment see them.
     */
    private val _addResultChannel = MutableSharedFlow<BlockLoadState?>()
    override val snackbarState : SharedFlow<BlockLoadState?>
        get() = _addResultChannel

    /**
     * Null until an action sets Loading or Adding; every request flow resets it to Saved when it
     * ends.
     */
    private val _loadingState = MutableStateFlow<CarPlateEvent?>(null)
    override val plateActions :StateFlow<CarPlateEvent?>
        get() = _loadingState

    private val _carPlateList = MutableStateFlow<List<String>>(emptyList())
    override val plateInput : StateFlow<List<String>>
        get() = _carPlateList

    private val _canAddPlate = MutableStateFlow<Boolean>(false)
    override val plateEvents: StateFlow<Boolean>
        get() = _canAddPlate

    init {
        // Sent before the collectors below subscribe, so it reaches them only through the replay
        // buffer.
        handleInput(CarPlateAction.Dismiss)

        _actions.filterIsInstance<CarPlateAction.Dismiss>()
            .onEach {
                _loadingState.value = CarPlateEvent.Loading
            }
            .flatMapLatest{
                fetchCarPlateRequest()
            }
            .onEach {
                // A plate can only be added while fewer than three are registered
                _canAddPlate.value = it.size < 3
                _carPlateList.value = it
                trackEvent(AnalyticsEvent.MyVehicleScreenOpen(it.size))
            }
            .flowOn(flowContext())
            .launchIn(scopeHolder.extractScope())

        _actions.filterIsInstance<CarPlateAction.Delete>()
            .debounce(1000)
            .onEach {
                _loadingState.value = CarPlateEvent.Loading
                trackEvent(AnalyticsEvent.DeleteCarPlateConfirmClickConfirm(_carPlateList.value.size))
            }
            .flatMapLatest{
                deleteCarPlateRequest(it.carPlate)
            }
            .onEach {
                // For example, two plates left after deletion gives true, three gives false.
                _canAddPlate.value = it.size < 3
                _carPlateList.value = it
            }
            .flowOn(flowContext())
            .launchIn(scopeHolder.extractScope())

        _actions.filterIsInstance<CarPlateAction.Submit>()
            .debounce(1000)
            .onEach {
                _loadingState.value = CarPlateEvent.Adding
                trackEvent(AnalyticsEvent.MyVehicleClickAddCarPlate(_carPlateList.value.size))
            }
            .flatMapLatest{
                addCarPlateSaveRequest()
            }
            .flowOn(flowContext())
            .launchIn(scopeHolder.extractScope())

        _actions.filterIsInstance<CarPlateAction.Refresh>()
            .debounce(1000)
            .onEach {
                trackEvent(AnalyticsEvent.DeleteCarPlateConfirmScreenOpen(_carPlateList.value.size))
            }
            .flowOn(flowContext())
            .launchIn(scopeHolder.extractScope())

        _actions.filterIsInstance<CarPlateAction.Cancel>()
            .debounce(1000)
            .onEach {
                trackEvent(AnalyticsEvent.DeleteCarPlateConfirmClickNo(_carPlateList.value.size))
            }
            .flowOn(flowContext())
            .launchIn(scopeHolder.extractScope())

        _actions.filterIsInstance<CarPlateAction.Clear>()
            .debounce(1000)
            .onEach {
                trackEvent(AnalyticsEvent.MyVehicleClickDeleteCarPlate(_carPlateList.value.size))
            }
            .flowOn(flowContext())
            .launchIn(scopeHolder.extractScope())
    }

    private fun fetchCarPlateRequest(): Flow<List<String>> {
        return flow {
            emit(carApiLazy.value.fetchCarPlateList())
        }.catch {
             _addResultChannel.emit(
                 it.mapThrowable(
                     "fetchCarPlateList",tag,logger()
                 )
             )
        }.onCompletion {
            // Runs after success, failure or cancellation alike, ending the loading state.
            _loadingState.value = CarPlateEvent.Saved
        }
    }

     private fun deleteCarPlateRequest(carPlate: String) : Flow<List<String>> {
        return flow {
            // The current list is passed to removeCarPlate and the returned list replaces it
            // whole.
            emit(carApiLazy.value.removeCarPlate(carPlate, _carPlateList.value))
        }.catch {
            _addResultChannel.emit(
               it.mapThrowable(
                        "deleteCarPlateList",tag,logger()
                    )
            )
        }.onCompletion {
            _loadingState.value = CarPlateEvent.Saved
        }
    }


    private fun addCarPlateSaveRequest() : Flow<Boolean> {
        return flow {
            with(carApiLazy.value){
                emit(isAvailableAddCarPlate())
            }
        }.onEach {
            when(it){
                // Emitted from a separate coroutine so this flow does not wait on the effect.
                true -> scopeHolder.extractScope().launch(ioContext()) {
                    _stateChannel.emit(CarPlateEffect.OpenAddCarPlate)
                }
                false -> _addResultChannel.emit(AddCarPlateError(0))
            }
        }.catch {
           _addResultChannel.emit(
                it.mapThrowable("unknown exception when add car plate",
                    tag, logger()
                    )
            )
        }.onCompletion {
            _loadingState.value = CarPlateEvent.Saved
        }
    }
}

/*
 * Drives a queue-record screen: while started, it collects the repository's auto-refreshing record
 * flow on ioDispatcher and maps each QueueingCheckState into shared state. Loading and Idle set
 * the events state, CheckResult replaces the record list exposed through itemsFlow and loadState,
 * and Error is sent as a one-shot Outcome on orderStatus. Collection begins on LogEvent.Started
 * and is cancelled on LogEvent.Stopped. Navigation requests become a Dismiss effect, delivered
 * through a one-second debounce on pagingFlow.
 */
package app.queueing

import app.bridge.BridgeRequest
import app.pribeza.QueueRepository
import app.pribeza.QueueingCheckState
import app.queue.QueueRecord
import app.ui.layout.LogEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MyQueueRecordViewModelImpl : RedeemState() {

    private val repositoryLazy: Lazy<QueueRepository> = inject()
    private val navigationChannel = MutableSharedFlow<Effect>()
    private val refreshRequests = MutableSharedFlow<Unit>(replay = 1)
    /**
     * With no replay or buffer, an Error emitted while nothing collects orderStatus is dropped,
     * and while collectors exist, emit suspends the result flow until each one takes it.
     */
    private val effectChannel = MutableSharedFlow<Outcome>()
    private val _state = MutableStateFlow<Event?>(null)

    val itemsFlow = MutableStateFlow<List<QueueRecord>>(emptyList())
    val resultFlow = flowOf(FetchRecordTrigger).flatMapLatest {
        // An upstream exception is only logged, and the flow then completes, so no further results
        // arrive until a new Started launches it again.
        repositoryLazy.value.autoRefreshQueueRecordFlow().catch { e ->
            logger.d(tag, "----- log = ${e.message ?: "unknown exception when fetch"}")
        }
    }.onEach { result ->
        when (result) {
            is QueueingCheckState.Loading -> _state.value = Event.Retry
            is QueueingCheckState.Idle -> _state.value = Event.Refresh
            is QueueingCheckState.CheckResult -> itemsFlow.value = result.data
            is QueueingCheckState.Error -> effectChannel.emit(Outcome.Error(result.msg))
        }
    }.flowOn(ioDispatcher)

    override val orderStatus: MutableSharedFlow<Outcome>
        get() = effectChannel

    override val events: StateFlow<Event?>
        get() = _state

    override val pagingFlow: Flow<Effect>
        get() = Coroutines.debounce(navigationChannel, 1000)

    override val loadState: MutableStateFlow<List<QueueRecord>>
        get() = itemsFlow

    fun onNavigate(request: BridgeRequest) {
        scope.launch(exceptionHandler) {
            navigationChannel.emit(Effect.Dismiss)
        }
    }

    private var collectJob: Job? = null
    override fun onEvent(event: LogEvent) {
        when (event) {
            is LogEvent.Started -> {
                collectJob = resultFlow.launchIn(scope)
            }
            is LogEvent.Stopped -> {
                collectJob?.cancel()
            }
        }
    }

}

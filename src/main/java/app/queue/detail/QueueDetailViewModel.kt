/*
 * Keeps the queue detail screen's state in state flows and reacts to screen input. Inputs from
 * handleInput go into the replaying requestEvents flow, where pipelines in init pick out their
 * event type. Effects from handleResult are exposed debounced through getEffects. The repository's
 * detail load runs only between ViewModelEvent.First and ViewModelEvent.Last. uiStateFlow joins
 * status text, secondary text, the latest pause event and the repository count into one
 * QueueDetailGaParamBuilder.
 */
package app.queue.detail

import app.queue.detail.QueueDetailGaParamBuilder
import app.imaging.ImageSupport
import app.lifecycle.ViewModelEvent
import app.logic.QueueDetail
import app.logic.QueueLogic
import app.queue.detail.QueueStore.QueueEffect
import app.queue.detail.QueueStore.QueueEvent
import app.queue.detail.QueueStore.QueueUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class QueueDetailViewModel : QueueStore() {
    private val repository by inject<QueueLogic>()
    
    /**
     * The replay of 4 means any later collector first gets the last four events of any type,
     * before its type filter runs.
     */
    private val requestEvents = MutableSharedFlow<QueueEvent>(replay = 4)

    /**
     * With no replay, an effect emitted while nothing collects getEffects is dropped.
     */
    private val actionEvents = MutableSharedFlow<QueueEffect>()

    /**
     * getEvents returns this mutable flow as it is, so callers can both collect from it and emit
     * into it.
     */
    private val resultEvents = MutableSharedFlow<QueueEvent>()

    /**
     * Starts as null and is exposed through getErrors.
     */
    private val selection = MutableStateFlow<QueueUiState?>(null)

    private val primaryText = MutableStateFlow("")

    private val secondaryText = MutableStateFlow("")

    private val statusText = MutableStateFlow("")

    private val hintText = MutableStateFlow("")

    private val loadingState = MutableStateFlow<List<QueueViewModel>>(emptyList())

    /**
     * Holds the collection started by the latest ViewModelEvent.First and stays null until then.
     */
    private var viewModelJob2: Job? = null

    // Loads the queue detail; collected only while the screen is active (see onEvent)
    private val detailFlow: Flow<QueueDetail>

    private val uiStateFlow: StateFlow<QueueDetailGaParamBuilder>

    override fun getEvents(): MutableSharedFlow<QueueEvent> {
        return resultEvents
    }

    override fun getEffects(): Flow<QueueEffect> {
        val effects = actionEvents
        // Each call builds a new debounced view of the same source. An effect passes only after
        // 1000 ms with no newer one: effects at 0 ms and 400 ms deliver just the second, at about
        // 1400 ms.
        return effects.debounce(1000L)
    }

    override fun getState(): MutableStateFlow<String> {
        return hintText
    }

    override fun getErrors(): StateFlow<QueueUiState?> {
        return selection
    }

    override fun getLoading(): MutableStateFlow<List<QueueViewModel>> {
        return loadingState
    }

    override fun getCount(): StateFlow<Int> {
        // This is read while init builds uiStateFlow, so the injected repository is resolved
        // during construction.
        val state = repository.getState()
        return state.count
    }

    override fun getPrimaryText(): MutableStateFlow<String> {
        return primaryText
    }

    override fun getSecondaryText(): MutableStateFlow<String> {
        return secondaryText
    }

    init {
        requestEvents.filterIsInstance<QueueEvent.FetchEvent>()
            .onEach { }
            .flatMapLatest { _ ->
                flow<Unit> { }
                    .onStart { }
                    .onCompletion { }
            }
            .onEach { }
            .flowOn(ioDispatcher)
            .launchIn(ImageSupport.extractScope(scopeHolder))

        requestEvents.filterIsInstance<QueueEvent.FetchEvent>()
            .onEach { }
            .flatMapLatest { _ ->
                flow<Unit> { }
                    .onStart { }
                    .onCompletion { }
            }
            .onEach { }
            .flowOn(ioDispatcher)
            .launchIn(ImageSupport.extractScope(scopeHolder))

        requestEvents.filterIsInstance<QueueEvent.UpdateEvent>()
            .mapLatest { }
            .launchIn(ImageSupport.extractScope(scopeHolder))

        // The flow is cold: flowOf gives one trigger, so each collection calls fetchQueueDetail
        // once, and flowOn runs that upstream on ioDispatcher.
        detailFlow = flowOf(QueueEvent.InitEvent)
            .flatMapLatest { _ ->
                repository.fetchQueueDetail()
                    .onCompletion { }
            }
            .onStart { }
            .onEach { }
            .flowOn(ioDispatcher)

        requestEvents.filterIsInstance<QueueEvent.RefreshEvent>()
            .flatMapLatest { _ ->
                flow<Unit> { }
                    .onStart { }
            }
            .flowOn(defaultDispatcher)
            .launchIn(ImageSupport.extractScope(scopeHolder))

        requestEvents.filterIsInstance<QueueEvent.ResetEvent>()
            .mapLatest { }
            .flowOn(defaultDispatcher)
            .launchIn(ImageSupport.extractScope(scopeHolder))

        val pauseFlow = requestEvents.filterIsInstance<QueueEvent.PauseEvent>()
            .mapLatest { event -> event }
        // combine waits for a value from all four sources. The null start of pauseFlow's stateIn
        // keeps it from waiting for a PauseEvent. For example, status "a", secondary "", no pause
        // and count 3 give QueueDetailGaParamBuilder("a", "", null, 3). Eager sharing keeps it
        // running and holds the empty start value until then.
        uiStateFlow = combine(
            statusText,
            secondaryText,
            pauseFlow.stateIn(ImageSupport.extractScope(scopeHolder), SharingStarted.WhileSubscribed(), null),
            getCount()
        ) { status, secondary, pause, count ->
            QueueDetailGaParamBuilder(status, secondary, pause, count)
        }.stateIn(ImageSupport.extractScope(scopeHolder), SharingStarted.Eagerly, QueueDetailGaParamBuilder("", "", null, 0))

        // Several ResumeEvents within 1000 ms of each other reach the rest of the chain as one,
        // the last.
        requestEvents.filterIsInstance<QueueEvent.ResumeEvent>()
            .debounce(1000L)
            .onEach { }
            .flatMapLatest { _ ->
                flow<Unit> { }
            }
            .flowOn(defaultDispatcher)
            .launchIn(ImageSupport.extractScope(scopeHolder))
    }

    override fun handleInput(input: QueueEvent) {
        // The emit runs in its own coroutine on defaultDispatcher, so handleInput returns without
        // waiting for it.
        ImageSupport.extractScope(scopeHolder).launch(defaultDispatcher) { requestEvents.emit(input) }
    }

    override fun handleResult(effect: QueueEffect) {
        ImageSupport.extractScope(scopeHolder).launch(defaultDispatcher) { actionEvents.emit(effect) }
    }

    override fun onEvent(event: ViewModelEvent) {
        // Last cancels only the job stored by the latest First, and does nothing if First never
        // came.
        when (event) {
            is ViewModelEvent.First -> this.viewModelJob2 = this.detailFlow.launchIn(ImageSupport.extractScope(this.scopeHolder))
            is ViewModelEvent.Last -> viewModelJob2?.cancel()
        }
    }
}

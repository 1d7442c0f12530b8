package flows

import app.onboarding.OnboardingLogic
import app.preferences.PreferenceManager
import app.ui.layout.ErrorMapping
import bridge.BlockLoadState
import bridge.BridgeInput
import flows.StringFlowProvider.Variant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.get
import scope.extractScope

/**
 * ViewModel for the Terms and Conditions (TNC) onboarding screen.
 *
 * ## Input Processing
 * The ViewModel listens for two input types from the UI:
 *
 * 1. **FirstVariant - Accept TNC**:
 *    - Applies a 1-second debounce
 *    - Persists the onboarding "not show TNC" preference as `true`
 *    - Triggers navigation to the next onboarding step
 *
 * 2. **SecondVariant - Load TNC**:
 *    - Loads the TNC through the onboarding logic and publishes it in [uiState]
 *    - Failures are mapped and emitted on [errorEvents]
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class OnboardingTncViewModel : StringFlowProvider() {

    /** Debounce timeout for TNC acceptance */
    private val DEBOUNCE_TIMEOUT_MS = 1000L

    // ==================== Event Channels ====================

    /**
     * Channel for user input events from the TNC screen.
     *
     * [Variant.FirstVariant] accepts the TNC, [Variant.SecondVariant] loads it.
     * The [TncActionFlow] and [TncAcceptFlow] classes filter and route events.
     */
    private val inputEvents = MutableSharedFlow<Variant>(replay = 0)

    // Never emitted to or collected.
    private val spareEvents = MutableSharedFlow<Any>(replay = 0)

    /**
     * Channel for mapped errors from loading the TNC.
     */
    private val errorEvents = MutableSharedFlow<BlockLoadState>()

    // ==================== Dependencies ====================

    /**
     * Lazily resolved TNC logic instance.
     */
    private val tncState: Lazy<OnboardingLogic> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // SYNCHRONIZED makes both pipelines share one instance even when they first touch it from
        // different dispatchers.
        get<OnboardingLogic>()
    }

    // ==================== State ====================

    /** Loading state of the TNC request; null until the first load starts. */
    private val acceptedState = MutableStateFlow<Any?>(null)

    // ==================== UI State ====================
    internal val uiState: StateFlow<String?>

    init {
        val inputFlow = TncActionFlow(inputEvents)
            .onEach { acceptedState.value = TncLoading }
            .flatMapLatest {
                // flatMapLatest cancels a fetch still in flight when a newer load request arrives;
                // only the latest request can update uiState.
                flow {
                    emit(tncState.value.fetchNavigationData())
                }.catch { throwable ->
                    val mapped = ErrorMapping.map(
                        throwable = throwable,
                        errorType = "fetchTnc",
                        screenInfo = viewModelName,
                        appLogger = logger
                    )
                    // After a failure the inner flow ends without emitting, so uiState keeps its
                    // previous value, null if nothing has loaded yet.
                    errorEvents.emit(mapped)
                }.onCompletion {
                    // onCompletion also runs when flatMapLatest cancels this fetch or when it
                    // fails, so the state returns to TncLoaded even if no TNC was published.
                    acceptedState.value = TncLoaded
                }
            }
            .flowOn(ioDispatcher)
        // Eagerly subscribes at construction; inputs emitted before a pipeline subscribes are
        // dropped, because inputEvents has no replay.
        uiState = inputFlow.stateIn(extractScope(scopeHolder), SharingStarted.Eagerly, null)
        // This second subscriber gets every input too; each filter keeps only its own variant. The
        // 1000 ms debounce lets an accept through only after a full second with no further accept.
        TncAcceptFlow(inputEvents)
            .debounce(DEBOUNCE_TIMEOUT_MS)
            .onEach {
                // The logic is resolved before the acceptance is persisted
                tncState.value
                // The preference is written before the navigation fetch below, so the next step
                // already sees the TNC as accepted.
                PreferenceManager.Key.Writer.save(PreferenceManager.Key.OnboardingNotShowTnc, true)
            }
            .mapLatest {
                val logic = tncState.value
                logic.helperProvider.value.onNextNavigation.fetch("OnboardingTnc")
            }
            .stateIn(extractScope(scopeHolder), SharingStarted.Eagerly, null)
    }

    /**
     * Exposes the loaded TNC.
     */
    override fun viewState(): StateFlow<String?> = uiState

    /**
     * Handles TNC-specific user input by forwarding it to [inputEvents].
     *
     * @param input The TNC screen input
     * @throws ClassCastException if input is not a [Variant]
     */
    override fun createInput(input: bridge.BridgeInput) {
        val tncInput = input as Variant
        // The cast above throws on the caller before anything is launched.
        extractScope(scopeHolder).launch(dispatcher) { inputEvents.emit(tncInput) }
    }

    // ==================== Inner Flow Classes ====================

    /**
     * Filtered flow for [Variant.SecondVariant] events from the TNC screen.
     */
    private inner class TncActionFlow(
        private val upstream: MutableSharedFlow<Variant>
    ) : Flow<Variant.SecondVariant> {
        override suspend fun collect(collector: FlowCollector<Variant.SecondVariant>) {
            val filterCollector = FilterActionCollector(collector)
            // A shared flow never completes, so this collect returns only when the collecting
            // coroutine is cancelled.
            upstream.collect(filterCollector)
        }
        private inner class FilterActionCollector(
            private val downstream: FlowCollector<Variant.SecondVariant>
        ) : FlowCollector<Variant> {
            override suspend fun emit(value: Variant) {
                if (value is Variant.SecondVariant) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Filtered flow for TNC accept events from the TNC screen.
     */
    private inner class TncAcceptFlow(
        private val upstream: MutableSharedFlow<Variant>
    ) : Flow<Variant.FirstVariant> {
        override suspend fun collect(collector: FlowCollector<Variant.FirstVariant>) {
            val filterCollector = FilterAcceptCollector(collector)
            upstream.collect(filterCollector)
        }
        private inner class FilterAcceptCollector(
            private val downstream: FlowCollector<Variant.FirstVariant>
        ) : FlowCollector<Variant> {
            override suspend fun emit(value: Variant) {
                if (value is Variant.FirstVariant) {
                    downstream.emit(value)
                }
            }
        }
    }
}

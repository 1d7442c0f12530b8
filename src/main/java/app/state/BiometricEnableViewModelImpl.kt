/*
 * Drives the screen that asks the user to turn on biometric login. Callers push actions through
 * submitInput into one shared input flow, and init splits that flow into two debounced pipelines.
 * Refresh actions become a navigate event, and Retry actions trigger a call to enableBiometric. On
 * success the pipeline emits true on the biometric-enabled flow and then a navigate event; on
 * failure it sends a BlockLoadState tagged "enableBiometric" to the state flow.
 */
package app.state

import app.analytics4.BiometricEvent.AskEnableBioScreenOpenEvent
import app.analytics4.BiometricEvent.EnableBioButtonClickEvent
import app.bridge.BlockLoadState
import app.bridge.BridgeInput
import app.logic.MemberDataLogic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class BiometricEnableViewModelImpl : ActionViewModel() {

    /**
     * Resolved lazily through Koin, so the lookup happens on the first enable request, not at
     * construction.
     */
    private val biometricUseCase: MemberDataLogic by inject()

    // Events
    private val errorEvents = MutableSharedFlow<BlockLoadState>()
    /**
     * Both pipelines emit navigation here, and eventFlow passes it through a second one-second
     * debounce.
     */
    private val closeEvents = MutableSharedFlow<ActionViewModel.Event2>()

    override fun stateFlow(): MutableSharedFlow<BlockLoadState> = errorEvents

    /**
     * A navigate emitted at 0 ms reaches collectors at about 1000 ms; another emitted within that
     * second replaces it, so one navigation is delivered.
     */
    override fun eventFlow(): Flow<ActionViewModel.Event2> =
        closeEvents
            .debounce(1000L)

    // Actions
    private val inputEvents = MutableSharedFlow<ActionViewModel.Action>()

    // Emits true once biometric login has been enabled
    private val biometricEnabledEvents = MutableSharedFlow<Boolean>()

    override fun biometricEnabledFlow(): MutableSharedFlow<Boolean> = biometricEnabledEvents

    override fun submitInput(input: BridgeInput) {
        // An input that is not an Action throws ClassCastException here, before anything is
        // launched.
        val action = input as ActionViewModel.Action
        // Emitting inside a launched coroutine keeps this call non-suspending; with no replay, an
        // action that arrives while nothing collects is dropped.
        scopeHolder.scope.launch(mainContext) {
            inputEvents.emit(action)
        }
    }

    /**
     * Each pipeline debounces by 1000 ms, so taps at 0 ms and 600 ms yield one action, released at
     * 1600 ms. In the enable pipeline, flowOn(ioContext) moves every operator before it, including
     * enableBiometric and both emits, onto ioContext.
     */
    init {
        track(AskEnableBioScreenOpenEvent)

        // Close Buttons
        inputEvents
            .closeActionFlow()
            .debounce(1000L)
            .onEach { closeEvents.emit(ActionViewModel.Event2.Navigate.Instance) }
            .launchIn(scopeHolder.scope)

        // Enable Biometric
        inputEvents
            .enableActionFlow()
            .debounce(1000L)
            .onEach { track(EnableBioButtonClickEvent) }
            .withHandlers(
                scopeType = defaultScopeType,
                defaultTransform = { error -> errorEvents.emit(asBlockLoadState("enableBiometric", error)) }
            ) { _ ->
                biometricUseCase.enableBiometric()
            }
            .onEach {
                // True is emitted before the navigate event, so it reaches subscribers of the
                // enabled flow before navigation is sent.
                biometricEnabledEvents.emit(true)
                closeEvents.emit(ActionViewModel.Event2.Navigate.Instance)
            }
            .flowOn(ioContext)
            .launchIn(scopeHolder.scope)
    }

    /**
     * Keeps only Refresh actions, in arrival order, and drops the rest; the close pipeline is
     * built on it.
     */
    private class CloseActionFlow(
        private val inputEvents: Flow<ActionViewModel.Action>,
    ) : Flow<ActionViewModel.Action.Refresh> {

        override suspend fun collect(collector: FlowCollector<ActionViewModel.Action.Refresh>) {
            inputEvents.collect(
                object : FlowCollector<ActionViewModel.Action> {
                    override suspend fun emit(value: ActionViewModel.Action) {
                        if (value is ActionViewModel.Action.Refresh)
                            collector.emit(value)
                    }
                }
            )
        }
    }

    /**
     * Same filter as CloseActionFlow, but it keeps only Retry actions, which feed the enable
     * pipeline.
     */
    private class EnableActionFlow(private val inputEvents: Flow<ActionViewModel.Action>,) :
        Flow<ActionViewModel.Action.Retry> {

        override suspend fun collect(collector: FlowCollector<ActionViewModel.Action.Retry>) {
            inputEvents.collect(
                object : FlowCollector<ActionViewModel.Action> {
                    override suspend fun emit(value: ActionViewModel.Action) {
                        if (value is ActionViewModel.Action.Retry)
                            collector.emit(value)
                    }
                }
            )
        }
    }

    /**
     * Wraps the receiver so that init can chain the filters like flow operators.
     */
    private fun Flow<ActionViewModel.Action>.closeActionFlow() = CloseActionFlow(this)
    private fun Flow<ActionViewModel.Action>.enableActionFlow() = EnableActionFlow(this)
}

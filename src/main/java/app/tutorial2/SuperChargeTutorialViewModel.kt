/*
 * Turns tutorial inputs into calls on an injected SuperChargeTutorialLogic and turns that logic's
 * status changes into navigation and dismissal events for the screen. Inputs pass through
 * submitInput into one shared action flow, which init splits by action type into a decode pipeline
 * and a start pipeline, and failures in either become errorEvents. Status values from the logic's
 * display model become effects that go through navigate.
 */
package app.tutorial2

import app.bridge.BlockLoadState
import app.bridge.BridgeInput
import app.parking2.SuperChargeTutorialLogic
import app.ui.layout.mapThrowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SuperChargeTutorialViewModel : TutorialState() {

    private val viewModel: SuperChargeTutorialLogic by inject()

    // Actions
    private val positiveActionEvents = MutableSharedFlow<TutorialState.TutorialAction>(replay = 2)

    // Navigation
    private val _navigateEvents = MutableSharedFlow<TutorialState.TutorialEffect>()

    // Errors
    override val errorEvents = MutableSharedFlow<BlockLoadState>()

    // UI data
    override val dismissEvents = MutableSharedFlow<TutorialState.TutorialEvent>()
    /**
     * Stays null until the start pipeline emits its first phase.
     */
    override val state = MutableStateFlow<TutorialState.TutorialPhase?>(null)

    override val config
        get() = viewModel.displayModel.config
            .stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = null)

    /**
     * Only the last effect after one second without a new one is delivered; Confirm followed by
     * Close 300 ms later yields only Close.
     */
    override val navigateEvents: Flow<TutorialState.TutorialEffect>
        get() = _navigateEvents.debounce(1000)

    fun submitInput(input: BridgeInput) {
        // Any input that is not a TutorialAction makes this cast throw ClassCastException before a
        // coroutine is launched.
        val action = input as TutorialState.TutorialAction
        scope.launch(mainImmediate) {
            positiveActionEvents.emit(action)
        }
    }

    fun navigate(effect: TutorialState.TutorialEffect) {
        scope.launch(mainImmediate) {
            _navigateEvents.emit(effect)
        }
    }


    init {

        // flatMapLatest cancels a decode still running when a newer InitAction arrives, so only
        // the latest tutorial string finishes decoding.
        positiveActionEvents
            .filterIsInstance<TutorialState.TutorialAction.InitAction>()
            .flatMapLatest {action ->
                flow<Unit>{
                    viewModel.decodeAndEmit(action.tutorialGsonStr)
                    // The Unit only ends the inner flow and is not read downstream.
                    emit(Unit)
                }.catch { error ->
                    errorEvents.emit(mapThrowable(error, "initData", tag, logger))
                }


            }
            .launchIn(scope)

        // Start actions arriving less than a second apart collapse into one, so three taps within
        // 500 ms produce a single handleDisplayModel call.
        positiveActionEvents
            .filterIsInstance<TutorialState.TutorialAction.Start>()
            .debounce(1000)
            .flatMapLatest {_ ->
                flow {

                    viewModel.handleDisplayModel()
                    emit(Unit)

                }.onStart {
                    state.emit(TutorialState.TutorialPhase.Finished)
                }.catch { error ->
                    errorEvents.emit(
                        mapThrowable(
                            error,
                            "handlePositiveActionEvent",
                            tag,
                            logger
                        )
                    )
                }.onCompletion {
                    state.emit(TutorialState.TutorialPhase.Loading)
                }

            }
            .flowOn(ioDispatcher)
            .launchIn(scope)


        // Begin, Show and Skip go through navigate and so are debounced, while Complete is emitted
        // on dismissEvents directly without delay.
        viewModel.displayModel
            .status
            .asActivityStateFlow()
            .onEach { action ->

                when (action) {
                    SuperChargeTutorialLogic.TutorialAction.Begin -> navigate(TutorialState.TutorialEffect.Confirm)
                    SuperChargeTutorialLogic.TutorialAction.Show -> navigate(TutorialState.TutorialEffect.Close)
                    SuperChargeTutorialLogic.TutorialAction.Skip -> navigate(TutorialState.TutorialEffect.ShowHint)
                    SuperChargeTutorialLogic.TutorialAction.Complete -> dismissEvents.emit(
                        TutorialState.TutorialEvent.Dismissed
                    )

                }
            }.launchIn(scope)

    }

}

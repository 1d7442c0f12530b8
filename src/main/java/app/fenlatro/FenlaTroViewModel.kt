/*
 * Turns Intent2 inputs into the flows that EditProfileLogic exposes. onInput sends ClickBack and
 * ClickSave to a flow with no replay, where debounced collectors emit Effect values. Every other
 * intent goes to a replay-one flow, and there ClickReset starts a repository fetch. The fetched
 * text goes to messages, fetch failures reach stateFlow as mapped BlockLoadState values, and
 * sideEffectFlow holds the Event2 set around each fetch.
 */
package app.fenlatro

import app.bridge.BlockLoadState
import app.bridge.BridgeInput
import app.imaging.ImageSupport
import app.setting.FenlaTro
import app.ui.layout.mapThrowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class FenlaTroViewModel :
    EditProfileLogic() {
    /**
     * Replays the last intent, so a ClickReset emitted before tncText starts collecting is still
     * handled.
     */
    private val otherInputs = MutableSharedFlow<Intent2>(replay = 1)
    private val acceptedInputs = MutableSharedFlow<Intent2>()
    private val actionEvents = MutableSharedFlow<Effect>()

    private val repository: FenlaTro by inject()

    private val tncState = MutableStateFlow<Event2?>(null)
    private val errorEvents = MutableSharedFlow<BlockLoadState>()

    private val tncText: StateFlow<String?> =
        otherInputs
            .filterIsInstance<Intent2.ClickReset>()
            .onEach {
                // Set for each ClickReset before its fetch begins.
                tncState.value = Event2.NavigateBack
            }.flatMapLatest {
                flow<String> { emit(repository.fetchFenlaTro()) }
                    .catch { e ->
                        errorEvents.emit(
                            mapThrowable(
                                e,
                                "fetchFenlaTro fail",
                                viewModelName,
                                logger,
                            ),
                        )
                    }.onCompletion {
                        // onCompletion runs on success, failure or cancellation, so ShowLoading is
                        // set when each fetch ends.
                        tncState.value = Event2.ShowLoading
                    }.flowOn(ioDispatcher)
            }.stateIn(ImageSupport.extractScope(scopeHolder), SharingStarted.Eagerly, null)

    init {
        acceptedInputs
            .filterIsInstance<Intent2.ClickSave>()
            .debounce(1000L)
            .onEach {
                actionEvents.emit(Effect.ShowError)
            }.launchIn(ImageSupport.extractScope(scopeHolder))

        acceptedInputs
            .filterIsInstance<Intent2.ClickBack>()
            .debounce(1000L)
            .onEach {
                actionEvents.emit(Effect.ShowSuccess)
            }.launchIn(ImageSupport.extractScope(scopeHolder))
    }

    override fun onInput(input: BridgeInput) {
        // Any input that is not an Intent2 makes this cast throw.
        val intent = input as Intent2
        ImageSupport.extractScope(scopeHolder).launch(dispatcher) {
            when (intent) {
                // These two feed the debounced collectors in init, and the rest go to otherInputs,
                // where only ClickReset is acted on.
                Intent2.ClickBack, Intent2.ClickSave -> acceptedInputs.emit(intent)
                else -> otherInputs.emit(intent)
            }
        }
    }

    override val events: Flow<Effect>
        get() = actionEvents

    override val messages: StateFlow<String?>
        get() = tncText

    override val stateFlow: MutableSharedFlow<BlockLoadState>
        get() = errorEvents

    override val sideEffectFlow: MutableStateFlow<Event2?>
        get() = tncState
}

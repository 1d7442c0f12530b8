/*
 * Turns deep-link inputs into effects: createInput emits each input on a shared flow from a
 * coroutine, and two collectors started in init split it by type, debounce each for one second,
 * then forward clicks to the injected CampaignState or emit Empty to getEffects subscribers.
 */
package app.inbox

import app.campaign.state.CampaignState
import app.campaign.state.CampaignState.Action.HandleDeeplinkEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class InboxDetailViewModel : DeepLinkViewModel() {
    /**
     * With no replay or buffer, an Empty effect emitted while nobody collects is lost.
     */
    private val effects: MutableSharedFlow<DeepLinkEffect> = MutableSharedFlow()

    override fun getEffects(): Flow<DeepLinkEffect> {
        return effects
    }

    private val inputs = MutableSharedFlow<DeepLinkAction>()

    init {
        // Debounce keeps only the last click of a burst: clicks at 0 and 600 ms yield one handling
        // at 1600 ms.
        inputs
            .filterIsInstance<DeepLinkAction.ClickDeepLinkAction>()
            .debounce(1000L)
            .onEach {
                viewModel.value.handleAction(HandleDeeplinkEvent(it.deeplink, false))
            }
            .launchIn(scope)

        inputs
            .filterIsInstance<DeepLinkAction.Empty>()
            .debounce(1000L)
            .onEach {
                effects.emit(DeepLinkEffect.Empty)
            }
            .launchIn(scope)
    }

    override fun createInput(input: DeepLinkAction) {
        scope.launch(dispatcher) {
            inputs.emit(input)
        }
    }

    /**
     * Resolved lazily, on the first debounced click.
     */
    private val viewModel by inject<CampaignState>()
}

/*
 * A view model that feeds a retry intent into its shared input flow at startup, which sets the
 * show and hide delay flows exposed as loading and error state. Refresh intents log a close-click
 * analytics event and emit a ready state, which observeItems passes on.
 */
package app.feature.state

import app.analytics4.AnalyticsEvent
import app.logic.WelmeVoTooltips
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class WelmeVoTooltipsViewModelImpl : FeatureViewModel() {

    private val userInfoUseCase: WelmeVoTooltips by inject()
    private val showDelayState = MutableStateFlow(0)
    private val hideDelayState = MutableStateFlow(0)
    private val tooltipClickEvents = MutableSharedFlow<FeatureState>()
    /**
     * A replay of one keeps the startup retry intent for collectors that subscribe after it was
     * emitted.
     */
    internal val inputEvents = MutableSharedFlow<FeatureIntent>(1)

    init {
        createInput(FeatureIntent.RetryIntent)

        // mapLatest cancels an unfinished earlier retry, so only the newest one reaches onEach and
        // sets the delays.
        inputEvents
            .filterIsInstance<FeatureIntent.RetryIntent>()
            // Resolves the use case; the tooltip info keeps its default values.
            .mapLatest { userInfoUseCase.let { WelmeVoTooltips.Info() } }
            .onEach {
                showDelayState.emit(2500)
                hideDelayState.emit(10)
            }
            .launchIn(viewModelScope.coroutineScope)

        // Refresh intents followed by another within 1000 ms are dropped, so rapid repeats log the
        // event once.
        inputEvents
            .filterIsInstance<FeatureIntent.RefreshIntent>()
            .debounce(1000)
            .onEach { trackEvent(AnalyticsEvent.MyProfileWelmeVoTooltipClickClose) }
            .onEach { tooltipClickEvents.emit(FeatureState.ReadyState) }
            .launchIn(viewModelScope.coroutineScope)
    }

    private fun createInput(input: FeatureIntent) {
        viewModelScope.coroutineScope.launch(launchContext()) {
            inputEvents.emit(input)
        }
    }

    /**
     * This second debounce adds to the refresh debounce, so a ready state arrives about two
     * seconds after the last refresh.
     */
    override fun observeItems() = tooltipClickEvents.debounce(1000)


    override fun getLoadingState() = showDelayState

    override fun getErrorState() = hideDelayState
}

/*
 * Turns screen input into list data, navigation and analytics for a conversion list. Click events
 * feed one pipeline that loads the list into a StateFlow and another that turns detail clicks into
 * a deeplink for CampaignState. Requests feed getDetails and a back-button analytics collector,
 * and load failures surface through getState.
 */
package app.telnera

import app.analytics4.InAppEvent
import app.bridge.BlockLoadState
import app.bridge.BridgeInput
import app.bridge.BridgeRequest
import app.campaign.state.CampaignState
import app.http.HttpUrlBuilder
import app.logic.TelneRaRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.koin.core.component.get

internal class TelneRaViewModelImpl : ConversionModel() {
    private val inputUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TelneRaRepository>() }
    /**
     * With no replay, requests emitted while nothing is collecting are dropped.
     */
    private val telneRaListRequests: MutableSharedFlow<ConversionDetail> = MutableSharedFlow()
    /**
     * Replay of two keeps the EmptyClickEvent sent from init for the list pipeline, whose
     * collector starts later because initializers run in declaration order.
     */
    private val inputEvents: MutableSharedFlow<ClickEvent> = MutableSharedFlow(replay = 2)
    private val navEvents: MutableSharedFlow<BlockLoadState> = MutableSharedFlow()
    private val ticketStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CampaignState>() }

    override fun createInput(input: BridgeInput) {
        // Any other BridgeInput type makes this cast throw ClassCastException.
        input as ClickEvent
        scope.launch(dispatcher()) {
            inputEvents.emit(input)
        }
    }

    override fun submitRequest(request: BridgeRequest) {
        request as ConversionDetail
        scope.launch(dispatcher()) {
            telneRaListRequests.emit(request)
        }
    }

    override fun getState(): MutableSharedFlow<BlockLoadState> {
        return navEvents
    }

    @OptIn(FlowPreview::class)
    override fun getDetails(): Flow<ConversionDetail> {
        // Only the last request after one quiet second passes, so two submits 400 ms apart yield
        // just the second.
        return telneRaListRequests.debounce(1000L)
    }

    override fun getEvents(): StateFlow<List<TelneRaContent>> {
        return _telneRaList
    }

    init {
        // Queues the first list load before the list pipeline exists.
        createInput(ClickEvent.EmptyClickEvent)
        InAppEvent.ConversionListScreenOpen.sendAnalyticEvent()
    }

    // Loads the conversion list whenever an EmptyClickEvent arrives; failures are reported on navEvents
    private val _telneRaList: StateFlow<List<TelneRaContent>> = inputEvents
        .filterIsInstance<ClickEvent.EmptyClickEvent>()
        .logException<ClickEvent.EmptyClickEvent, List<TelneRaContent>>(
            scopeType = scopeType,
            onExceptionEmit = {
                navEvents.emit(toApiError("fetchTelneRaContent", it))
            },
            fetch = {
                inputUseCase.fetchTelneRaList()
            }
        )
        .flowOn(ioDispatcher())
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Rapid taps open only one detail page, the last one tapped within a one-second quiet window.
     */
    @OptIn(FlowPreview::class)
    private val navUrl = inputEvents
        .filterIsInstance<ClickEvent.ClickTelneRaDetail>()
        .debounce(1000L)
        .map { it.item }
        .onEach {
            // Both events carry the same partner name and rates and are sent once per debounced
            // click.
            InAppEvent.ConversionListClickConversion(
                it.header.partnerName,
                it.conversionRateFrom,
                it.conversionRateTo,
            ).sendAnalyticEvent()
            InAppEvent.ConversionInAppScreenOpen(
                it.header.partnerName,
                it.conversionRateFrom,
                it.conversionRateTo,
            ).sendAnalyticEvent()
        }
        .map {
            // In-app deeplink to the conversion detail page, carrying the item's url as a query parameter
            val builder = HttpUrlBuilder()
            builder.scheme = "openExampleApp"
            builder.host("pointconversiondetail")
            builder.addQueryParameter("url", it.url)
            builder.toString()
        }
    /**
     * Collection starts at construction and lasts until scope is cancelled.
     */
    private val _handleClickTelneRaNavJob = navUrl
        .onEach {
            ticketStore.deeplink(
                CampaignState.Request.Deeplink(
                    url = it,
                    isFirstOpen = false
                )
            )
        }
        .launchIn(scope)

    /**
     * Back-button analytics fire once per burst of EmptyDetail requests, and other
     * ConversionDetail types are ignored.
     */
    @OptIn(FlowPreview::class)
    private val gaBackEvent = telneRaListRequests
        .filterIsInstance<ConversionDetail.EmptyDetail>()
        .debounce(1000L)
        .onEach { InAppEvent.ConversionListClickBackButton.sendAnalyticEvent() }
        .launchIn(scope)
}

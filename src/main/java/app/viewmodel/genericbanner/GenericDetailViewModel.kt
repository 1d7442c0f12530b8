/*
 * Drives a detail screen: each UiAction.Fetch becomes a repository fetch, and the fetched fields
 * are copied into separate state flows that the overridden properties expose. That fetch pipeline
 * runs upstream of flowOn(ioDispatcher()). Browser requests and actions enter through onRequest
 * and onAction and are buffered in shared flows. Collectors started in init turn them into
 * analytics events. The click collectors read _rewardState, _title and _banner, which the fetch
 * pipeline writes, so their events carry campaign data only after a campaign detail has been
 * fetched.
 */
package app.viewmodel.genericbanner

import Pf.n_2
import app.analytics4.InAppEvent
import app.analytics4.MallEvent
import app.base.BlockLoadState
import app.campaign.state.CampaignState
import app.flow2.DateFormatter
import app.logic.ContentItem
import app.logic.DetailRepository
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Overrides the abstract state and entry points of CampaignDetailViewModel; the repository and
 * CampaignState are resolved lazily through Koin's inject.
 */
internal class GenericDetailViewModel : CampaignDetailViewModel() {
    private val detailUseCase: DetailRepository by inject()
    private val _errorEvents = MutableSharedFlow<BlockLoadState>()
    private val _events = MutableSharedFlow<BrowserEvent>()
    /**
     * replay = 1 keeps the latest action for a collector that subscribes later. The other two
     * shared flows have no replay, so an emission made while nothing collects is dropped.
     */
    private val _actions = MutableSharedFlow<UiAction>(replay = 1)


    private val _pages = MutableStateFlow(listOf<String>())
    private val _title = MutableStateFlow("")
    private val _dialogState = MutableStateFlow<n_2?>(null)
    private val _banner = MutableStateFlow<n_2?>(null)
    private val _subtitle = MutableStateFlow("")
    private val _error = MutableStateFlow("")
    private val _detailState = MutableStateFlow<String?>(null)
    private val _processState = MutableStateFlow<String?>(null)
    /**
     * Set inside perform before the repository call, so it names the latest requested item even
     * when that fetch fails; the click collectors test it for CampaignDetail.
     */
    private val _rewardState = MutableStateFlow<ContentItem?>(null)
    private val _errorState = MutableStateFlow<String?>(null)
    private val analyticsTracker : CampaignState by inject()


    init {
        /*
         * Fetches the detail for every Fetch action and publishes its fields.
         * A failed fetch is emitted as an error state.
         * Screen-open analytics are reported for campaign details and mall news.
         */
        _actions.filterIsInstance<UiAction.Fetch>()
            .withErrorHandling(
                errorHandlingConfig,
                onError = { error ->
                    _errorEvents.emit(toBlockLoadState("fetchGenericDetail", error))
                }, perform = { action ->
                    _rewardState.value = action.detailType
                    action.detailType to detailUseCase.fetchDetail(action.detailType)
                }).onEach { (item, detail) ->
                    _pages.value = detail.imageUrlList
                    _title.value = detail.title
                    // The start and end date values are stored unformatted; each click collector
                    // formats _banner again when it fires.
                    _dialogState.value = detail.startDateTime
                    _banner.value = detail.endDateTime
                    _subtitle.value = detail.description
                    _error.value = detail.tncLink
                    _detailState.value = detail.ctaTitle
                    _processState.value = detail.ctaContent

                    // The branch is chosen by the type of the requested item carried through the
                    // pair, not by anything in the response.
                    when (item) {
                        is ContentItem.CampaignDetail -> {
                            // Stays empty when the detail has no end date, so the event then
                            // reports an empty expiry; otherwise the value is parsed by
                            // DateFormatter.toDate and rendered again by DateFormatter.format.
                            var endDateString: String = ""
                            if (detail.endDateTime != null){
                                val endDate = DateFormatter.toDate(detail.endDateTime)
                                 endDateString =
                                    endDate.let { DateFormatter.format(it) }.toString()
                            }
                            val title = detail.title
                            trackEvent(
                                InAppEvent.EarnCampaignDetailScreenOpen(
                                    campaignTitle = title, campaignExpiryDate = endDateString
                                )
                            )
                        }

                        is ContentItem.MallNews -> {
                            try {
                                // A name carried on the item skips the network lookup. On failure,
                                // _errorState is cleared so no earlier fetch's name is kept.
                                val mallName = item.mallName ?: detailUseCase.fetchMallName(item.mallId)
                                _errorState.value = mallName
                            }
                            catch (_:Exception){
                                // the mall name stays unset when it cannot be fetched
                                _errorState.value = null
                            }
                        }


                        is ContentItem.HomePromotion -> {

                        }
                        is ContentItem.PartnerNews -> {

                        }
                        is ContentItem.PointPromotionBanner -> {

                        }
                        is ContentItem.YearRoundOffer -> {

                        }
                    }
                }.onEach { (action , _ ) ->
                    if(action is ContentItem.MallNews){
                        // The item's id is sent as text through toString.
                        val id : String = action.id.toString()
                       // This runs after the first onEach for the same item, so the title, pages
                       // and mall name come from this fetch. The name is empty when this fetch's
                       // lookup failed.
                       val mallName =  _errorState.value ?: ""
                        val title = _title.value
                        val bannerSize = _pages.value.size
                        // hasCta is true only when ctaTitle held non-blank text; bannerSize counts
                        // the image URLs and is zero for an empty list.
                        val hasCTA = !_detailState.value.isNullOrBlank()
                       trackEvent(
                           MallEvent.MallNewsDetailScreenOpen(

                               bannerCount = bannerSize,
                               mallPartnerId = id,
                               mallPartnerName = mallName,
                               title =  title,
                               hasCta = hasCTA
                           )
                       )
                    }
                }.flowOn(ioDispatcher()).launchIn(viewModelScope.coroutineScope)

        // debounce(1000) drops a request when another of the same type follows within one second,
        // so a burst of taps yields one event, sent a second after the last one. For any item type
        // other than CampaignDetail the collector does nothing.
        _events.filterIsInstance<BrowserEvent.Empty>().debounce(1000).onEach {
            val reward = _rewardState.value
            if (reward is ContentItem.CampaignDetail) {
                // Uses the end date from the most recent fetch; when it is null the expiry is sent
                // as an empty string.
                val dateString = _banner.value?.let {
                    val endDate = DateFormatter.toDate(it)
                    DateFormatter.format(endDate)
                } ?: ""
                val title = _title.value
                trackEvent(
                    InAppEvent.EarnCampaignDetailClickBackButton(
                        campaignTitle = title, campaignExpiryDate = dateString
                    )
                )
            }

        }.launchIn(viewModelScope.coroutineScope)

        // Same pattern as the back-button collector, reporting a tap on the banner image with the
        // title and formatted end date.
        _events.filterIsInstance<BrowserEvent.BannerImage>().debounce(1000).onEach {
            val reward = _rewardState.value
            if (reward is ContentItem.CampaignDetail) {
                val dateString = _banner.value?.let {
                    val endDate = DateFormatter.toDate(it)
                    DateFormatter.format(endDate)
                } ?: ""
                val title = _title.value
                trackEvent(
                    InAppEvent.EarnCampaignDetailClickImage(
                        campaignTitle = title, campaignExpiryDate = dateString
                    )
                )
            }
        }.launchIn(viewModelScope.coroutineScope)

        // Reports a text-link tap for campaign details, with the same one-second debounce and
        // end-date handling.
        _events.filterIsInstance<BrowserEvent.NativeExternalBrowser>().debounce(1000).onEach {
            val reward = _rewardState.value
            if (reward is ContentItem.CampaignDetail) {
                val dateString = _banner.value?.let {
                    val endDate = DateFormatter.toDate(it)
                    DateFormatter.format(endDate)
                } ?: ""
                val title = _title.value
                trackEvent(
                    InAppEvent.EarnCampaignDetailClickTextLink(
                        campaignTitle = title, campaignExpiryDate = dateString
                    )
                )
            }
        }.launchIn(viewModelScope.coroutineScope)

        // CTA actions come from _actions, not _events, so they are debounced apart from browser
        // requests.
        _actions.filterIsInstance<UiAction.ClickCta>().debounce(1000).onEach {
            val reward = _rewardState.value
            if (reward is ContentItem.CampaignDetail) {
                val dateString = _banner.value?.let {
                    val endDate = DateFormatter.toDate(it)
                    DateFormatter.format(endDate)
                } ?: ""
                val title = _title.value
                trackEvent(
                    InAppEvent.EarnCampaignDetailClickCTA(
                        campaignTitle = title, campaignExpiryDate = dateString
                    )
                )
            }
        }.onEach {
            // Runs for every CTA that survives the debounce, whatever the item type, passing its
            // url to CampaignState as a deeplink event with false as the second argument.
            analyticsTracker.handleAction(CampaignState.DeeplinkEvent.HandleDeeplinkEvent(it.url, false))
        }.launchIn(viewModelScope.coroutineScope)


    }

    // Exposed state and event flows
    override val loadingState = _pages
    override val receiptState = _banner
    override val rewardState = _subtitle
    override val detailState = _processState
    override val dialogState = _dialogState
    override val processState = _detailState
    override val bannerUrl: StateFlow<String> = _title
    override val errorState = _error
    /**
     * Emits the BlockLoadState built when a fetch fails, tagged fetchGenericDetail.
     */
    override val navigationEvents = _errorEvents
    /**
     * The same flow that the three browser-event collectors in init read.
     */
    override val effects = _events
    // Public event entry points: actions and requests are emitted to their shared flows
    override fun onAction(action: UiAction) {
        // The emit runs in a launched coroutine with launchContext(), so the caller does not
        // suspend while collectors receive the action.
        viewModelScope.coroutineScope.launch(launchContext()) {
            _actions.emit(action)
        }

    }

    /**
     * Each request reaches the collector whose filterIsInstance type matches it, and any collector
     * of effects.
     */
    override fun onRequest(request: BrowserEvent) {
        viewModelScope.coroutineScope.launch(launchContext()) {
            _events.emit(request)
        }
    }
}

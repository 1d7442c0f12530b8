/*
 * Routes screen input for a popup advertisement to analytics and deep-link handling. handleInput
 * pushes each AdScreenEvent into a shared flow, and two collectors started in init split it by
 * type. Clicks are logged and then open the ad's redirect link, while impressions are logged
 * against the first entry of getEvents().
 */
package advertise

import app.advertise.AdvertiseDataStore
import app.analytics4.HomeEvent
import app.campaign.state.CampaignState
import app.campaign.state.DeeplinkViewModelImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class AdvertiseViewModelImpl : AdScreenState() {
    private val adRepository by inject<AdvertiseDataStore>()
    private val detailViewModel by inject<CampaignState>()

    /**
     * Has no replay or buffer, so events emitted before the init collectors subscribe are dropped.
     */
    private val inputEvents = MutableSharedFlow<AdScreenEvent>()

    override fun getEvents() = adRepository.hasAdvertise.asStateFlow()

    init {
        inputEvents
            .filterIsInstance<AdScreenEvent.ClickAdvertiseEvent>()
            // Ignore repeated clicks that come within a second
            .debounce(1000)
            .onEach { event ->
                val advertisement = event.advertisement
                    .let {
                        mapOf("popup_ad_id" to it.id, "popup_ad_name" to it.name)
                    }
                val tracker = HomeEvent(
                    category = "home",
                    action = "home",
                    subaction = "click_popup_ad",
                    properties = advertisement
                )
                // This step runs before the deep-link step for the same click, because onEach
                // stages run in chain order.
                unregister(tracker)
            }
            .onEach { event ->
                val link = event.advertisement.redirectLink
                // Null links are skipped. The injected CampaignState must be a
                // DeeplinkViewModelImpl here, or the cast throws.
                if (link != null)
                    (detailViewModel as DeeplinkViewModelImpl).handleAction(
                        CampaignState.DeeplinkEvent.HandleDeeplinkEvent(
                            deepLink = link,
                            checkReplace = false
                        )
                    )
            }
            .launchIn(viewModelScope.extractScope())

        inputEvents
            .filterIsInstance<AdScreenEvent.ImpressionPopupAdEvent>()
            .onEach {
                // Reads the current advertisement list rather than the event, so it throws if that
                // list is empty.
                val advertisement = getEvents().value.first()
                val tracker = HomeEvent(
                    category = "home",
                    action = "home",
                    subaction = "impr_popup_ad",
                    properties = mapOf(
                        "popup_ad_id" to advertisement.id,
                        "popup_ad_name" to advertisement.name
                    )
                )
                attachListener(tracker, advertisement.id.toString())
            }
            .flowOn(getIoRepository())
            .launchIn(viewModelScope.extractScope())
    }

    override fun handleInput(input: AdScreenEvent) {
        // emit suspends while the collectors take the event, so it runs in a new coroutine and
        // handleInput returns at once.
        viewModelScope.extractScope().launch(getLaunchContext()) {
            inputEvents.emit(input)
        }
    }
}

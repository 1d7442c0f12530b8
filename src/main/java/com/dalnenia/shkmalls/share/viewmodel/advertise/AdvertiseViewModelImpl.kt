/*
 * Routes advertisement UI events through one shared flow into two collectors that start when the
 * view model is built. createInput emits each event on the main dispatcher. Click events are
 * throttled, logged as analytics and, when a redirect link exists, passed to the injected deeplink
 * view model. Impression events log an analytics event for the advertisement read from the data
 * store's flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.advertise

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.home.AdvertiseDataStore
import com.dalnenia.shkmalls.share.data.home.Advertisement
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.HomeV2Event
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class AdvertiseViewModelImpl: AdvertiseViewModel() {

    private val advertiseDataStore: AdvertiseDataStore by inject()
    private val deeplinkViewModel: DeeplinkViewModel by inject()

    /**
     * Has no replay, so events emitted before the collectors subscribe are lost.
     */
    private val inputs = MutableSharedFlow<AdvertiseInput>()

    override fun createInput(event: Input.Event) {
        // Callers must pass an AdvertiseInput; any other event fails this cast.
        with(event as AdvertiseInput) { viewModelScope.launch(mainDispatcher) {
            inputs.emit(this@with)
        } }
    }

    override val hasAdvertisement: SharedFlow<Advertisement>
        get() = advertiseDataStore.hasAdvertise.asSharedFlow()

    val _clickItemJob: Job = inputs
        .filterIsInstance<AdvertiseInput.ClickAdvertise>()
        // Ignore repeated clicks within one second
        .throttleFirst(1000)
        .onEachScope {
            val advertisement = it.advertisement
            val event =
                HomeV2Event.createPopupEvent(advertisement.id, advertisement.name, "click_popup_ad")
            sendEventWithLogin(event)
        }
        .onEach {
            // A null redirect link still logs the click but opens nothing.
            with(it.advertisement.redirectLink) {
                if(this != null) {
                    deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(
                        this))
                }
            }
        }
        .launchIn(viewModelScope)

    val _impressionGAEventJob: Job = inputs
        .filterIsInstance<AdvertiseInput.ImpressionPopupAdEvent>()
        .onEachScope {
            // The advertisement comes from hasAdvertisement's replay cache, not from the event;
            // its id is also passed as a string.
            with(hasAdvertisement.replayCache.first()) { logImpressionEventWithLoginStatus(HomeV2Event.createPopupEvent(this.id, this.name, "impr_popup_ad"), this.id.toString()) }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)
}

/*
 * Holds main-screen state as flows that the observer and collector classes read and emit into: VIP
 * status, current route, tutorial flag, popup ad and member-tier events. Injected services resolve
 * lazily through Koin on first use. The queue view model's UI state yields the queue numbers.
 * Restaurant queueing or ordering events become route strings emitted on queueNavigationRequests.
 */
package viewmodel

import advertise.AdVisibility
import app.advertise.Advertisement
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.model.EncodedString
import advertise.AdScreenState
import app.tutorial.TutorialViewModel
import json.gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import login.LoginStatusService
import app.navigation.AppLifecycleHelper
import app.navigation.NavRoute
import app.navigation.NavViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import queue.QueueType
import app.restaurant.state.RestaurantEvent
import app.reward3.RewardStatusProvider
import route.MainRoute
import app.logic.SignalHub

class MainViewModel : ViewModel(), KoinComponent, RewardStatusProvider {
    private val navigator by inject<AppLifecycleHelper>()
    private val signalHub by inject<SignalHub>()
    private val mallQueue by inject<NavViewModel>()
    private val loginService by inject<LoginStatusService>()
    private val members by inject<AdScreenState>()
    private val analytics by inject<TutorialViewModel>()

    /**
     * Null means not yet known; HotKeyStatusObserver later emits true or false.
     */
    val isVip = MutableStateFlow<Boolean?>(null)

    val currentScreen = MutableStateFlow<MainRoute>(MainRoute.Home)

    /**
     * These have no replay or buffer, so a value emitted with no active collector is dropped, and
     * late collectors miss earlier values.
     */
    val mainHiddenEvents = MutableSharedFlow<Boolean>()
    val queueNavigationRequests = MutableSharedFlow<String>()

    val popupAdState = MutableStateFlow<Advertisement?>(null)
    val memberTierEvents = MutableSharedFlow<AdVisibility>()

    /**
     * Set true when either the member-tier tutorial or the popup ad is shown, so only the first of
     * them appears; reset to false when the user becomes null.
     */
    val tutorialShown = MutableStateFlow(false)

    override val isEnabled: Boolean
        get() = RewardStatusProvider.RewardStatusHelper.isGuest

    fun getCurrentScreen() = currentScreen.value
    fun getMallQueue() = mallQueue

    /**
     * Maps the queue view model's current list to its numbers; an empty list gives an empty
     * result.
     */
    fun getQueueNumbers() = getMallQueue().uiState.value.map{it.number}

    fun buildScreenParams(): NavRoute.Main {
        return NavRoute.Main(getCurrentScreen())
    }

    // Builds the route for a queueing or ordering result and emits it for navigation
    fun handleResultQueueingResult(queueing: RestaurantEvent?) {
        // Shared by the shop-queueing and EatEasy-ordering routes.
        val uriText = Uri.encode(gson.toJson(QueueType.RestaurantQueueInMall))
        val jsonString = when(queueing) {
            is RestaurantEvent.Queuing.ShopQueueing -> "QueueDetailScreenNav/${queueing.shopId}/$uriText"
            is RestaurantEvent.Queuing.GuluQueueing -> "RestaurantGULUWebViewScreen/${Uri.encode(gson.toJson(EncodedString(queueing.ticketUrl)))}/${Uri.encode(gson.toJson(EncodedString(queueing.shopDetail)))}"
            is RestaurantEvent.Ordering.EatEasyOrdering -> "QueueDetailScreenNav/${queueing.shopId}/$uriText"
            is RestaurantEvent.Ordering.FoodGuluOrdering -> "RestaurantGULUWebViewScreen/${Uri.encode(gson.toJson(EncodedString(queueing.ticketUrl)))}/${Uri.encode(gson.toJson(EncodedString(queueing.shopDetail)))}"
            // Error, suspended and null events yield no route, so nothing is emitted.
            RestaurantEvent.ErrorState -> null
            RestaurantEvent.SuspendedState -> null
            null -> null
        }

        jsonString?.let {
            // emit suspends, so it runs in a coroutine that is cancelled with the view model.
            viewModelScope.launch {
                queueNavigationRequests.emit(it)
            }
        }
    }
}

/*
 * Connects a restaurant ticketing web page to the app by reacting to bridge input and result
 * events. An Initialization input stores the ticket type and shop in RestaurantTicketingWebLogic,
 * and the other jobs read those flows. Once a type is known, a getUserInformation request fetches
 * a third-party token for that type on the IO dispatcher. The reply goes back to the page with the
 * same event name and requestId. A getTicketSuccess event sends a queue event when a shop is known
 * and then saves the ticket from the event params. Every job is launched in scopeHolder when the
 * view model is created.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.ticketing

import restaurant.RestaurantWebType

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.firebase.QueueEvent
import com.dalnenia.shkmalls.share.logic.webview.RestaurantTicketingWebLogic
import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.WebBridgeEventResponse

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlinx.serialization.decodeFromString

import org.koin.core.component.inject

class RestaurantTicketingWebViewModelImpl :
    UserWebBridgeViewModelImpl<RestaurantTicketingWebViewModelImpl.RestaurantTicketingNavigation>() {

    private val restaurantTicketLogic: RestaurantTicketingWebLogic by inject()

    /**
     * Only the keys type and shopDetail are read, and a missing or non-string value leaves the
     * matching flow unchanged.
     */
    private val initJob = inputEvents.filterIsInstance<UserWebBridgeViewModel.UserWebBridgeInput.Initialization>()
        .onEachScope {
            errorMapper.d("[KMM]", "RestaurantTicketing Initialization: ${it.params}")
            restaurantTicketLogic.apply {

                (it.params["type"] as? String)?.also {
                    // valueOf throws for any name that is not a RestaurantWebType constant.
                    ticketStateFlow.value = RestaurantWebType.valueOf(it)
                }

                (it.params["shopDetail"] as? String)?.also { detailString ->
                    val shopValue = if (detailString.isNotBlank()) {
                        // A decode failure is printed and yields null rather than stopping the
                        // job.
                        try {
                            JsonFormatHelper.json.decodeFromString<Shop?>(detailString)
                        } catch (e: Exception) {
                            println("[KMM] decode exception: $e")
                            null
                        }
                    } else {
                        null
                    }

                    // A present but blank or undecodable shopDetail clears any shop stored
                    // earlier.
                    shopFlow.value = shopValue
                }
            }
        }
        .launchIn(scopeHolder)

    // Pairs the current ticketing type with each getUserInformation request
    private val userInformationJob = combine(
        restaurantTicketLogic.ticketStateFlow.filterNotNull(),
        logic.resultFlow.filterIsInstance<UserWebBridgeResult.ExtendedEvent>().filter { event ->
            event.eventName == "getUserInformation"
        }, { ticketState, e -> ticketState to e })
        .loadingPageScope("fetchUserInformation", { emit(it) }) { (restaurantTicketing, e) ->
            val gqlAction = when (restaurantTicketing) {
                // As an expression over the enum, this when must stay exhaustive, so any new
                // RestaurantWebType has to be mapped here.
                RestaurantWebType.EATEASY_V2 -> GqlExternalAccessAction.EAT_EASY
                RestaurantWebType.FOOD_GURU -> GqlExternalAccessAction.FOOD_GULU
            }
            // The event travels with the token so the reply can reuse its eventName and requestId.
            logic.getUserTokenForThirdParty(gqlAction) to e
        }
        .flowOn(ioDispatcher)
        .onEach { (token, event) ->
            val param = token?.let { mapOf("token" to it) }
            // When there is no token, the body is null instead of a map.
            clickEvent.emit(WebBridgeEventResponse(
                eventName = event.eventName,
                requestId = event.requestId,
                body = param
            ))
        }
        .launchIn(scopeHolder)

    private val ticketSuccessJob = logic.resultFlow.filterIsInstance<UserWebBridgeResult.ExtendedEvent>().filter { event ->
        event.eventName == "getTicketSuccess"
    }
        .onEachScope {
            // The queue event is sent only if initialization supplied a shop, and mallName falls
            // back to an empty string.
            restaurantTicketLogic.shopFlow.value?.also {
                sendEvent(QueueEvent.QueueClickGetTicketSuccess(
                    mall = it.mallName.orEmpty(),
                    shopName = it.shopName,
                    type = it.ticketType,
                    isVip = UserHelper.userViewModel.isGoldMember(),
                ))
            }
        }.onEachScope {
            // The ticket is saved from the event params whether or not a shop was known.
            restaurantTicketLogic.saveTicket(it.params)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * A marker type used as the navigation parameter of the base class; it adds no members.
     */
    interface RestaurantTicketingNavigation : Input.Navigation
}

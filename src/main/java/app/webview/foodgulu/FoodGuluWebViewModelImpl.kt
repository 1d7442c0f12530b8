/*
 * Answers the web page's user-information requests with a token, and saves tickets that the page
 * reports as successful. Each nested class is a Flow that collects its source through a filtering
 * collector. A value passes on only when it matches a type or an event name, so chains are built
 * by nesting wrappers with the outermost filter applied last. The init block starts both chains
 * when the object is constructed, each in its own launched collection.
 */
package app.webview.foodgulu

import app.bridge.event.Initialization
import app.bridge.event.UserWebBridgeViewModel
import app.bridge.event.WebBridgeEventResponse
import app.bridge.event.WebEvent
import app.campaign.TicketSaver
import app.gql.input.ActionEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import org.koin.core.component.inject

class FoodGuluWebViewModelImpl : UserWebBridgeViewModel<Any>() {

    /**
     * Resolved through Koin only on first access, which is the first ticket save.
     */
    private val ticketSaver: TicketSaver by inject()

    /**
     * Each flow chain runs on flowContext() in the scope from scopeSource. combine waits until
     * both a shop detail and a ticket success have arrived, then re-emits whenever either side
     * emits again. Each ticket success is saved once; a later shop detail alone does not call
     * saveTicket again.
     */
    init {
        // Replies to each getUserInformation event with that event's name and requestId, so the
        // page can match the answer to its request. When no token comes back, the response data is
        // null rather than an empty map.
        launchRequest(
            request = UserInformationFlow(UserResultFlow(logic.eventChannel)),
            "fetchUserInformation",
            onError = { handleBridgeError(it) },
            block = { event ->
                val token = logic.fetchSolbeLioJwtToken(ActionEnum.FOOD_GULU)
                eventFlow.emit(WebBridgeEventResponse(event.eventName, event.requestId, token?.let { mapOf("token" to it) }))
            }
        ).flowOn(flowContext()).launchIn(scopeSource.extractScope())

        // Saves the ticket with the latest shop detail once the page reports a successful ticket.
        var lastSavedTicket: WebEvent.ExtendedEvent? = null
        // ShopDetailFlow yields the shopDetail string from initialization events, and
        // TicketSuccessFlow yields getTicketSuccess events. The pair is named token to ticket, but
        // its first value is the shop detail.
        combine(ShopDetailFlow(InitFlow(eventSource)), TicketSuccessFlow(TicketResultFlow(logic.eventChannel)), { token, ticket ->
            token to ticket
        }).collectEach { (shopDetail, ticket) ->
            if (ticket !== lastSavedTicket) {
                // The check compares references, so a ticket is saved again only when a new event
                // object arrives. A second shop detail re-pairs with the same object and is
                // skipped, while an equal but separate event object would be saved.
                lastSavedTicket = ticket
                ticketSaver.saveTicket(shopDetail, ticket.params)
            }
        }.flowOn(flowContext()).launchIn(scopeSource.extractScope())
    }

    /**
     * Narrows an untyped event channel to ExtendedEvent values; anything else, null included, is
     * dropped without error.
     */
    class UserResultFlow(private val source: Flow<Any?>) : Flow<WebEvent.ExtendedEvent> {
        override suspend fun collect(collector: FlowCollector<WebEvent.ExtendedEvent>) {
            source.collect(UserResultCollector(collector))
        }

        class UserResultCollector(private val collector: FlowCollector<WebEvent.ExtendedEvent>) : FlowCollector<Any?> {

            override suspend fun emit(value: Any?) {
                if (value is WebEvent.ExtendedEvent) {
                    collector.emit(value)
                }
            }

        }
    }


    /**
     * Keeps only events named getUserInformation, matched exactly and case-sensitively.
     */
    class UserInformationFlow(private val source: Flow<WebEvent.ExtendedEvent>) : Flow<WebEvent.ExtendedEvent> {
        override suspend fun collect(collector: FlowCollector<WebEvent.ExtendedEvent>) {
            source.collect(UserInformationCollector(collector))
        }

        class UserInformationCollector(private val collector: FlowCollector<WebEvent.ExtendedEvent>) : FlowCollector<WebEvent.ExtendedEvent> {
            override suspend fun emit(value: WebEvent.ExtendedEvent) {
                if (value.eventName == "getUserInformation") {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Does the same type narrowing as UserResultFlow, as a separate class for the ticket chain.
     */
    class TicketResultFlow(private val source: Flow<Any?>) : Flow<WebEvent.ExtendedEvent> {
        override suspend fun collect(collector: FlowCollector<WebEvent.ExtendedEvent>) {
            source.collect(TicketResultCollector(collector))
        }

        class TicketResultCollector(private val collector: FlowCollector<WebEvent.ExtendedEvent>) : FlowCollector<Any?> {

            override suspend fun emit(value: Any?) {
                if (value is WebEvent.ExtendedEvent) {
                    collector.emit(value)
                }
            }

        }

    }


    /**
     * Keeps only getTicketSuccess events; other ticket results never reach combine, so nothing is
     * saved for them.
     */
    class TicketSuccessFlow(private val source: Flow<WebEvent.ExtendedEvent>) : Flow<WebEvent.ExtendedEvent> {
        override suspend fun collect(collector: FlowCollector<WebEvent.ExtendedEvent>) {
            source.collect(TicketSuccessCollector(collector))
        }

        class TicketSuccessCollector(private val collector: FlowCollector<WebEvent.ExtendedEvent>) : FlowCollector<WebEvent.ExtendedEvent> {
            override suspend fun emit(value: WebEvent.ExtendedEvent) {
                if (value.eventName == "getTicketSuccess") {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Passes on only the Initialization values from eventSource.
     */
    class InitFlow(private val source: Flow<Any?>) : Flow<Initialization> {
        override suspend fun collect(collector: FlowCollector<Initialization>) {
            source.collect(InitCollector(collector))
        }

        class InitCollector(private val collector: FlowCollector<Initialization>) : FlowCollector<Any?> {

            override suspend fun emit(value: Any?) {
                if (value is Initialization) {
                    collector.emit(value)
                }
            }

        }
    }

    class ShopDetailFlow(private val source: Flow<Initialization>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(ShopDetailCollector(collector))
        }

        class ShopDetailCollector(private val collector: FlowCollector<String>) : FlowCollector<Initialization> {

            /**
             * If an initialization's params lack shopDetail, or hold it as a non-String, nothing
             * is emitted. combine then keeps waiting, or keeps the previous shop detail.
             */
            override suspend fun emit(value: Initialization) {
                println("[KMM] Initialization: $value")
                (value.params["shopDetail"] as? String)?.let { collector.emit(it) }
            }

        }

    }

}

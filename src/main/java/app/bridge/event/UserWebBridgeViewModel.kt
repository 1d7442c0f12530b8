/*
 * Turns JSON messages from a web page into typed web events and acts on some of them. Bridge input
 * events arrive on inputEvents. handleBridge and handleBridgeV2 parse the JSON and pick out the
 * event name and fields. toWebEvent maps these to a WebEvent, which is emitted on
 * logic.eventChannel. Collectors started in init on that same channel save tokens, send tracking
 * events and call addTag, so the class both produces and consumes these events.
 */
package app.bridge.event

import app.analytics4.TrackingEvent
import app.bridge.BridgeRequest
import app.config3.SessionStore
import app.links.JsonHelper
import app.logic.UserLogic
import app.viewmodel3.BaseKMMBridgeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

abstract class UserWebBridgeViewModel<N : BridgeRequest> : BaseKMMBridgeViewModel<N>() {
    val eventFlow = MutableSharedFlow<Any>()
    val logic: UserLogic by inject()

    init {
        // Every collector below is launched in this one scope, so they all stop together when it
        // is cancelled.
        val scope: CoroutineScope = scopeHolder.extractScope()
        logic.eventChannel.asSharedFlow()
            .filterIsInstance<WebEvent.OnGAEvent>()
            .onEach { event ->
                trackEvent(TrackingEvent(event.webScreen, event.webEventName, event.webStep, event.webEventParams))
            }
            .launchIn(scope)
        logic.eventChannel.asSharedFlow()
            .filterIsInstance<WebEvent.UpdateToken>()
            .onEach { updateToken: WebEvent.UpdateToken ->
                (logic.profileRepo as SessionStore).saveTokens(
                    updateToken.refreshToken,
                    updateToken.accessToken,
                    updateToken.ksAccessToken
                )
            }
            .launchIn(scope)
        logic.eventChannel.asSharedFlow()
            .filterIsInstance<WebEvent.OnFetchCompleted>()
            .onEach {
                // A completed fetch calls addTag just as a hidden loader does below.
                addTag(scopeType)
            }
            .launchIn(scope)
        inputEvents.filterIsInstance<BridgeEvent>()
            .onEach { bridgeEvent: BridgeEvent ->
                handleBridge(bridgeEvent)
            }
            .launchIn(scope)
        inputEvents.filterIsInstance<BridgeEventV2>()
            .onEach { bridgeEvent: BridgeEventV2 ->
                handleBridgeV2(bridgeEvent)
            }
            .launchIn(scope)
        inputEvents.filterIsInstance<Loading>()
            .onEach { loading ->
                if (loading.isShow) {
                    // Showing the loader removes the tag and hiding it adds it back.
                    removeTag(scopeType)
                } else {
                    addTag(scopeType)
                }
            }
            .launchIn(scope)
    }

    private suspend fun handleBridge(event: BridgeEvent) {
        val jsonString = event.jsonString
        val paramsMap = JsonHelper.instance.parseMap(jsonString)
        logic.analytics.d("UserWebBridgeLogic", "jsonString ${jsonString.forLog()}")
        logic.analytics.d("UserWebBridgeLogic", "paramsMap ${paramsMap.forLog()}")
        // The whole parsed map supplies both the event name and the fields, and no request id is
        // passed, so an unknown name here becomes an ExtendedEvent with a null request id.
        val name: Any? = paramsMap[logic.eventNameKey]
        logic.eventChannel.emit(
            paramsMap.toWebEvent(name, null)
        )
    }

    // V2 payloads carry their fields under "body"; the event name and request id stay at the top level.
    private suspend fun handleBridgeV2(event: BridgeEventV2) {
        val jsonString = event.jsonString
        val paramsMap: Map<*, *> = JsonHelper.instance.parseMap(jsonString)
        logic.analytics.d("UserWebBridgeLogic", "jsonString ${jsonString.forLog()}")
        logic.analytics.d("UserWebBridgeLogic", "paramsMap ${paramsMap.forLog()}")
        logic.analytics.d("UserWebBridgeLogic", "body ${paramsMap["body"].forLog()}")
        // A missing or non-map body becomes an empty map. setToken and logGAEvent then end as
        // Unexpected, while onFetchError still yields OnFetchError with a null trace id and no
        // codes.
        val body = paramsMap["body"] as? Map<*, *> ?: emptyMap<String, Any>()
        logic.analytics.d("UserWebBridgeLogic", "body as Map ${body.forLog()}")
        val requestId: String? = paramsMap[logic.requestIdKey] as? String
        logic.eventChannel.emit(
            body.toWebEvent(paramsMap[logic.eventNameKey], requestId)
        )
    }

    // Keeps bridge payloads that carry session tokens out of the log.
    private fun Any?.forLog(): String {
        val text = toString()
        // The check runs on the whole text, so any payload that mentions one of these key names,
        // even nested, is hidden entirely; for example {name=setToken, accessToken=abc} logs as
        // <redacted>.
        return if (listOf("accessToken", "refreshToken", "ksAccessToken").any { text.contains(it) }) {
            "<redacted>"
        } else {
            text
        }
    }

    private fun Map<*, *>.toWebEvent(name: Any?, requestId: String?): WebEvent {
        // Names are compared with ==, so a non-string name such as 5 matches no case and reaches
        // else, where it becomes the event name "5".
        return when {
            name == "onRefreshTokenError" -> WebEvent.OnRefreshTokenError

            name == "setToken" -> {
                val accessToken = this["accessToken"]?.toString()
                val refreshToken = this["refreshToken"]?.toString()
                val ksAccessToken = this["ksAccessToken"]?.toString()
                // All three tokens must be present, and any one missing turns the whole message
                // into Unexpected. Values are turned into strings, so a numeric token becomes
                // text.
                if (accessToken != null && refreshToken != null && ksAccessToken != null) {
                    WebEvent.UpdateToken(accessToken, refreshToken, ksAccessToken)
                } else {
                    WebEvent.Unexpected(this)
                }
            }

            name == "onFetchError" || name == "onMemberTierFetchError" ->
                WebEvent.OnFetchError(this["traceId"]?.toString(), parseErrorCodes(this))

            name == "onFetchComplete" || name == "onMemberTierFetchComplete" ->
                WebEvent.OnFetchCompleted

            name == "logGAEvent" -> {
                val params = this["params"] as? Map<*, *>
                if (params != null) {
                    // Keys are made strings and the three known keys are split off. For example,
                    // {current_screen=home, step=2, event_name=tap, id=5} gives OnGAEvent("home",
                    // "tap", "2", {id=5}), and absent keys become "".
                    val stringParams = params.entries.associate { (key, value) ->
                        key.toString() to value
                    }
                    val screen = stringParams["current_screen"]?.toString() ?: ""
                    val step = stringParams["step"]?.toString() ?: ""
                    val eventUrl = stringParams["event_name"]?.toString() ?: ""
                    val otherParams = stringParams
                        .filterKeys { it !in setOf("current_screen", "step", "event_name") }
                    WebEvent.OnGAEvent(screen, eventUrl, step, otherParams)
                } else {
                    WebEvent.Unexpected(this)
                }
            }

            else -> {
                val eventName = name?.toString()
                // A null or blank name gives Unexpected; otherwise the name, request id and full
                // field map are kept as an ExtendedEvent.
                if (eventName.isNullOrBlank()) {
                    WebEvent.Unexpected(this)
                } else {
                    WebEvent.ExtendedEvent(eventName, requestId, this)
                }
            }
        }
    }

    private fun parseErrorCodes(source: Map<*, *>): List<String> {
        // errorCode is itself a JSON list in text form. For example, ["E1",null,"E2"] yields [E1,
        // E2] because nulls are dropped, and no errorCode yields an empty list.
        val rawErrorCode = source["errorCode"]?.toString() ?: return emptyList()
        val parsed = JsonHelper.instance.parseList(rawErrorCode)
        return parsed.mapNotNull { it?.toString() }
    }
}

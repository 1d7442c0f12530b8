/*
 * Turns JSON messages from a web page into typed bridge results and acts on some of them. Two
 * input handlers parse raw JSON from `inputEvents`. One reads fields from the top level of the
 * message, the other from a nested "body" object. Each maps the event name to a
 * `UserWebBridgeResult` and emits it into the shared `logic.resultFlow`. Three collectors on that
 * same flow forward analytics events, save tokens and hide the loading indicator, so a parsed
 * message can loop back into this class. A separate handler shows or hides page loading on
 * request.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.asStringKeyedMap
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.firebase.WebGAEvent
import com.dalnenia.shkmalls.share.logic.UserWebBridgeLogic
import kotlinx.coroutines.flow.*
import org.koin.core.component.inject

/**
 * Abstract base for web-bridge view models. All of its jobs start as property initializers, so
 * they launch in `scopeHolder` as soon as an instance is constructed.
 */
abstract class UserWebBridgeViewModelImpl<N : Input.Navigation> :
    UserWebBridgeViewModel<N>() {
    val clickEvent = MutableSharedFlow<WebBridgeEventResponse>()
    protected val eventResponse = MutableSharedFlow<String>()
    /**
     * This is the same flow instance as `eventResponse`, so anything emitted through the protected
     * name reaches collectors of this public one.
     */
    val publicEventResponse = eventResponse
    /**
     * The injection is lazy, but the job initializers below read `logic` during construction, so
     * it is resolved then.
     */
    private val logicLazy = inject<UserWebBridgeLogic>()
    protected val logic get() = logicLazy.value

    /**
     * Collects the `OnGAEvent` results emitted by the bridge handlers below and forwards each as a
     * `WebGAEvent`.
     */
    private val _handleGAEventJob =
        logic.resultFlow.filterNotNull().filterIsInstance<UserWebBridgeResult.OnGAEvent>()
            .onEachScope {
                val gaEvent = WebGAEvent(
                    webScreen = it.webScreen,
                    webEventName = it.webEventName,
                    webStep = it.webStep,
                    params = it.webEventParams,
                )
                sendEvent(gaEvent)
            }.launchIn(scopeHolder)

    private val _handleUpdateTokenJob =
        logic.resultFlow.filterNotNull().filterIsInstance<UserWebBridgeResult.UpdateToken>()
            .onEachScope {
                // The tokens are passed by property name, so the positional order used when
                // building `UpdateToken` does not matter here.
                logic.loginTokenDataHelper.value.saveTokens(it.refreshToken, it.accessToken, it.ksAccessToken)
            }.launchIn(scopeHolder)

    /**
     * Both "onFetchComplete" and "onMemberTierFetchComplete" map to `OnFetchCompleted`, so either
     * one hides page loading.
     */
    private val _handleOnFetchCompletedJob =
        logic.resultFlow.filterNotNull().filterIsInstance<UserWebBridgeResult.OnFetchCompleted>()
            .onEach {
                hidePageLoading()
            }.launchIn(scopeHolder)

    // Parses a bridge message whose fields sit at the top level of the JSON object
    private val _handleBridgeJob =
        inputEvents.filterIsInstance<UserWebBridgeViewModel.UserWebBridgeInput.BridgeEvent>().onEachScope {
            val jsonString = it.jsonString
            val paramsMap = JsonFormatHelper.parseJsonObject(jsonString)
            // Both log lines show only the event name and the key set, not the values.
            logic.getAuthService().d("UserWebBridgeLogic", "event ${paramsMap[logic.eventNameKey]}")
            logic.getAuthService().d("UserWebBridgeLogic", "paramsMap keys ${paramsMap.keys}")
            // The match uses the raw value under `logic.eventNameKey`. A missing key gives null,
            // which falls to the else branch and ends as `Unexpected`.
            val result = when (paramsMap[logic.eventNameKey]) {
                "setToken" -> {
                    val accessToken = paramsMap["accessToken"]?.toString()
                    val refreshToken = paramsMap["refreshToken"]?.toString()
                    val ksToken = paramsMap["ksAccessToken"]?.toString()
                    // All three tokens are required. If any one is missing, the whole map is
                    // passed on as `Unexpected` and no token is saved.
                    if (accessToken != null && refreshToken != null && ksToken != null)
                        UserWebBridgeResult.UpdateToken(
                            accessToken, refreshToken, ksToken
                        )
                    else
                        UserWebBridgeResult.Unexpected(paramsMap)
                }

                "onRefreshTokenError" -> {
                    UserWebBridgeResult.OnRefreshTokenError
                }

                "onFetchError", "onMemberTierFetchError" -> {
                    // `errorCode` is turned to text and parsed as a JSON array, so the text
                    // "[\"E1\",\"E2\"]" becomes ["E1","E2"]. Null elements are dropped, and an
                    // absent key gives an empty list.
                    val errorCodes =
                        paramsMap["errorCode"]?.toString()?.let {
                            JsonFormatHelper.parseJsonArray(it)
                        }?.mapNotNull { it?.toString() } ?: listOf()
                    UserWebBridgeResult.OnFetchError(
                        traceId = paramsMap["traceId"]?.toString(), errorCode = errorCodes
                    )
                }

                "onFetchComplete", "onMemberTierFetchComplete" -> {
                    UserWebBridgeResult.OnFetchCompleted
                }

                "logGAEvent" -> {
                    val params = paramsMap["params"]
                    // Only a JSON object under "params" is accepted. Anything else, including a
                    // missing key, gives `Unexpected`.
                    if (params is Map<*, *>) {
                        val localParams = params.mapKeys { it.key.toString() }.toMutableMap()
                        val webScreen = localParams["current_screen"]?.toString() ?: ""
                        val webStep = localParams["step"]?.toString().orEmpty()
                        val webEventName = localParams["event_name"]?.toString() ?: ""
                        // For example, {current_screen:"home", step:"2", event_name:"tap",
                        // item:"x"} yields screen "home", step "2", name "tap" and event params
                        // {item:"x"}. Each missing reserved key becomes "".
                        val webEventParams = localParams.filterKeys {
                            it !in listOf(
                                "current_screen", "step", "event_name"
                            )
                        }
                        UserWebBridgeResult.OnGAEvent(
                            webScreen = webScreen,
                            webStep = webStep,
                            webEventName = webEventName,
                            webEventParams = webEventParams
                        )
                    } else {
                        UserWebBridgeResult.Unexpected(paramsMap)
                    }
                }

                else -> {
                    // Any other non-blank event name becomes an `ExtendedEvent` carrying the whole
                    // top-level map. This format has no request id.
                    val eventName = paramsMap[logic.eventNameKey]?.toString()?.takeIf { it.isNotBlank() }
                    if (eventName != null) {
                        UserWebBridgeResult.ExtendedEvent(
                            eventName = eventName, requestId = null, params = paramsMap
                        )
                    } else UserWebBridgeResult.Unexpected(paramsMap)
                }
            }
            // Emitting here feeds the collectors declared above, so a "setToken" message ends in
            // `saveTokens` and "logGAEvent" ends in `sendEvent`.
            logic.resultFlow.emit(result)
        }.launchIn(scopeHolder)

    // Parses a bridge message whose payload is nested under "body"
    private val _handleBridgeV2Job =
        inputEvents.filterIsInstance<UserWebBridgeViewModel.UserWebBridgeInput.BridgeEventV2>().onEachScope {
            val jsonString = it.jsonString
            val paramsMap = JsonFormatHelper.parseJsonObject(jsonString)
            logic.getAuthService().d("UserWebBridgeLogic", "event ${paramsMap[logic.eventNameKey]}")
            logic.getAuthService().d("UserWebBridgeLogic", "paramsMap keys ${paramsMap.keys}")
            // When "body" is absent or `asStringKeyedMap` yields null, an empty map is used, so
            // every body lookup misses. For example, "setToken" then becomes `Unexpected` with an
            // empty map.
            val body = paramsMap["body"].asStringKeyedMap() ?: mapOf<String, Any>()
            logic.getAuthService().d("UserWebBridgeLogic", "body keys ${body.keys}")
            // The event name is still read from the top level of the message, not from inside
            // "body".
            val result = when (paramsMap[logic.eventNameKey]) {
                "setToken" -> {
                    val accessToken = body["accessToken"]?.toString()
                    val refreshToken = body["refreshToken"]?.toString()
                    val ksToken = body["ksAccessToken"]?.toString()
                    if (accessToken != null && refreshToken != null && ksToken != null)
                        UserWebBridgeResult.UpdateToken(
                            accessToken, refreshToken, ksToken
                        )
                    else
                        UserWebBridgeResult.Unexpected(body)
                }

                "onRefreshTokenError" -> {
                    UserWebBridgeResult.OnRefreshTokenError
                }

                "onFetchError", "onMemberTierFetchError" -> {
                    val errorCodes =
                        body["errorCode"]?.toString()?.let {
                            JsonFormatHelper.parseJsonArray(it)
                        }?.mapNotNull { it?.toString() } ?: listOf()
                    UserWebBridgeResult.OnFetchError(
                        traceId = body["traceId"]?.toString(), errorCode = errorCodes
                    )
                }

                "onFetchComplete", "onMemberTierFetchComplete" -> {
                    UserWebBridgeResult.OnFetchCompleted
                }

                "logGAEvent" -> {
                    val params = body["params"]
                    if (params is Map<*, *>) {
                        val localParams = params.mapKeys { it.key.toString() }.toMutableMap()
                        val webScreen = localParams["current_screen"]?.toString() ?: ""
                        val webStep = localParams["step"]?.toString().orEmpty()
                        val webEventName = localParams["event_name"]?.toString() ?: ""
                        val webEventParams = localParams.filterKeys {
                            it !in listOf(
                                "current_screen", "step", "event_name"
                            )
                        }
                        UserWebBridgeResult.OnGAEvent(
                            webScreen = webScreen,
                            webStep = webStep,
                            webEventName = webEventName,
                            webEventParams = webEventParams
                        )
                    } else {
                        // The fallback results of this format carry only `body`, not the full
                        // message.
                        UserWebBridgeResult.Unexpected(body)
                    }
                }

                else -> {
                    // The request id is kept only when the value under `logic.requestIdKey` is a
                    // string. Other types become null.
                    val eventName = paramsMap[logic.eventNameKey]?.toString()?.takeIf { it.isNotBlank() }
                    if (eventName != null) {
                        UserWebBridgeResult.ExtendedEvent(
                            eventName = eventName, requestId = paramsMap[logic.requestIdKey] as? String, params = body
                        )
                    } else UserWebBridgeResult.Unexpected(body)
                }
            }
            // Emitted into the same shared flow as the top-level format, so both formats reach the
            // same collectors.
            logic.resultFlow.emit(result)
        }.launchIn(scopeHolder)

    private val _updateTokenJob =
        inputEvents.filterIsInstance<UserWebBridgeViewModel.UserWebBridgeInput.Loading>().onEach {
            // `isShow` decides the direction: true shows the loading indicator and false hides it.
            if (it.isShow) showPageLoading()
            else hidePageLoading()
        }.launchIn(scopeHolder)
}

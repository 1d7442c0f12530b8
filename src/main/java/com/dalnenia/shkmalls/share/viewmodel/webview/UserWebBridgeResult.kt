package com.dalnenia.shkmalls.share.viewmodel.webview

/**
 * Lists what a user web bridge can report. The class is sealed, so a when over it is exhaustive
 * across its seven subtypes: two data objects and five data classes.
 */
sealed class UserWebBridgeResult {
    data object OnFetchCompleted : UserWebBridgeResult()
    data object OnRefreshTokenError : UserWebBridgeResult()
    /**
     * webEventParams defaults to null, which differs from an empty map.
     */
    data class OnGAEvent(
        val webScreen: String,
        val webEventName: String,
        val webStep: String,
        val webEventParams: Map<String, Any?>?= null
    ) : UserWebBridgeResult()

    data class UpdateToken(
        val accessToken: String,
        val refreshToken: String,
        val ksAccessToken: String
    ) : UserWebBridgeResult()

    /**
     * Both fields are nullable, so a handler must cope with a missing trace id or error list.
     */
    data class OnFetchError(
        val traceId: String?,
        val errorCode: List<String>?
        ) : UserWebBridgeResult()

    data class ExtendedEvent(
        val eventName: String,
        val requestId: String?,
        val params: Map<String, Any?>
    ) : UserWebBridgeResult()


    /**
     * Holds only the raw parameter map, with no event name.
     */
    data class Unexpected (val params: Map<String, Any?>) : UserWebBridgeResult()
}

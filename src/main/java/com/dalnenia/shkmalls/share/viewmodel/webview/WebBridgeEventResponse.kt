/*
 * Holds a bridge event's name, plus a request id and body, which may be null.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview

data class WebBridgeEventResponse(
    val eventName : String,
    val requestId : String?,
    val body : Map<String, Any>?
)

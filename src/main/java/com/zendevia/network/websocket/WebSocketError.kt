/*
 * Details of a failed web socket event; throwable and errorBody may be absent.
 */
package com.zendevia.network.websocket

data class WebSocketError(
    val eventType: String,
    val status: String?,
    val joinRef: String?,
    val payload: Map<String, Any?>,
    val throwable: Throwable? = null,
    val errorBody: String? = null
)

/*
 * A serializable message whose event name and parameters are both plain optional strings, decoding
 * to null when absent.
 */
package com.dalnenia.shkmalls.share.data.webview

import kotlinx.serialization.Serializable

@Serializable
data class RoyalMessageEntity(
    val eventName: String? = null,
    val eventParams: String? = null
)

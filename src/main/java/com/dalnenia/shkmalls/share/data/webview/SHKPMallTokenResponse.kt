/*
 * A serializable response with one required verifytoken string, matched by that exact property
 * name as the JSON key.
 */
package com.dalnenia.shkmalls.share.data.webview

import kotlinx.serialization.Serializable

@Serializable
data class SHKPMallTokenResponse(
    val verifytoken: String
)

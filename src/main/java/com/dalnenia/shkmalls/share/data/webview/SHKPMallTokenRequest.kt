/*
 * A serializable request holding one required vid string; decoding input without it throws a
 * missing-field error.
 */
package com.dalnenia.shkmalls.share.data.webview

import kotlinx.serialization.Serializable

@Serializable
data class SHKPMallTokenRequest(
    val vid: String
)

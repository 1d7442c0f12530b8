/*
 * Models a deserialized response that carries a single token string.
 */
package com.dalnenia.shkmalls.share.data.webview

import kotlinx.serialization.Serializable

/**
 * Decoding fails if the token field is absent, since it has no default.
 */
@Serializable
data class StampTokenResponse(val token: String)

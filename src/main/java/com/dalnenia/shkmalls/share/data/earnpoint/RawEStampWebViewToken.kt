/*
 * Serializable wrapper holding one token string, encoded under the key "token".
 */
package com.dalnenia.shkmalls.share.data.earnpoint

import kotlinx.serialization.Serializable

@Serializable
data class RawEStampWebViewToken(
    val token: String,
)

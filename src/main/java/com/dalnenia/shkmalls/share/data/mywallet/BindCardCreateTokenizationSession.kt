/*
 * Serializable data holding a numeric result, a session id and a success indicator, each bound to
 * a fixed JSON key by SerialName.
 */
package com.dalnenia.shkmalls.share.data.mywallet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class BindCardCreateTokenizationSession(
    @SerialName("result")
    val result: Int,
    @SerialName("sessionId")
    val sessionId: String,
    @SerialName("successIndicator")
    val successIndicator: String
)

/*
 * Kotlinx-serializable ticket with current and next queue values as strings, plus three queue
 * descriptions, one per language suffix.
 */
package com.dalnenia.shkmalls.share.data.queueing

import kotlinx.serialization.Serializable

@Serializable
data class Ticket(
    val currentQueue: String,
    val nextQueue: String,
    val queueDescEn: String,
    val queueDescZhs: String,
    val queueDescZht: String,
)

/*
 * Holds five strings serialized with kotlinx.serialization; their format is never checked.
 */
package com.dalnenia.shkmalls.share.data.queueing

import kotlinx.serialization.Serializable

/**
 * No field has a default or is nullable, so decoding needs all five.
 */
@Serializable
data class RestInfo(
    val close1: String,
    val close2: String,
    val lastOrderTime: String,
    val start1: String,
    val start2: String
)

/*
 * Holds one shop's queue status, with shop name and suspend reason each in three prefixed
 * variants.
 */
package com.dalnenia.shkmalls.share.data.queueing

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding skip missing keys.
 */
@Serializable
data class FoodGuluQueueStatusInfo(
    val shopId: String? = null,
    val enShopName: String? = null,
    val tcShopName: String? = null,
    val scShopName: String? = null,
    val enSuspendReason: String? = null,
    val tcSuspendReason: String? = null,
    val scSuspendReason: String? = null,
    val updateTimestamp: Long? = null,
    val status: String? = null,
)

/*
 * Kotlinx-serializable holder for a shop's current queue value as a string, plus three remark
 * strings, one per language suffix.
 */
package com.dalnenia.shkmalls.share.data.queueing

import kotlinx.serialization.Serializable

@Serializable
data class ShopCurrentQueueingNumber(
    val currentQueue: String,
    val remarkTextEn: String,
    val remarkTextTc: String,
    val remarkTextZh: String,
)

/*
 * Serializable queue-ticket result. No field has a default, so kotlinx decoding fails if any key
 * is missing from the JSON.
 */
package com.dalnenia.shkmalls.share.data.queueing

import kotlinx.serialization.Serializable

@Serializable
data class GetTicketResponse(
    val currentQueue: String,
    val exceedNo: Int,
    val myQueue: String,
    val orderEnable: Boolean,
    val qId: Int,
    val suspendEn: String,
    val suspendZhs: String,
    val suspendZht: String,
    val time: String
)

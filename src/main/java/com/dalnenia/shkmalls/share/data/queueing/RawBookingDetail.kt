/*
 * Serializable record of a guest limit, order, phone and reservation flags, a RestInfo, three
 * suspend texts, and Preference and Ticket lists.
 */
package com.dalnenia.shkmalls.share.data.queueing

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class RawBookingDetail(
    val maxGuest: Int,
    val orderEnable: Boolean,
    val phoneEnable: Boolean,
    val preference: List<Preference>,
    val reservationEnable: Boolean,
    val restInfo: RestInfo,
    val suspendEn: String,
    val suspendZhs: String,
    val suspendZht: String,
    val ticket: List<Ticket>
)

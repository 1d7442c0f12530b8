/*
 * Serializable model of one queueing ticket: shop and session names in three language variants,
 * plus the ticket's own and currently called label and sequence.
 */
package com.dalnenia.shkmalls.share.data.queueing

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any field is absent.
 */
@Serializable
data class FoodGuluTicketDetail(
    val shopId: String? = null,
    val timeSessionId: String? = null,
    val ticketId: String? = null,
    val enShopName: String? = null,
    val tcShopName: String? = null,
    val scShopName: String? = null,
    val enSessionLabel: String? = null,
    val tcSessionLabel: String? = null,
    val scSessionLabel: String? = null,
    val tableType: String? = null,
    val tableSize: Int? = null,
    val ticketLabel: String? = null,
    val ticketSequence: Int? = null,
    val expiredTimestamp: Long? = null,
    val vip: Boolean? = null,
    val qrCodeContent: String? = null,
    val status: String? = null,
    val callingTicketLabel: String? = null,
    val callingTicketSequence: Int? = null
)

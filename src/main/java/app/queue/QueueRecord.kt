/*
 * Immutable queue ticket record; collectTime is a zone-less kotlinx LocalDateTime, and currentCall
 * and remark may be null.
 */
package app.queue

import kotlinx.datetime.LocalDateTime

data class QueueRecord(
    val queueingId: String,
    val brandLogoUrl: String,
    val shopName: String,
    val mallName: String,
    val shopNumber: String,
    val currentCall: String?,
    val ticketNumber: String,
    val collectTime: LocalDateTime,
    val pax: Int,
    val remark: String?
)

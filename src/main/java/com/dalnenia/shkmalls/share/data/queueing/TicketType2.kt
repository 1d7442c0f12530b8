package com.dalnenia.shkmalls.share.data.queueing

/**
 * The app's own ticket type of a shop: the five queueing systems of the GraphQL TicketType
 * (share.type.TicketType, mapped by mapTicketType) and BOOKING, whose tickets are checked against
 * bookings instead of queues.
 */
enum class TicketType2 {
    EATEASY,
    EATEASY_V2,
    KABU,
    FOOD_GURU,
    MAXIMS,
    BOOKING,
}

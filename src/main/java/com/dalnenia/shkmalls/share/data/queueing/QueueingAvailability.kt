package com.dalnenia.shkmalls.share.data.queueing

/**
 * Whether a restaurant takes queue tickets now, as the queueing check reports it.
 */
enum class QueueingAvailability {
    Enable,
    Suspended,
    Disable,
    Failure,
}

/*
 * Sealed hierarchy of queueing outcomes, so a `when` over it is exhaustive across errors,
 * suspension, success and already-queued cases.
 */
package com.dalnenia.shkmalls.share.data.restaurant

import restaurant.RestaurantWebType

sealed class RestaurantQueueingResult {
    data object OnError : RestaurantQueueingResult()
    data object OnSuspended : RestaurantQueueingResult()

    sealed class Success : RestaurantQueueingResult() {
        data class Native(val shopId: Int) : Success()
        data class WebSide(
            val type: RestaurantWebType,
            val shopDetail: String,
            val getTicketUrl: String
        ) : Success()
    }

    /**
     * Mirrors Success variant for variant, so callers can share handling of the Native shop id or
     * the WebSide type, detail and ticket URL.
     */
    sealed class AlreadyInQueue : RestaurantQueueingResult() {
        data class Native(val shopId: Int) : AlreadyInQueue()
        data class WebSide(
            val type: RestaurantWebType,
            val shopDetail: String,
            val getTicketUrl: String
        ) : AlreadyInQueue()
    }
}

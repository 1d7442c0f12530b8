package queue

import com.dalnenia.shkmalls.share.data.queueing.QueueingAvailability

/**
 * The queueing state fetched for one shop of a restaurant list.
 */
data class ShopStateEvent(val id: Int, val state: QueueingAvailability)

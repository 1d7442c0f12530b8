/*
 * Converts enqueue statuses between the shared RedemptionEnqueueStatus and the local
 * EnqueueStatus, matching each of the four cases to its counterpart in both directions.
 */
package com.dalnenia.shkmalls.model.reward

import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus

fun RedemptionEnqueueStatus.toEnqueueStatus(): EnqueueStatus{
    return when(this){
        is RedemptionEnqueueStatus.Unknown -> EnqueueStatus.UnKnown
        is RedemptionEnqueueStatus.JoinedIn -> EnqueueStatus.JoinedIn
        is RedemptionEnqueueStatus.QueueFull -> EnqueueStatus.QueueFull
        is RedemptionEnqueueStatus.InOtherQueue -> EnqueueStatus.InOtherQueue
    }
}
fun EnqueueStatus.toRedemptionEnqueueStatus(): RedemptionEnqueueStatus{
    return when(this){
        EnqueueStatus.UnKnown -> RedemptionEnqueueStatus.Unknown
        EnqueueStatus.JoinedIn -> RedemptionEnqueueStatus.JoinedIn
        EnqueueStatus.QueueFull -> RedemptionEnqueueStatus.QueueFull
        // InOtherQueue's list is dropped on the way in and comes back empty here, so a round trip
        // loses its contents.
        EnqueueStatus.InOtherQueue -> RedemptionEnqueueStatus.InOtherQueue(emptyList())
    }
}

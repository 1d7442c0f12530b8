package com.dalnenia.shkmalls.model.reward

/**
 * A reward redemption's place in the queue as a route carries it to the reward detail screen;
 * EnqueueStatusSelector maps it to and from RedemptionEnqueueStatus.
 */
enum class EnqueueStatus {
    UnKnown,
    JoinedIn,
    QueueFull,
    InOtherQueue,
}

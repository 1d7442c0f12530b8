/*
 * Builds a string key from a type prefix and the event's ids. For example, car park 5 with plate
 * AB1 gives p5AB1.
 */
package com.dalnenia.shkmalls.share.data.pribeza

fun RealTimeEvent.toEventKey(): String = when (this) {
    is RealTimeEvent.Queueing -> "rt$queueingId"
    is RealTimeEvent.RewardQueueing -> "rw$rewardId"
    is RealTimeEvent.Park.Parking -> "p$carParkId$carPlate"
    is RealTimeEvent.Park.NonParking -> "np$carParkId"
}

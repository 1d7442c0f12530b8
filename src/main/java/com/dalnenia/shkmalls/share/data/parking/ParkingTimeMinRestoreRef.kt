package com.dalnenia.shkmalls.share.data.parking

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class ParkingTimeMinRestoreRef(
    receiver: Any?
) : MutablePropertyReference0Impl(
    receiver, PrivoRoScope::class.java, "parkingTimeMin", "getParkingTimeMin()I", 0
) {
    override fun get(): Any? {
        return (receiver as PrivoRoScope).parkingTimeMin
    }

    /**
     * Any Number is accepted and truncated, so 7.9 stores 7; null fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as PrivoRoScope).parkingTimeMin = (value as Number).toInt()
    }
}

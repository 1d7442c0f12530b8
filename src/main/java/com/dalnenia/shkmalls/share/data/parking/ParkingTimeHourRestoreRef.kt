package com.dalnenia.shkmalls.share.data.parking

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Receiver cast is unchecked; anything but a PrivoRoScope fails at get or set.
 */
private class ParkingTimeHourRestoreRef(
    receiver: Any?
) : MutablePropertyReference0Impl(
    receiver, PrivoRoScope::class.java, "parkingTimeHour", "getParkingTimeHour()Ljava/lang/Integer;", 0
) {
    override fun get(): Any? {
        return (receiver as PrivoRoScope).parkingTimeHour
    }

    override fun set(value: Any?) {
        (receiver as PrivoRoScope).parkingTimeHour = value as Int?
    }
}

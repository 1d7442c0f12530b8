/*
 * Exposes PrivoRoScope.parkingTimeHour as a mutable property reference; get returns the nullable
 * Int and set casts its value to Int or null.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class ParkingTimeHourStoreRef(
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

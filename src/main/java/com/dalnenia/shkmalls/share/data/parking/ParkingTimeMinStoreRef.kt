/*
 * Exposes the non-null int PrivoRoScope.parkingTimeMin as a mutable property reference cast to
 * PrivoRoScope on every access.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class ParkingTimeMinStoreRef(
    receiver: Any?
) : MutablePropertyReference0Impl(
    receiver, PrivoRoScope::class.java, "parkingTimeMin", "getParkingTimeMin()I", 0
) {
    override fun get(): Any? {
        return (receiver as PrivoRoScope).parkingTimeMin
    }

    /**
     * Accepts any Number, so a Long or Double is narrowed by toInt; null throws.
     */
    override fun set(value: Any?) {
        (receiver as PrivoRoScope).parkingTimeMin = (value as Number).toInt()
    }
}

/*
 * Exposes PrivoRoScope.parkingLocation as a mutable property reference; the receiver is cast on
 * each get and set, so non-PrivoRoScope receivers throw.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class ParkingLocationStoreRef(
    receiver: Any?
) : MutablePropertyReference0Impl(
    receiver, PrivoRoScope::class.java, "parkingLocation", "getParkingLocation()Ljava/lang/String;", 0
) {
    override fun get(): Any? {
        return (receiver as PrivoRoScope).parkingLocation
    }

    override fun set(value: Any?) {
        (receiver as PrivoRoScope).parkingLocation = value as String?
    }
}

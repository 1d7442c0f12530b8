package com.dalnenia.shkmalls.share.data.parking

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to carPlate; the receiver must be a PrivoRoScope or calls throw.
 */
private class CarPlateStoreRef(
    receiver: Any?
) : MutablePropertyReference0Impl(
    receiver, PrivoRoScope::class.java, "carPlate", "getCarPlate()Ljava/lang/String;", 0
) {
    override fun get(): Any? {
        return (receiver as PrivoRoScope).carPlate
    }

    override fun set(value: Any?) {
        (receiver as PrivoRoScope).carPlate = value as String?
    }
}

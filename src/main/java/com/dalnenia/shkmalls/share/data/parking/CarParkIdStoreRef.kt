package com.dalnenia.shkmalls.share.data.parking

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to carParkId; the signature must match the nullable Integer getter on PrivoRoScope.
 */
private class CarParkIdStoreRef(
    receiver: Any?
) : MutablePropertyReference0Impl(
    receiver, PrivoRoScope::class.java, "carParkId", "getCarParkId()Ljava/lang/Integer;", 0
) {
    override fun get(): Any? {
        return (receiver as PrivoRoScope).carParkId
    }

    override fun set(value: Any?) {
        (receiver as PrivoRoScope).carParkId = value as Int?
    }
}

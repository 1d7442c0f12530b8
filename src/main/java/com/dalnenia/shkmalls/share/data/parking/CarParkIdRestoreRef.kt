package com.dalnenia.shkmalls.share.data.parking

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Receiver must be a PrivoRoScope, else get and set throw ClassCastException.
 */
private class CarParkIdRestoreRef(
    receiver: Any?
) : MutablePropertyReference0Impl(
    receiver, PrivoRoScope::class.java, "carParkId", "getCarParkId()Ljava/lang/Integer;", 0
) {
    override fun get(): Any? {
        return (receiver as PrivoRoScope).carParkId
    }

    /**
     * Unchecked nullable cast; passing a non-Int value throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as PrivoRoScope).carParkId = value as Int?
    }
}

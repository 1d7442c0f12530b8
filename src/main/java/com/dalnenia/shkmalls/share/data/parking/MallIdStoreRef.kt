/*
 * Exposes PrivoRoScope.mallId as a mutable property reference whose receiver is cast on every get
 * and set, so other receivers throw.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class MallIdStoreRef(
    receiver: Any?
) : MutablePropertyReference0Impl(
    receiver, PrivoRoScope::class.java, "mallId", "getMallId()Ljava/lang/Integer;", 0
) {
    override fun get(): Any? {
        return (receiver as PrivoRoScope).mallId
    }

    override fun set(value: Any?) {
        (receiver as PrivoRoScope).mallId = value as Int?
    }
}

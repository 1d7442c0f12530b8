/*
 * Wraps a receiver as a mutable reference to PrivoRoScope.mallId; get returns the nullable Int and
 * set accepts an Int or null.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class MallIdRestoreRef(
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

/*
 * Exposes requestId on a RequestIdDataStore receiver as a mutable property reference. Both calls
 * cast the receiver, and set casts its value to a nullable String, so a mismatched type throws
 * ClassCastException.
 */
package com.dalnenia.shkmalls.share.data.iam.common

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class StoreDataRequestIdRef(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, RequestIdDataStore::class.java, "requestId",
        "getRequestId()Ljava/lang/String;", 0) {
    override fun get(): Any? {
        return (this.receiver as RequestIdDataStore).requestId
    }

    override fun set(value: Any?) {
        (this.receiver as RequestIdDataStore).requestId = value as String?
    }
}

/*
 * Mutable property reference bound to one LinkAccountDataStore that reads and writes its
 * goRoyalBrandId. The boxed Integer getter signature matches the nullable Int type.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import kotlin.jvm.internal.MutablePropertyReference0Impl

@Suppress("NAME_SHADOWING")
internal class LinkAccountDataStore_restoreData_2_3(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LinkAccountDataStore::class.java, "goRoyalBrandId", "getGoRoyalBrandId()Ljava/lang/Integer;", 0) {
    override fun get() = (receiver as LinkAccountDataStore).goRoyalBrandId
    /**
     * Null is stored as is; any value that is not an Int throws ClassCastException, as does a
     * receiver of another type.
     */
    override fun set(value: Any?) {
        (receiver as LinkAccountDataStore).goRoyalBrandId = value as Int?
    }
}

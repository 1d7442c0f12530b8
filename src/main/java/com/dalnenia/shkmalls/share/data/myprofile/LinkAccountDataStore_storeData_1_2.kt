/*
 * Bound reference that forwards reads and writes to goRoyalBrandId on a LinkAccountDataStore. Its
 * name and signature match the restore-side brand-id reference.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import kotlin.jvm.internal.MutablePropertyReference0Impl

@Suppress("NAME_SHADOWING")
internal class LinkAccountDataStore_storeData_1_2(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LinkAccountDataStore::class.java, "goRoyalBrandId", "getGoRoyalBrandId()Ljava/lang/Integer;", 0) {
    override fun get() = (receiver as LinkAccountDataStore).goRoyalBrandId
    /**
     * Accepts only Int or null; other values, or a foreign receiver, throw ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as LinkAccountDataStore).goRoyalBrandId = value as Int?
    }
}

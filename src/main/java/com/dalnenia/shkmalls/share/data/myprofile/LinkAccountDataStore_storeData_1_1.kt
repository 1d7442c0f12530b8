/*
 * Bound reference to goRoyalRedirectLink on a LinkAccountDataStore. It carries the same property
 * name and getter signature as the restore-side reference, so both resolve to one property.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import kotlin.jvm.internal.MutablePropertyReference0Impl

@Suppress("NAME_SHADOWING")
internal class LinkAccountDataStore_storeData_1_1(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LinkAccountDataStore::class.java, "goRoyalRedirectLink", "getGoRoyalRedirectLink()Ljava/lang/String;", 0) {
    override fun get() = (receiver as LinkAccountDataStore).goRoyalRedirectLink
    /**
     * The cast accepts only String or null; anything else throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as LinkAccountDataStore).goRoyalRedirectLink = value as String?
    }
}

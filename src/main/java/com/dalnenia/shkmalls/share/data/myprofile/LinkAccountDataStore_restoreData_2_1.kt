/*
 * Mutable property reference bound to one LinkAccountDataStore that passes get and set through to
 * its goRoyalRedirectLink. The property name and JVM getter signature let reflection identify
 * which property it stands for.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import kotlin.jvm.internal.MutablePropertyReference0Impl

@Suppress("NAME_SHADOWING")
internal class LinkAccountDataStore_restoreData_2_1(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LinkAccountDataStore::class.java, "goRoyalRedirectLink", "getGoRoyalRedirectLink()Ljava/lang/String;", 0) {
    override fun get() = (receiver as LinkAccountDataStore).goRoyalRedirectLink
    /**
     * A receiver that is not a LinkAccountDataStore, or a non-null value that is not a String,
     * throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as LinkAccountDataStore).goRoyalRedirectLink = value as String?
    }
}

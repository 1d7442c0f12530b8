/*
 * Lets code read a store's isFirstTimeLogin MutableStateFlow through the KProperty0 interface,
 * with the store fixed when the reference is built.
 */
package com.dalnenia.shkmalls.share.data.iam.common

import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to the isFirstTimeLogin property of a FirstTimeLoginDataStore.
internal class FirstTimeLoginRestoreDataReference(obj: Any?) : PropertyReference0Impl(
    obj,
    FirstTimeLoginDataStore::class.java,
    "isFirstTimeLogin",
    "isFirstTimeLogin()Lkotlinx/coroutines/flow/MutableStateFlow;",
    0
) {
    /**
     * Casts the bound receiver, so a receiver that is not a FirstTimeLoginDataStore fails here.
     */
    override fun get(): Any? {
        return (receiver as FirstTimeLoginDataStore).isFirstTimeLogin
    }
}

/*
 * Exposes an OtpOperationTypeDataStore's otpOperationType as a readable and writable
 * KMutableProperty0, so callers can read or replace the stored OTP purpose through the bound
 * store.
 */
package com.dalnenia.shkmalls.share.data.iam.common

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to the otpOperationType property of an OtpOperationTypeDataStore.
internal class OtpOperationTypeDataStoreRestoreData2(obj: Any?) : MutablePropertyReference0Impl(
    obj,
    OtpOperationTypeDataStore::class.java,
    "otpOperationType",
    "getOtpOperationType()Lcom/dalnenia/shkmalls/share/data/iam/common/OtpOperationType;",
    0
) {
    override fun get(): Any? {
        return (receiver as OtpOperationTypeDataStore).otpOperationType
    }

    /**
     * Null is accepted because the property is nullable; any other non-OtpOperationType value
     * fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as OtpOperationTypeDataStore).otpOperationType = value as OtpOperationType?
    }
}

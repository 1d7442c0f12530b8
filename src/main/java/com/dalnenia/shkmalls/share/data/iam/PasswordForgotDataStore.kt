/*
 * Keeps a set of values as state flows that other code can collect, and saves them to or loads
 * them from a KeyValueStore through the PreferenceDelegate hooks. storeData writes each non-null
 * value under a key built from the property name and commits it. restoreData reads the same keys
 * back and emits them into the flows. Both methods do nothing when the storage is null.
 */
package com.dalnenia.shkmalls.share.data.iam

import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import app.datastore.PreferenceDelegate
import kotlinx.coroutines.flow.MutableStateFlow

data class PasswordForgotDataStore(
    val maskMemberEmail: MutableStateFlow<String?> = MutableStateFlow(null),
    val maskMemberPhone: MutableStateFlow<String?> = MutableStateFlow(null),
    val resetPasswordQuota: MutableStateFlow<Int?> = MutableStateFlow(0),
    val countryCode: MutableStateFlow<CountryCode> = MutableStateFlow(CountryCode.HongKong),
    val mobileNumber: MutableStateFlow<String?> = MutableStateFlow(null),
    val forgetPasswordToken: MutableStateFlow<String?> = MutableStateFlow(null),
    var turnstileToken: String? = null
) : PreferenceDelegate<KeyValueStore>() {
    override val prefix: String
        get() = "PF"

    /**
     * Only keys found in storage replace values, so a missing key keeps the current or default
     * value. For example, resetPasswordQuota stays 0 if nothing was stored.
     */
    override suspend fun restoreData(storage: KeyValueStore?) {
        storage?.let { store ->
            store.get<String>(buildKey("", this::maskMemberEmail.name))?.let {
                maskMemberEmail.emit(it)
            }
            store.get<String>(buildKey("", this::maskMemberPhone.name))?.let {
                maskMemberPhone.emit(it)
            }
            store.get<Int>(buildKey("", this::resetPasswordQuota.name))?.let {
                resetPasswordQuota.emit(it)
            }
            // The country is stored as its code string and turned back into a CountryCode, so the
            // write and read forms must match.
            store.get<String>(buildKey("", this::countryCode.name))?.let { code ->
                countryCode.emit(CountryCode.fromCode(code))
            }
            store.get<String>(buildKey("", this::mobileNumber.name))?.let {
                mobileNumber.emit(it)
            }
            store.get<String>(buildKey("", this::forgetPasswordToken.name))?.let {
                forgetPasswordToken.emit(it)
            }
            // turnstileToken is a plain var, not a flow, so it is assigned directly and no
            // collector is notified.
            store.get<String>(buildKey("", this::turnstileToken.name))?.let {
                turnstileToken = it
            }
        }
    }

    /**
     * Each field is committed right after its own put. A null field is not written, so any value
     * already under its key stays in storage and will be restored later.
     */
    override fun storeData(storage: KeyValueStore?) {
        storage?.let { store ->
            if (maskMemberEmail.value != null) {
                store.put(buildKey("", this::maskMemberEmail.name), maskMemberEmail.value)
                store.commit()
            }
            if (maskMemberPhone.value != null) {
                store.put(buildKey("", this::maskMemberPhone.name), maskMemberPhone.value)
                store.commit()
            }
            if (resetPasswordQuota.value != null) {
                store.put(buildKey("", this::resetPasswordQuota.name), resetPasswordQuota.value)
                store.commit()
            }
            // The check is on the code string, not the CountryCode itself.
            if (countryCode.value.code != null) {
                store.put(buildKey("", this::countryCode.name), countryCode.value.code)
                store.commit()
            }
            if (mobileNumber.value != null) {
                store.put(buildKey("", this::mobileNumber.name), mobileNumber.value)
                store.commit()
            }
            if (forgetPasswordToken.value != null) {
                store.put(buildKey("", this::forgetPasswordToken.name), forgetPasswordToken.value)
                store.commit()
            }
            if (turnstileToken != null) {
                store.put(buildKey("", this::turnstileToken.name), turnstileToken)
                store.commit()
            }
        }
    }
}

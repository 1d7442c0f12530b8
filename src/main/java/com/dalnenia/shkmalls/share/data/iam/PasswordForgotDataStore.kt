package com.dalnenia.shkmalls.share.data.iam

import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import app.datastore.PreferenceDelegate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the forgot-password state; every field except turnstileToken is a StateFlow, so collectors
 * see restored and updated values.
 */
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

    override suspend fun restoreData(storage: KeyValueStore?) {
        // A null storage leaves every field unchanged. A missing entry also keeps the current
        // value, because only non-null reads are emitted.
        storage?.let { store ->
            buildKey("", this::maskMemberEmail.name)
            store.get<String>()?.let {
                maskMemberEmail.emit(it)
            }
            buildKey("", this::maskMemberPhone.name)
            store.get<String>()?.let {
                maskMemberPhone.emit(it)
            }
            buildKey("", this::resetPasswordQuota.name)
            store.get<Int>()?.let {
                resetPasswordQuota.emit(it)
            }
            buildKey("", this::countryCode.name)
            // Country is kept as its code string and mapped back through CountryCode.fromCode.
            store.get<String>()?.let { code ->
                countryCode.emit(CountryCode.fromCode(code))
            }
            buildKey("", this::mobileNumber.name)
            store.get<String>()?.let {
                mobileNumber.emit(it)
            }
            buildKey("", this::forgetPasswordToken.name)
            store.get<String>()?.let {
                forgetPasswordToken.emit(it)
            }
            buildKey("", this::turnstileToken.name)
            store.get<String>()?.let {
                // This is a plain property, so assigning it notifies no collector.
                turnstileToken = it
            }
        }
    }

    override fun storeData(storage: KeyValueStore?) {
        // Null fields are skipped, so no entry is written for them. countryCode is checked on its
        // code because the flow value itself is never null.
        storage?.let { store ->
            if (maskMemberEmail.value != null) {
                buildKey("", this::maskMemberEmail.name)
                store.commit()
            }
            if (maskMemberPhone.value != null) {
                buildKey("", this::maskMemberPhone.name)
                store.commit()
            }
            if (resetPasswordQuota.value != null) {
                buildKey("", this::resetPasswordQuota.name)
                store.commit()
            }
            if (countryCode.value.code != null) {
                buildKey("", this::countryCode.name)
                store.commit()
            }
            if (mobileNumber.value != null) {
                buildKey("", this::mobileNumber.name)
                store.commit()
            }
            if (forgetPasswordToken.value != null) {
                buildKey("", this::forgetPasswordToken.name)
                store.commit()
            }
            if (turnstileToken != null) {
                buildKey("", this::turnstileToken.name)
                store.commit()
            }
        }
    }
}

/*
 * Keeps password-reset state in observable flows and copies it to and from a BundleAccessor.
 * register writes each non-null value under a key built by key, and fetch hands the bundle to
 * restoreData, which emits each stored value back into its flow.
 */
package app.iam

import app.datastore.RelayBase
import app.graphql.BundleAccessor
import kotlinx.coroutines.flow.MutableStateFlow
import otp.datastore.PhoneInput

data class PasswordForgotDataStore(
    val maskMemberEmail: MutableStateFlow<String?> = MutableStateFlow(null),
    val maskMemberPhone: MutableStateFlow<String?> = MutableStateFlow(null),
    val resetPasswordQuota: MutableStateFlow<Int?> = MutableStateFlow(0),
    val countryCode: MutableStateFlow<PhoneInput> = MutableStateFlow(PhoneInput.HongKong),
    val mobileNumber: MutableStateFlow<String?> = MutableStateFlow(null),
    val forgetPasswordToken: MutableStateFlow<String?> = MutableStateFlow(null),
    var turnstileToken: String? = null,
) : RelayBase() {

    /**
     * Null values are skipped rather than saved, so a later restore leaves those flows at their
     * current values.
     */
    override fun register(bundle: BundleAccessor) {
        maskMemberEmail.value?.let { bundle.save(it, key("", "maskMemberEmail")) }
        maskMemberPhone.value?.let { bundle.save(it, key("", "maskMemberPhone")) }
        resetPasswordQuota.value?.let { bundle.save(it, key("", "resetPasswordQuota")) }
        // countryCode is never null, so it is always saved, as its code string; restoreData
        // rebuilds it with PhoneInput.fromCode.
        bundle.save(countryCode.value.code, key("", "countryCode"))
        mobileNumber.value?.let { bundle.save(it, key("", "mobileNumber")) }
        forgetPasswordToken.value?.let { bundle.save(it, key("", "forgetPasswordToken")) }
        turnstileToken?.let { bundle.save(it, key("", "turnstileToken")) }
    }

    override suspend fun fetch(bundle: BundleAccessor?) {
        restoreData(bundle)
    }

    override val locale: String
        get() = "PF"

    /**
     * A null bundle changes nothing, and keys that are absent leave their flows untouched.
     */
    suspend fun restoreData(bundle: BundleAccessor?) {
        bundle?.let { data ->
            data.fetch<String>(key("", "maskMemberEmail"))?.let { maskMemberEmail.emit(it) }
            data.fetch<String>(key("", "maskMemberPhone"))?.let { maskMemberPhone.emit(it) }
            data.fetch<Int>(key("", "resetPasswordQuota"))?.let { resetPasswordQuota.emit(it) }
            data.fetch<String>(key("", "countryCode"))?.let { countryCode.emit(PhoneInput.fromCode(it)) }
            data.fetch<String>(key("", "mobileNumber"))?.let { mobileNumber.emit(it) }
            data.fetch<String>(key("", "forgetPasswordToken"))?.let { forgetPasswordToken.emit(it) }
            // turnstileToken is a plain var, so it is assigned rather than emitted and notifies no
            // collectors.
            data.fetch<String>(key("", "turnstileToken"))?.let { turnstileToken = it }
        }
    }
}

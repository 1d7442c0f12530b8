/*
 * Holds a phone country code, an optional mobile number and an optional token, and copies them
 * into a BundleAccessor and back. register writes each value under a key from resolve with an
 * empty base, and fetch reads the same three keys through restoreData, so both must use matching
 * paths. The phone values are MutableStateFlows, so collectors see the restored values.
 */
package app.share.usermobiledata

import app.graphql.BundleAccessor
import app.localization.LocalizedTextBase
import kotlinx.coroutines.flow.MutableStateFlow
import otp.datastore.PhoneInput

class UserMobileDataStore : LocalizedTextBase() {
    /**
     * Starts at PhoneInput.HongKong, so register has a country code to write even before any
     * restore.
     */
    val countryCodeState = MutableStateFlow(PhoneInput.HongKong)
    val mobileNumberState = MutableStateFlow<String?>(null)

    var turnstileToken: String? = null

    override val locale: String
        get() = "IAM_UM"

    override fun register(context: BundleAccessor) {
        context.put(countryCodeState.value.code, resolve(base = "", path = "countryCode"))
        mobileNumberState.value?.let {
            context.put(it, resolve(base = "", path = "mobileNumber"))
        }
        turnstileToken?.let {
            context.put(it, resolve(base = "", path = "turnstileToken"))
        }
    }

    override suspend fun fetch(context: BundleAccessor) {
        restoreData(context)
    }

    suspend fun restoreData(context: BundleAccessor?) {
        // A null accessor changes nothing, and a missing country code or number keeps its current
        // value.
        val bundle = context ?: return

        val countryCode = bundle.take(
            path = resolve(base = "", path = "countryCode")
        ) as String?
        countryCode?.let {
            countryCodeState.emit(PhoneInput.fromCode(it))
        }

        val mobileNumber = bundle.take(
            path = resolve(base = "", path = "mobileNumber")
        ) as String?
        mobileNumber?.let { num ->
            mobileNumberState.emit(num)
        }

        // The token is always overwritten, also with null when none was stored
        turnstileToken = bundle.take(
            path = resolve(base = "", path = "turnstileToken")
        ) as String?
    }
}

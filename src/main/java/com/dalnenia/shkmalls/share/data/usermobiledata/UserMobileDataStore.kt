/*
 * Saves and reloads the user's country code, mobile number and turnstile token in a key-value
 * store, with keys built from each property's name. restoreData emits stored strings into the two
 * state flows so collectors see them, and storeData writes the flows' current values and the
 * token.
 */
package com.dalnenia.shkmalls.share.data.usermobiledata

import app.datastore.PreferenceDelegate
import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import kotlinx.coroutines.flow.MutableStateFlow

class UserMobileDataStore : PreferenceDelegate<KeyValueStore>() {
	override val prefix: String
		get() = "IAM_UM"

	var countryCode = MutableStateFlow<CountryCode>(CountryCode.HongKong)
	var mobileNumber = MutableStateFlow<String?>(null)
	var turnstileToken: String? = null

	override suspend fun restoreData(store: KeyValueStore?) {
		if (store == null) return
		run {
			store.get<String>(buildKey("", ::countryCode.name)!!).let {
				if (it != null) {
					countryCode.emit(CountryCode.fromCode(it))
				}
			}
			store.get<String>(buildKey("", ::mobileNumber.name)!!).let {
				if (it != null) {
					mobileNumber.emit(it)
				}
			}
			// Unlike the flows, the token is assigned even when no value is stored, which resets
			// it to null.
			turnstileToken = store.get<String>(buildKey("", ::turnstileToken.name)!!)
		}
	}

	/**
	 * Null values are skipped, so an entry saved earlier stays in the store.
	 */
	override fun storeData(store: KeyValueStore?) {
		if (store == null) return
		run {
			countryCode.value.code.let {
				if (it != null) {
					store.put(
						buildKey("", ::countryCode.name)!!,
						it
					)
				}
			}
			mobileNumber.value.let {
				if (it != null) {
					store.put(buildKey("", ::mobileNumber.name)!!, it)
				}
			}
			turnstileToken.let {
				if (it != null) {
					store.put(buildKey("", ::turnstileToken.name)!!, it)
				}
			}
		}
	}
}

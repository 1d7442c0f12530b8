/*
 * Saves and restores a country-code list and a registration-form flag in a key-value store, keyed
 * by each property's own name. Both restoreData and storeData act only when handed a KeyValueStore
 * and do nothing for any other object. The list is stored as JSON text through
 * JsonFormatHelper.json, while the flag is stored as is.
 */
package app.config

import app.datastore.DataRestorer
import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

data class StaticContentDataStore(
    var countryCodeList: List<CountryCode>? = null,
    var hasRegistrationForm: Boolean? = null,
) : DataRestorer<Any?> {
    override suspend fun restoreData(dataReader: Any?) {
        (dataReader as? KeyValueStore)?.let {
            // Keys come from property references, so renaming a property changes its stored key
            // and values saved under the old name are no longer found.
            val text = it.get<String?>(::countryCodeList.name)
            // Blank or missing stored text leaves the list empty (null)
            countryCodeList = if (!text.isNullOrBlank()) {
                try {
                    JsonFormatHelper.json.decodeFromString<List<CountryCode>?>(text)
                } catch (e: Exception) {
                    println("[KMM] decode exception: $e")
                    null
                }
            } else {
                null
            }
            // The flag is read even when the list text failed to decode.
            hasRegistrationForm = it.get<Boolean?>(::hasRegistrationForm.name)
        }
    }

    fun storeData(dataWriter: Any?) {
        val store = (dataWriter as? KeyValueStore)

        try {
            val key = JsonFormatHelper.json.encodeToString<List<CountryCode>?>(countryCodeList)
            store?.put(::countryCodeList.name, key)
        } catch (e: Exception) {

        }

        if ((store != null)) {
            store.commit()
            store.put(::hasRegistrationForm.name, hasRegistrationForm)
            store.commit()
        }
    }
}

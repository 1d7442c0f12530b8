/*
 * Persists two optional link-account values in a key-value store, under keys that buildKey makes
 * from each property name. restoreData copies stored values into the fields, and storeData writes
 * only the fields that are set, so a null field writes nothing.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import com.dalnenia.shkmalls.share.KeyValueStore
import app.datastore.PreferenceDelegate

data class LinkAccountDataStore(
    var goRoyalRedirectLink: String? = null,
    var goRoyalBrandId: Int? = null,
): PreferenceDelegate<KeyValueStore>() {
    override val prefix: String = "LA"

    override suspend fun restoreData(store: KeyValueStore?) {
        // A null store makes both restore and store do nothing.
        store?.run {
            // A missing key leaves the current field value unchanged.
            get<String>(buildKey("", ::goRoyalRedirectLink.name))?.let {
                goRoyalRedirectLink = it
            }
            get<Int>(buildKey("", ::goRoyalBrandId.name))?.let {
                goRoyalBrandId = it
            }
        }
    }

    override fun storeData(store: KeyValueStore?) {
        store?.run {
            if (goRoyalRedirectLink != null) {
                put(buildKey("", ::goRoyalRedirectLink.name), goRoyalRedirectLink)
            }
            if (goRoyalBrandId != null) {
                put(buildKey("", ::goRoyalBrandId.name), goRoyalBrandId)
            }
        }
    }
}

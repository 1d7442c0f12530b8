/*
 * Holds an optional redirect URL that can be saved to and reloaded from a KeyValueStore, under a
 * key built with the IAM_RLS prefix.
 */
package com.dalnenia.shkmalls.share.data.iam

import app.datastore.PreferenceDelegate
import com.dalnenia.shkmalls.share.KeyValueStore

data class RedirectLoginScopeDataStore(
    var redirectUrl: String? = null
): PreferenceDelegate<KeyValueStore>() {
    override val prefix: String
        get() = "IAM_RLS"

    override suspend fun restoreData(store: KeyValueStore?) {
        redirectUrl = if (store != null) {
            store.get(buildKey("", this::redirectUrl.name)) as String?
        } else {
            null
        }
    }

    override fun storeData(store: KeyValueStore?) {
        if (store != null) {
            val property = this::redirectUrl
            // A null URL is never written, so setting it to null leaves any earlier stored value
            // for restoreData to read back.
            if (redirectUrl != null) {
                store.put(buildKey("", property.name), redirectUrl)
                store.commit()
            }
        }
    }
}

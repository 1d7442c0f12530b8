/*
 * Persists a first-time-login flag in a KeyValueStore under a key built from the IAM_FTL prefix
 * and the property name. storeData writes and commits the current value. restoreData emits a
 * stored value into the flow and leaves it unchanged when none is stored. A null store does
 * nothing.
 */
package com.dalnenia.shkmalls.share.data.iam.common

import com.dalnenia.shkmalls.share.KeyValueStore
import app.datastore.PreferenceDelegate
import kotlinx.coroutines.flow.MutableStateFlow

data class FirstTimeLoginDataStore(
    val isFirstTimeLogin: MutableStateFlow<Boolean> = MutableStateFlow(false),
) : PreferenceDelegate<KeyValueStore>() {
    override val prefix: String = "IAM_FTL"

    override fun storeData(store: KeyValueStore?) {
        store?.let {
            if(isFirstTimeLogin.value != null) {
                it.put(buildKey("", this::isFirstTimeLogin.name), isFirstTimeLogin.value)
                it.commit()
            }
        }
    }

    override suspend fun restoreData(store: KeyValueStore?) {
        store?.let {
            it.get<Boolean?>(buildKey("", this::isFirstTimeLogin.name))?.let { value ->
                isFirstTimeLogin.emit(value = value)
            }
        }
    }
}

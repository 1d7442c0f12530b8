/*
 * Keeps the next onboarding navigation target in a state flow and persists it through a key-value
 * store. Restoring emits the stored string, and storing writes it only when set.
 */
package com.dalnenia.shkmalls.share.data.onboarding

import app.datastore.PreferenceDelegate
import com.dalnenia.shkmalls.share.KeyValueStore
import kotlinx.coroutines.flow.MutableStateFlow

data class OnboardNavigationDataStore(
    val onNextNavigation: MutableStateFlow<String?> = MutableStateFlow(null),
) : PreferenceDelegate<KeyValueStore>() {

    override val prefix: String
        get() = "ON"

    override suspend fun restoreData(keyValueStore: KeyValueStore?) {
        keyValueStore?.also {
            // A missing key or a null store leaves the flow at its current value.
            keyValueStore.get<String>(buildKey("", ::onNextNavigation.name))?.also { model ->
                onNextNavigation.emit(model)
            }
        }
    }

    override fun storeData(keyValueStore: KeyValueStore?) {
        keyValueStore?.also {
            // A null value is skipped, so nothing is written.
            if (onNextNavigation.value != null) {
                keyValueStore.put(buildKey("", ::onNextNavigation.name), onNextNavigation.value!!)
            }
        }
    }
}

package com.dalnenia.shkmalls.share.data.onboarding

import app.datastore.PreferenceDelegate
import com.dalnenia.shkmalls.share.KeyValueStore
import kotlinx.coroutines.flow.MutableStateFlow

data class OnboardNavigationDataStore(
    val onNextNavigation: MutableStateFlow<String?> = MutableStateFlow(null),
) : PreferenceDelegate() {

    override fun getPrefix(): String {
        return "ON"
    }

    /**
     * Emits only when a stored value exists, so a missing entry leaves the current value
     * untouched.
     */
    override suspend fun restoreData(keyValueStore: KeyValueStore?) {
        keyValueStore?.also {
            buildKey("", ::onNextNavigation.name)
            keyValueStore.get<String>()?.also { model ->
                onNextNavigation.emit(model)
            }
        }
    }

    /**
     * Does nothing while the value is null.
     */
    override fun storeData(keyValueStore: KeyValueStore?) {
        keyValueStore?.also {
            if (onNextNavigation.value != null) {
                buildKey("", ::onNextNavigation.name)
                keyValueStore.commit()
            }
        }
    }
}

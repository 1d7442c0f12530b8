/*
 * Persists the chat username and two boolean flags in a KeyValueStorage under fixed keys.
 */
package com.zendevia.channelconn.username

import com.zendevia.storage.KeyValueStorage

/**
 * Provides access to persisted chat username state.
 */
internal class LivestreamUsernameStorage(private val storage: KeyValueStorage) {

    var username: String?
        get() = storage.getString(CHAT_USERNAME_KEY).let { if (it.isNullOrBlank()) null else it }
        set(value) {
            // Assigning null removes the key rather than storing a value, so later reads return
            // null.
            if (value != null) {
                storage.setValue(CHAT_USERNAME_KEY, value)
            } else {
                storage.clearValue(CHAT_USERNAME_KEY)
            }
        }

    val isMarkCustomizedUsername: Boolean
        get() = storage.getBoolean(CUSTOMIZED_UPDATE_USERNAME_KEY, false)

    var isUpdateUsernameByUser: Boolean
        get() = storage.getBoolean(UPDATE_USERNAME_BY_USER_KEY, false)
        set(value) {
            storage.setValue(UPDATE_USERNAME_BY_USER_KEY, value)
        }

    /**
     * Write-only partner of the read-only isMarkCustomizedUsername; that flag reads false until
     * this is called.
     */
    fun markCustomizedUsername(isManual: Boolean) {
        storage.setValue(CUSTOMIZED_UPDATE_USERNAME_KEY, isManual)
    }

    companion object {
        private const val CHAT_USERNAME_KEY = "chat_username"
        private const val CUSTOMIZED_UPDATE_USERNAME_KEY = "is_customized_username"
        private const val UPDATE_USERNAME_BY_USER_KEY = "is_update_username_by_user"
    }
}

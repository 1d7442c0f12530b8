/*
 * Returns a stable user id for the SDK, kept in key-value storage after the first call, when it is
 * taken from the older shared-preferences id or newly generated.
 */
package com.zendevia.sdk

import android.content.Context
import com.zendevia.storage.KeyValueStorage
import java.util.UUID

internal class InternalUserIdProvider(
    private val context: Context,
    private val keyValueStorage: KeyValueStorage
) {

    fun get(): String {
        var userId = keyValueStorage.getString(USER_ID_KEY, "")
        if (userId.isEmpty()) {
            // A null or blank older id falls through to a random UUID, and the result is stored so
            // later calls return the same value.
            userId = getUserIdFromV1(context).orEmpty().ifBlank { UUID.randomUUID().toString() }
            keyValueStorage.setValue(USER_ID_KEY, userId)
        }
        return userId
    }

    private fun getUserIdFromV1(context: Context): String? {
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        return prefs.getString(USER_ID_V1_KEY, null)
    }

    companion object {
        private const val USER_ID_KEY = "user_generated_id_by_sdk_key"
        private const val USER_ID_V1_KEY = "guest_id"
    }
}

/*
 * Returns a KeyValueStorage backed by the given Android Context.
 */
package com.zendevia.storage

import android.content.Context

import com.zendevia.storage.internal.ContextKeyValueStorage

object KeyValueStorageFactory {
    fun create(context: Context): KeyValueStorage {
        return ContextKeyValueStorage(context)
    }
}

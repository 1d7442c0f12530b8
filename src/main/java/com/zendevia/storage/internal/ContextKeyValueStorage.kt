/*
 * Backs the key-value store with one private SharedPreferences file. Reads fall back to the
 * caller's default, and writes go through apply.
 */
package com.zendevia.storage.internal

import android.content.Context
import com.zendevia.storage.KeyValueStorage

/**
 * KeyValueStorage on the SDK's own SharedPreferences file.
 */
internal class ContextKeyValueStorage(context: Context) : KeyValueStorage {

    /**
     * Every instance opens the same named file, so all instances share the same values.
     */
    private val preferences = context.getSharedPreferences("fw_sdk_storage", Context.MODE_PRIVATE)

    /**
     * getString may return null, so the default is applied again to keep the return type non-null.
     */
    override fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * The default arguments come from KeyValueStorage, because overrides may not redeclare them.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after it
     * sees the new value.
     */
    override fun setValue(key: String, value: String) = preferences.edit().putString(key, value).apply()

    override fun setValue(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun setValue(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override fun clearValue(key: String) = preferences.edit().remove(key).apply()
}

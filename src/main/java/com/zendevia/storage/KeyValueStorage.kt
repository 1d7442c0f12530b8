package com.zendevia.storage

/**
 * The SDK's persistent key-value store. A missing string reads as "", a missing number as 0.
 */
interface KeyValueStorage {
    fun getString(key: String, defaultValue: String = ""): String
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean
    fun getLong(key: String, defaultValue: Long = 0L): Long
    fun setValue(key: String, value: String)
    fun setValue(key: String, value: Boolean)
    fun setValue(key: String, value: Long)
    fun clearValue(key: String)
}

package com.dalnenia.shkmalls.share.helper.setting

import kotlin.reflect.KClass

/**
 * Typed operations over values kept in [NormalSettingHelper].
 */
object LocalStorageHelper {

    /**
     * This marker type has no members; T records the value type that each operation reads and
     * stores.
     */
    sealed interface Operation<T>

    /**
     * An operation to retrieve and store the user's preference regarding the location permission prompt.
     */
    data object AskLocationPermission : Operation<Boolean> {

        fun getValue(): Boolean {
            val settingKey = NormalSettingHelper.Key.AskLocationPermission.key
            var value: Boolean? = null
            try {
                // Dispatch on the requested type; only the Boolean branch yields a value here.
                val type: KClass<*> = Boolean::class
                when (type) {
                    String::class -> NormalSettingHelper.settings.getStringOrNull(settingKey)
                    Int::class -> NormalSettingHelper.settings.getIntOrNull(settingKey)
                    Long::class -> NormalSettingHelper.settings.getLongOrNull(settingKey)
                    Float::class -> NormalSettingHelper.settings.getFloatOrNull(settingKey)
                    Double::class -> NormalSettingHelper.settings.getDoubleOrNull(settingKey)
                    Boolean::class -> value = NormalSettingHelper.settings.getBooleanOrNull(settingKey)
                    else -> println("Unsupported type: ${Boolean::class.simpleName}")
                }
            } catch (e: Exception) {
                // The exception is only printed, so value stays null and falls through to the
                // default below.
                println("Error get value<$settingKey>:  $e")
            }
            // An absent entry or a failed read counts as true, so the prompt stays enabled until
            // false is stored.
            return value ?: true
        }

        fun store(value: Boolean) {
            NormalSettingHelper.Key.AskLocationPermission.storeValue(value)
        }
    }

    /**
     * An operation to retrieve and store the member ID of the user.
     */
    data object MemberId : Operation<String> {

        fun getValue(): String? {
            val settingKey = NormalSettingHelper.Key.MemberId.key
            var value: String? = null
            try {
                // Dispatch on the requested type; only the String branch yields a value here.
                val type: KClass<*> = String::class
                when (type) {
                    String::class -> value = NormalSettingHelper.settings.getStringOrNull(settingKey)
                    Int::class -> NormalSettingHelper.settings.getIntOrNull(settingKey)
                    Long::class -> NormalSettingHelper.settings.getLongOrNull(settingKey)
                    Float::class -> NormalSettingHelper.settings.getFloatOrNull(settingKey)
                    Double::class -> NormalSettingHelper.settings.getDoubleOrNull(settingKey)
                    Boolean::class -> NormalSettingHelper.settings.getBooleanOrNull(settingKey)
                    else -> println("Unsupported type: ${String::class.simpleName}")
                }
            } catch (e: Exception) {
                println("Error get value<$settingKey>:  $e")
            }
            // The result is null both when no member ID is stored and when the read throws.
            return value
        }

        /**
         * Storing null removes the entry, so a later getValue returns null rather than the
         * previous ID.
         */
        fun store(value: String?) {
            if (value != null) {
                NormalSettingHelper.Key.MemberId.storeValue(value)
            } else {
                // A null member ID clears the stored entry.
                NormalSettingHelper.Key.MemberId.remove()
            }
        }
    }
}

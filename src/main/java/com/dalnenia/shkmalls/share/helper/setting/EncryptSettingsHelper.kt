package com.dalnenia.shkmalls.share.helper.setting

import com.russhwolf.settings.Settings
import kotlin.reflect.KClass
import org.koin.core.component.get
import org.koin.core.qualifier.named
import settings.SettingsHelper

/**
 * A singleton object responsible for managing encrypted settings storage.
 *
 * It stores and retrieves sensitive information through the `Settings`
 * instance injected under the "encrypted" qualifier.
 */
object EncryptSettingsHelper : SettingsHelper() {
    /**
     * Koin resolves this on each access, so a Settings bound under the "encrypted" qualifier must
     * be registered before any key is read or written, and a stopped Koin's settings are not kept.
     */
    override val settings: Settings get() = get(named("encrypted"))

    /**
     * Represents a key for storing and retrieving information in the encrypted
     * settings. Each key is uniquely identified by its `key` property.
     */
    sealed interface Key {
        val key: String

        /**
         * Key for the access token of the user session.
         */
        data object AccessToken : Key {
            override val key: String = "shkp_access_token"
        }

        /**
         * Key for the refresh token.
         */
        data object RefreshToken : Key {
            override val key: String = "shkp_refresh_token"
        }

        /**
         * Key for the KS verify token.
         */
        data object KsVerifyToken : Key {
            override val key: String = "shkp_ks_verify_token"
        }

        /**
         * Key for the KS access token.
         */
        data object KsAccessToken : Key {
            override val key: String = "shkp_ks_access_token"
        }

        /**
         * Key for the device token.
         */
        data object DeviceToken : Key {
            override val key: String = "shkp_device_token"
        }

        data object DeviceId : Key {
            override val key: String = "shkp_device_id"
        }

        /**
         * Represents a key for storing and retrieving a payment PIN associated with a phone number.
         *
         * @property key A unique identifier generated using the "shkp_payment_pin_" prefix and the provided phone.
         * @param phone The phone number for which the payment PIN is stored.
         */
        data class PaymentPin(val phone: String) : Key {
            /**
             * There is one entry per phone. Phone "91234567" gives "shkp_payment_pin_91234567", so
             * removeByPrefix("shkp_payment_pin_") clears the PIN of every phone at once.
             */
            override val key: String = "shkp_payment_pin_$phone"
        }

        /**
         * Represents a key for storing and retrieving a biometric token associated with a phone number.
         *
         * @property key The key string composed of the prefix "shkp_biometric_token_"
         *     and the phone.
         * @param phone The phone number used as part of the key.
         */
        data class BiometricToken(val phone: String) : Key {
            /**
             * All phones share the "shkp_biometric_token_" prefix, which lets removeByPrefix drop
             * every biometric token in one call.
             */
            override val key: String = "shkp_biometric_token_$phone"
        }

    }

    /**
     * Retrieves the value associated with the current [Key] from the encrypted settings.
     *
     * @return The value of the associated key if found and is of type [String],
     *         or null if the key does not exist, the value is invalid, or an error occurs during retrieval.
     */
    fun readString(k: Key): String? {
        val settingKey = k.key
        var value: String? = null
        try {
            // Dispatch on the requested type; only the String branch yields a value here.
            val type: KClass<*> = String::class
            when (type) {
                String::class -> value = settings.getStringOrNull(settingKey)
                Int::class -> settings.getIntOrNull(settingKey)
                Long::class -> settings.getLongOrNull(settingKey)
                Float::class -> settings.getFloatOrNull(settingKey)
                Double::class -> settings.getDoubleOrNull(settingKey)
                Boolean::class -> settings.getBooleanOrNull(settingKey)
                else -> println("Unsupported type: ${String::class.simpleName}")
            }
        } catch (e: Exception) {
            // Any read failure is printed and swallowed, so callers get null exactly as they would
            // for an absent key.
            println("Error get value<$settingKey>:  $e")
        }
        return value
    }

    /**
     * Stores a value (as a string) associated with the current key in the encrypted settings.
     *
     * @param value The string value to be stored under the current key.
     * @return True if the value was successfully stored, false otherwise.
     */
    fun storeValue(k: Key, value: String): Boolean {
        return putValue(value, k.key)
    }

    /**
     * Checks if the current key exists within the settings.
     *
     * @return True if the key exists in the encrypted settings storage, false otherwise.
     */
    fun contains(k: Key) = containsKey(k.key)

    fun removeValue(k: Key) {
        settings.remove(k.key)
    }

    /**
     * Removes entries from the encrypted settings storage whose keys start with the specified prefix.
     *
     * @param prefix The prefix string used to match and remove corresponding entries from the settings storage.
     *               All keys that start with this prefix will be removed.
     */
    fun removeByPrefix(prefix: String) {
        // filter copies the matching keys into a new list first, so removing entries never changes
        // the key set being iterated. An empty prefix matches every key and clears the whole
        // store.
        settings.keys.filter { it.startsWith(prefix) }.forEach { key ->
            settings.remove(key)
        }
    }
}

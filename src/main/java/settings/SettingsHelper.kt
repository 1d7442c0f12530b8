package settings

import com.russhwolf.settings.Settings
import com.russhwolf.settings.set
import org.koin.core.component.KoinComponent

/**
 * Base of the settings helpers (NormalSettingHelper, EncryptSettingsHelper), which hold their store
 * as a property.
 */
abstract class SettingsHelper : KoinComponent {
    abstract val settings: Settings

    fun putValue(value: String, key: String): Boolean = try {
        settings.putString(key, value)
        true
    } catch (e: Exception) {
        println("Error put value<$key>:  $e")
        false
    }

    fun containsKey(key: String): Boolean = settings.hasKey(key)

    fun hasKey(key: String): Boolean = settings.hasKey(key)

    /**
     * Stores a String, Int, Long, Float, Double or Boolean under key; any other type, or a failed
     * write, gives false.
     */
    fun <T> saveValue(value: T, key: String): Boolean = try {
        when (value) {
            is String -> settings[key] = value
            is Int -> settings[key] = value
            is Long -> settings[key] = value
            is Float -> settings[key] = value
            is Double -> settings[key] = value
            is Boolean -> settings[key] = value
            else -> throw IllegalArgumentException("Unsupported type: $value")
        }
        true
    } catch (e: Exception) {
        println("Error save value<$key>:  $e")
        false
    }
}

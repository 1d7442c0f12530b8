package helper

import com.russhwolf.settings.Settings
import org.koin.core.component.KoinComponent
import com.russhwolf.settings.set

/**
 * Base of the settings helpers that hand out their store through getSettings().
 */
abstract class SettingsHelper : KoinComponent {
    abstract fun getSettings(): Settings

    fun hasKey(key: String): Boolean = getSettings().hasKey(key)

    /**
     * Stores a String, Int, Long, Float, Double or Boolean under key; any other type, or a failed
     * write, gives false.
     */
    fun <T> saveValue(value: T, key: String): Boolean = try {
        when (value) {
            is String -> getSettings()[key] = value
            is Int -> getSettings()[key] = value
            is Long -> getSettings()[key] = value
            is Float -> getSettings()[key] = value
            is Double -> getSettings()[key] = value
            is Boolean -> getSettings()[key] = value
            else -> throw IllegalArgumentException("Unsupported type: $value")
        }
        true
    } catch (e: Exception) {
        println("Error save value<$key>:  $e")
        false
    }
}

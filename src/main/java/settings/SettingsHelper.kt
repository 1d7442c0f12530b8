package settings

import com.russhwolf.settings.Settings
import org.koin.core.component.KoinComponent

/**
 * Base of the settings helpers that hold their store as a property.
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
}

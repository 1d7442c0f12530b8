/*
 * Provides the navigation argument type for a QueueDetailEntrance under the name "entrance". The
 * value is written and read as a Serializable and decoded from strings through GsonHolder.gson.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.json.GsonHolder
import app.queue.QueueDetailEntrance
import com.google.gson.reflect.TypeToken

object QueueEntranceArgs {
    val entranceArg = EntranceArg()
    class EntranceArg : NavType<QueueDetailEntrance>(false) {
        override val name: String
            get() = "entrance"
        override fun parseValue(value: String): QueueDetailEntrance = GsonHolder.gson.fromJson(value, object : TypeToken<QueueDetailEntrance>() {}.type)
        // The key must be present; otherwise the non-null cast throws.
        override fun get(bundle: Bundle, key: String): QueueDetailEntrance = bundle.getSerializable(key) as QueueDetailEntrance
        override fun put(bundle: Bundle, key: String, value: QueueDetailEntrance) { bundle.putSerializable(key, value) }
    }

}

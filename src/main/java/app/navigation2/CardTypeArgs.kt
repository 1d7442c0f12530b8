/*
 * Provides the navigation argument type for the LogEventCardType that LogEventCardResultScreen
 * reads back under "cardType". The value is kept in the Bundle as a Serializable and parsed from
 * strings with GsonHolder.gson.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.soldato.LogEventCardType
import app.json.GsonHolder
import com.google.gson.reflect.TypeToken

object CardTypeArgs {
    val cardTypeArg = CardTypeArg()
    class CardTypeArg : NavType<LogEventCardType>(false) {
        override val name: String
            get() = "cardType"
        override fun parseValue(value: String): LogEventCardType = GsonHolder.gson.fromJson(value, object : TypeToken<LogEventCardType>() {}.type)
        override fun get(bundle: Bundle, key: String): LogEventCardType = bundle.getSerializable(key) as LogEventCardType
        override fun put(bundle: Bundle, key: String, value: LogEventCardType) { bundle.putSerializable(key, value) }
    }
}

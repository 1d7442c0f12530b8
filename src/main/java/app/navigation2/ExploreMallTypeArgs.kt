/*
 * Provides the navigation argument type for an ExploreMallType. The value is stored in the Bundle
 * as a Serializable and parsed from string values by GsonHolder.gson.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.json.GsonHolder
import app.list.ExploreMallType
import com.google.gson.reflect.TypeToken

object ExploreMallTypeArgs {
    val exploreMallTypeArg = ExploreMallTypeArg()
    class ExploreMallTypeArg : NavType<ExploreMallType>(false) {
        override val name: String
            get() = "exploreMallType"
        override fun parseValue(value: String): ExploreMallType = GsonHolder.gson.fromJson(value, object : TypeToken<ExploreMallType>() {}.type)
        // A missing key fails the cast and throws, so the destination needs this argument present.
        override fun get(bundle: Bundle, key: String): ExploreMallType = bundle.getSerializable(key) as ExploreMallType
        override fun put(bundle: Bundle, key: String, value: ExploreMallType) { bundle.putSerializable(key, value) }
    }

}

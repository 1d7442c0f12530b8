/*
 * Defines Navigation argument types for parking error details and a failure type. Route text is
 * parsed as JSON with the shared Gson instance. Values are kept in the argument Bundle, with the
 * errors stored as a Parcelable and the failure type as a Serializable.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.serialization.gson.GsonHolder
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.parking.ParkingErrors
import com.dalnenia.shkmalls.model.parking.PrivoRoFailType

object ParkingNavTypes {
    /**
     * Nulls are allowed, so a route may carry no error details, and get returns null when the key
     * is absent.
     */
    val errorCodeListNavType = object: NavType<ParkingErrors?>(true){
        override fun get(bundle: Bundle, key: String):ParkingErrors? {
            return bundle.getParcelable(key)
        }

        override fun parseValue(value: String): ParkingErrors? {
            return GsonHolder.gson.fromJson(value, object : TypeToken<ParkingErrors>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: ParkingErrors?) {
            bundle.putParcelable(key, value)
        }

        override val name: String
            get() {
                return "errorCodeList"
            }
    }

    val privoRoTypeNavType = object : NavType<PrivoRoFailType>(false) {
        override fun get(bundle: Bundle, key: String): PrivoRoFailType {
            // Nulls are not allowed, and the cast throws if the key is absent or holds another
            // type.
            return bundle.getSerializable(key) as PrivoRoFailType
        }

        override fun parseValue(value: String): PrivoRoFailType {
            return GsonHolder.gson.fromJson(value, object : TypeToken<PrivoRoFailType>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: PrivoRoFailType) {
            bundle.putSerializable(key, value)
        }

        override val name: String
            get() {
                return "type"
            }
    }
}

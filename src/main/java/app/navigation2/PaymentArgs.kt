/*
 * Declares the argument types for the payment route. Car plate, session response and location
 * travel as EncodedString Parcelables, and the outstanding amount travels as a boxed Double
 * Serializable. All four parse string values with GsonHolder.gson and are exposed as single
 * instances on the object.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.json.GsonHolder
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

object PaymentArgs {
    val outstandingAmountArg = OutstandingAmountArg()
    val sessionResponseArg = SessionResponseArg()
    val carPlateArg = CarPlateArg()
    val locationArg = LocationArg()

    /**
     * Cannot be declared nullable, but get returns null when the Bundle lacks the key, so readers
     * must handle absence themselves.
     */
    class CarPlateArg : NavType<EncodedString>(false) {

        override val name: String
            get() = "carPlate"

        override fun parseValue(value: String): EncodedString =
            GsonHolder.gson.fromJson(
                value,
                object : TypeToken<EncodedString>() {}.type
            )



        override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)

        override fun put(bundle: Bundle, key: String, value: EncodedString) {
            bundle.putParcelable(key, value)
        }
    }

    class SessionResponseArg : NavType<EncodedString>(false) {

        override val name: String
            get() = "createSessionResponseGsonStr"

        /**
         * Gson decodes the incoming string into the EncodedString type. A string that is not valid
         * JSON for that type makes fromJson throw a JsonSyntaxException.
         */
        override fun parseValue(value: String): EncodedString = GsonHolder.gson.fromJson(
            value,
            object : TypeToken<EncodedString>() {}.type
        )

        override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)

        override fun put(bundle: Bundle, key: String, value: EncodedString) {
            bundle.putParcelable(key, value)
        }
    }

    class LocationArg : NavType<EncodedString>(false) {

        override val name: String
            get() = "location"

        override fun parseValue(value: String): EncodedString = GsonHolder.gson.fromJson(
            value,
            object : TypeToken<EncodedString>() {}.type
        )

        override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)

        override fun put(bundle: Bundle, key: String, value: EncodedString) {
            bundle.putParcelable(key, value)
        }
    }

    class OutstandingAmountArg : NavType<Double>(false) {

        override val name: String
            get() = "outstandingAmount"

        /**
         * For example, the string "12.5" parses to the Double 12.5.
         */
        override fun parseValue(value: String): Double = GsonHolder.gson.fromJson(
            value,
            object : TypeToken<Double>() {}.type
        )

        /**
         * Returns the boxed Double that put stored. An absent key fails the cast and throws.
         */
        override fun get(bundle: Bundle, key: String): Double = bundle.getSerializable(key) as Double

        override fun put(bundle: Bundle, key: String, value: Double) {
            bundle.putSerializable(key, value)
        }
    }


}

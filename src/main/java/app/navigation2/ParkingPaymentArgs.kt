/*
 * Defines a required Navigation argument type for ParkingPaymentType. It is kept in the Bundle as
 * a Serializable and parsed from route strings as JSON through the shared Gson instance.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.reflect.TypeToken
import json.GsonHolder
import parking.ParkingPaymentType

internal object ParkingPaymentArgs {
    val parkingPaymentTypeArg = object : NavType<ParkingPaymentType>(false) {
        // The plain cast throws if the key is absent.
        override fun get(
            bundle: Bundle,
            key: String,
        ): ParkingPaymentType? = bundle.getSerializable(key) as ParkingPaymentType

        override fun parseValue(value: String): ParkingPaymentType =
            GsonHolder.gson.fromJson(value, object : TypeToken<ParkingPaymentType>() {}.type)

        override fun put(
            bundle: Bundle,
            key: String,
            value: ParkingPaymentType,
        ) = bundle.putSerializable(key, value)

        override val name: String = "parkingPaymentType"
    }
}

/*
 * Defines the non-nullable NavType for ParkingPaymentType. It stores the value in the Bundle as a
 * Serializable and rebuilds it from route text by passing a.fromJson a TypeToken.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.reflect.TypeToken
import parking.ParkingPaymentType
import com.compose.type_safe_args.annotation.a

val parkingPaymentTypeNavType: NavType<ParkingPaymentType> =
    object : NavType<ParkingPaymentType>(false) {
        override val name = "parkingPaymentType"
        override fun put(bundle: Bundle, key: String, value: ParkingPaymentType) {
            bundle.putSerializable(key, value)
        }

        override fun get(bundle: Bundle, key: String): ParkingPaymentType? {
            // This plain cast does not turn a missing key into null, so the key must have been
            // filled by put.
            return bundle.getSerializable(key) as ParkingPaymentType
        }

        override fun parseValue(value: String): ParkingPaymentType {
            return a.fromJson(value, object : TypeToken<ParkingPaymentType>() {}.type)
        }
    }

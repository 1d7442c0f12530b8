/*
 * Defines the navigation argument types for the redeem-failure screen: one for an optional error
 * list and one for the failure type. Values go into and out of a Bundle under the given key.
 * parseValue turns the route's JSON segment back into an object through the shared Gson instance.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.parking.ParkingErrors
import parking.PrivoRoFailType

/**
 * Declared nullable, so the error list may be absent; Gson parses the JSON text null to a null
 * value.
 */
public val errorCodeListNavType: NavType<ParkingErrors?> = object : NavType<ParkingErrors?>(true) {
    override val name: String
        get() = "errorCodeList"

    override fun get(bundle: Bundle, key: String): ParkingErrors? {
        return bundle.getParcelable<ParkingErrors>(key) as? ParkingErrors
    }

    override fun put(bundle: Bundle, key: String, value: ParkingErrors?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(`value`: String): ParkingErrors? = gson.fromJson<ParkingErrors>(value,
        object : TypeToken<ParkingErrors>() {}.type)

}
public val typeNavType: NavType<PrivoRoFailType> = object : NavType<PrivoRoFailType>(false) {
    override val name: String
        get() = "type"

    override fun get(bundle: Bundle, key: String): PrivoRoFailType? {
        return bundle.getSerializable(key) as PrivoRoFailType
    }

    override fun put(bundle: Bundle, key: String, value: PrivoRoFailType) {
        bundle.putSerializable(key, value)
    }

    override fun parseValue(`value`: String): PrivoRoFailType = gson.fromJson<PrivoRoFailType>(value,
        object : TypeToken<PrivoRoFailType>() {}.type)

}

/*
 * Defines two nullable NavType adapters for optional arguments: an EncodedInteger kept as a
 * Parcelable and a ParkingTab kept as a Serializable. Both accept null in put and get. Both parse
 * route text by passing a.fromJson a TypeToken of the nullable type.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.ui.screen.parking.ParkingTab

/**
 * Passing true allows null, which matches the null default for mallId in
 * ParkingScreenNavDestination.getDestination.
 */
val mallIdArgument: NavType<EncodedInteger?> = object : NavType<EncodedInteger?>(true) {
    override val name = "mallId"
    override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): EncodedInteger? {
        return bundle.getParcelable<EncodedInteger>(key)
    }

    override fun parseValue(value: String): EncodedInteger? {
        return a.fromJson(value, object : TypeToken<EncodedInteger?>() {}.type)
    }
}

val selectedTabArgument: NavType<ParkingTab?> = object : NavType<ParkingTab?>(true) {
    override val name = "selectedTab"
    override fun put(bundle: Bundle, key: String, value: ParkingTab?) {
        bundle.putSerializable(key, value)
    }

    override fun get(bundle: Bundle, key: String): ParkingTab? {
        // as? returns null instead of throwing when the key is absent or holds another type.
        return bundle.getSerializable(key) as? ParkingTab?
    }

    override fun parseValue(value: String): ParkingTab? {
        return a.fromJson(value, object : TypeToken<ParkingTab?>() {}.type)
    }
}

/*
 * Defines four non-nullable NavType adapters, three for EncodedString values kept in the Bundle as
 * Parcelables and one for a Double kept as a Serializable. Navigation calls parseValue on the text
 * taken from the route, then uses put and get to move the typed value through the arguments
 * Bundle. For each adapter, put and get must use the same key and the same storage kind.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

/**
 * Passing false disallows null, so this argument must always carry a value. "location" is only the
 * type's name; the Bundle key comes from the caller.
 */
val locationNavType: NavType<EncodedString> = object : NavType<EncodedString>(false) {
    override val name = "location"
    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable<EncodedString>(key)
    }

    override fun parseValue(value: String): EncodedString {
        // The anonymous TypeToken supplies the reflected EncodedString type to a.fromJson. The
        // carPlate and createSessionResponseGsonStr adapters below repeat the same pattern.
        return a.fromJson(value, object : TypeToken<EncodedString>() {}.type)
    }
}

val carPlateNavType: NavType<EncodedString> = object : NavType<EncodedString>(false) {
    override val name = "carPlate"
    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable<EncodedString>(key)
    }

    override fun parseValue(value: String): EncodedString {
        return a.fromJson(value, object : TypeToken<EncodedString>() {}.type)
    }
}

val outstandingAmountNavType: NavType<Double> = object : NavType<Double>(false) {
    override val name = "outstandingAmount"
    override fun put(bundle: Bundle, key: String, value: Double) {
        bundle.putSerializable(key, value)
    }

    override fun get(bundle: Bundle, key: String): Double? {
        // A plain as cast never yields null, so get expects put to have stored a Double under this
        // key.
        return bundle.getSerializable(key) as Double
    }

    override fun parseValue(value: String): Double {
        return a.fromJson(value, object : TypeToken<Double>() {}.type)
    }
}

val createSessionResponseGsonStrNavType: NavType<EncodedString> =
    object : NavType<EncodedString>(false) {
        override val name = "createSessionResponseGsonStr"
        override fun put(bundle: Bundle, key: String, value: EncodedString) {
            bundle.putParcelable(key, value)
        }

        override fun get(bundle: Bundle, key: String): EncodedString? {
            return bundle.getParcelable<EncodedString>(key)
        }

        override fun parseValue(value: String): EncodedString {
            return a.fromJson(value, object : TypeToken<EncodedString>() {}.type)
        }
    }

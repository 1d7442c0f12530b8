/*
 * Defines how a non-null EncodedInteger mall id travels through navigation: it is parsed from JSON
 * route text, then stored in and read from a Bundle as a Parcelable under the caller's key.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger

val mallRestaurantListMallIdNavType = object : NavType<EncodedInteger>(isNullableAllowed = false) {

    override val name: String
        get() = "mallId"

    // Returns null when the key holds no Parcelable.
    override fun get(bundle: Bundle, key: String): EncodedInteger? = bundle.getParcelable<EncodedInteger>(key)

    // Route values arrive as JSON and are decoded with the shared Gson instance
    override fun parseValue(value: String): EncodedInteger = a.fromJson(value, object : TypeToken<EncodedInteger>() {}.type)

    override fun put(bundle: Bundle, key: String, value: EncodedInteger) = bundle.putParcelable(key, value)
}

/*
 * Defines two NavType objects for EncodedString arguments named url and jsonData. parseValue turns
 * route text into a value through a.fromJson with an EncodedString TypeToken, while put and get
 * carry the value in the argument Bundle as a Parcelable. The objects differ only in name and
 * nullability: the url type passes false to NavType, so null is refused, and the jsonData type
 * passes true.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

val CustomWebViewBridgeScreenNav_UrlNavType = object : NavType<EncodedString>(
    false
) {
    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable(key)
    }

    override fun parseValue(value: String): EncodedString {
        return a.fromJson<EncodedString>(value, object : TypeToken<EncodedString>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }

    override val name: String
        get() = "url"
}

val CustomWebViewBridgeScreenNav_JsonDataNavType = object : NavType<EncodedString?>(
    true
) {
    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable(key)
    }

    override fun parseValue(value: String): EncodedString? {
        return a.fromJson<EncodedString>(value, object : TypeToken<EncodedString>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString?) {
        bundle.putParcelable(key, value)
    }

    override val name: String
        get() = "jsonData"
}

/*
 * Defines three navigation argument types for the in-app browser route: title, url and an optional
 * back route, each carrying an EncodedString. The route side parses JSON text into an
 * EncodedString with fromJson and a TypeToken. The bundle side stores and reads the value as a
 * Parcelable under the given key.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

val InAppBrowser_TitleNavType: NavType<EncodedString> = object : NavType<EncodedString>(
    isNullableAllowed = false
) {
    override val name: String
        get() = "title"

    // The cast to a nullable type gives null when the key is absent rather than throwing.
    override fun get(bundle: Bundle, key: String): EncodedString? =
        bundle[key] as EncodedString?

    override fun parseValue(value: String): EncodedString = a.fromJson(value, object :
        TypeToken<EncodedString>() {}.type)

    // putParcelable accepts the value here, so EncodedString has to be Parcelable for this to
    // compile.
    override fun put(bundle: Bundle, key: String, value: EncodedString) = bundle.putParcelable(key,
        value)
}

val InAppBrowser_UrlNavType: NavType<EncodedString> = object : NavType<EncodedString>(
    isNullableAllowed = false
) {
    override val name: String
        get() = "url"

    override fun get(bundle: Bundle, key: String): EncodedString? =
        bundle[key] as EncodedString?

    override fun parseValue(value: String): EncodedString = a.fromJson(value, object :
        TypeToken<EncodedString>() {}.type)

    override fun put(bundle: Bundle, key: String, value: EncodedString) = bundle.putParcelable(key,
        value)
}

/**
 * Unlike title and url, this type allows null, matching the optional backRoute query argument.
 */
val InAppBrowser_BackRouteNavType: NavType<EncodedString?> = object : NavType<EncodedString?>(
    isNullableAllowed = true
) {
    override val name: String
        get() = "backRoute"

    override fun get(bundle: Bundle, key: String): EncodedString? =
        bundle[key] as EncodedString?

    override fun parseValue(value: String): EncodedString? = a.fromJson(value, object :
        TypeToken<EncodedString?>() {}.type)

    override fun put(bundle: Bundle, key: String, value: EncodedString?) =
        bundle.putParcelable(key, value)
}

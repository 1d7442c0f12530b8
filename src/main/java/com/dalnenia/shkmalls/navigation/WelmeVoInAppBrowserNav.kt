/*
 * Defines five NavType objects, each carrying one navigation argument: three non-null
 * EncodedString values named title, url and entrance, a nullable EncodedString back route, and a
 * nullable WelmeVoRedeemWarning. Each object's put and get use the same Bundle key, so a value
 * written by put is read back by get. EncodedString values go through putParcelable and
 * getParcelable, while the warning goes through putSerializable and getSerializable. parseValue
 * turns an argument's string form into the typed value by passing it to a.fromJson with a
 * TypeToken.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import app.points.WelmeVoRedeemWarning

/**
 * With isNullableAllowed = false, an argument using this type cannot be declared nullable, though
 * get still returns null if the key is absent.
 */
val WelmeVoInAppBrowserNav_TitleNavType = object : NavType<EncodedString>(isNullableAllowed = false) {
    override val name: String
        get() = "title"

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable(key)
    }

    override fun parseValue(value: String): EncodedString {
        // The anonymous TypeToken subclass keeps the full EncodedString type at runtime and hands
        // it to a.fromJson.
        return a.fromJson(
            value,
            object : TypeToken<EncodedString>() {}.type
        )
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) =
        bundle.putParcelable(key, value)
}

val WelmeVoInAppBrowserNav_UrlNavType = object : NavType<EncodedString>(isNullableAllowed = false) {
    override val name: String
        get() = "url"

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable(key)
    }

    override fun parseValue(value: String): EncodedString {
        return a.fromJson(
            value,
            object : TypeToken<EncodedString>() {}.type
        )
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) =
        bundle.putParcelable(key, value)
}

val WelmeVoInAppBrowserNav_EntranceNavType = object : NavType<EncodedString>(isNullableAllowed = false) {
    override val name: String
        get() = "entrance"

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable(key)
    }

    override fun parseValue(value: String): EncodedString {
        return a.fromJson(
            value,
            object : TypeToken<EncodedString>() {}.type
        )
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) =
        bundle.putParcelable(key, value)
}

/**
 * Unlike the other types, this one stores its value as Serializable. get casts with as?, so a
 * missing key or a value of another type yields null instead of throwing.
 */
val WelmeVoInAppBrowserNav_InvalidMsgNavType = object : NavType<WelmeVoRedeemWarning?>(isNullableAllowed = true) {
    override val name: String
        get() = "welmeVoInvalidMsg"

    override fun get(bundle: Bundle, key: String): WelmeVoRedeemWarning? {
        return bundle.getSerializable(key) as? WelmeVoRedeemWarning
    }

    override fun parseValue(value: String): WelmeVoRedeemWarning? {
        return a.fromJson<WelmeVoRedeemWarning?>(
            value,
            object : TypeToken<WelmeVoRedeemWarning>() {}.type
        )
    }

    override fun put(bundle: Bundle, key: String, value: WelmeVoRedeemWarning?) =
        bundle.putSerializable(key, value)
}

/**
 * Because nullability is allowed here, put may store null under the key.
 */
val WelmeVoInAppBrowserNav_BackRouteNavType = object : NavType<EncodedString?>(isNullableAllowed = true) {
    override val name: String
        get() = "backRoute"

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable(key)
    }

    override fun parseValue(value: String): EncodedString? {
        return a.fromJson<EncodedString?>(
            value,
            object : TypeToken<EncodedString>() {}.type
        )
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString?) =
        bundle.putParcelable(key, value)
}

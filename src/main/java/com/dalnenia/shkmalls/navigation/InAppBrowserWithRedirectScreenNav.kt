/*
 * Defines four NavType objects that let EncodedString and InAppBrowserRedirectType route arguments
 * be stored in a Bundle and read from route strings. Three of them use putParcelable and
 * getParcelable. The redirect type uses putSerializable and getSerializable, so its get has to
 * cast the result. Each parseValue passes the raw string to HelperNavTypesKt.a.fromJson with a
 * TypeToken for the target type. The title and url types have the same code and differ only in
 * name, and jsonDataNavType is the only one that allows null.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import model.parking.InAppBrowserRedirectType

/**
 * Because isNullableAllowed is false, a navArgument using this type cannot be declared nullable,
 * and Navigation rejects such a declaration when the argument is built.
 */
val InAppBrowserWithRedirectScreenNav_TitleNavType = object : NavType<EncodedString>(isNullableAllowed = false) {
    
    override val name: String
        get() = "title"
    
    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }
    
    override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)
    
    override fun parseValue(value: String): EncodedString =
        HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>() {}.type)
}

val InAppBrowserWithRedirectScreenNav_UrlNavType = object : NavType<EncodedString>(isNullableAllowed = false) {
    
    override val name: String
        get() = "url"
    
    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }
    
    override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)
    
    override fun parseValue(value: String): EncodedString =
        HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>() {}.type)
}

val inAppBrowserRedirectTypeNavType = object : NavType<InAppBrowserRedirectType>(isNullableAllowed = false) {
    
    override val name: String
        get() = "inAppBrowserRedirectType"
    
    override fun put(bundle: Bundle, key: String, value: InAppBrowserRedirectType) {
        bundle.putSerializable(key, value)
    }
    
    // The result is cast with as, so a missing key, where getSerializable gives null, makes the
    // cast throw instead of returning null.
    override fun get(bundle: Bundle, key: String): InAppBrowserRedirectType =
        bundle.getSerializable(key) as InAppBrowserRedirectType
    
    override fun parseValue(value: String): InAppBrowserRedirectType =
        HelperNavTypesKt.a.fromJson(value, object : TypeToken<InAppBrowserRedirectType>() {}.type)
}

/**
 * This is the nullable variant, so put and get accept null and a null Parcelable can be stored
 * under the key.
 */
val jsonDataNavType = object : NavType<EncodedString?>(isNullableAllowed = true) {
    
    override val name: String
        get() = "jsonData"
    
    override fun put(bundle: Bundle, key: String, value: EncodedString?) {
        bundle.putParcelable(key, value)
    }
    
    override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)
    
    override fun parseValue(value: String): EncodedString? =
        HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>() {}.type)
}

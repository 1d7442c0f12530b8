/*
 * Defines two non-nullable Navigation NavTypes for EncodedString route arguments, named convertId
 * and qrCodeContent. They behave identically: values go into and come out of the Bundle as
 * Parcelables, and string route values are parsed as JSON with the imported gson instance.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

val WelmeVoPaymentQRCodeScreen_ConvertIdNavType = object : NavType<EncodedString>(false) {
    override val name: String get() = "convertId"
    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable<EncodedString>(key)
    }

    override fun parseValue(value: String): EncodedString {
        // The anonymous TypeToken subclass gives Gson the EncodedString type. The route string
        // must be JSON for an EncodedString, or Gson throws while the argument is being parsed.
        return gson.fromJson(value, object : TypeToken<EncodedString>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }
}

val WelmeVoPaymentQRCodeScreen_QrCodeContentNavType = object : NavType<EncodedString>(false) {
    override val name: String get() = "qrCodeContent"
    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable<EncodedString>(key)
    }

    override fun parseValue(value: String): EncodedString {
        return gson.fromJson(value, object : TypeToken<EncodedString>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }
}

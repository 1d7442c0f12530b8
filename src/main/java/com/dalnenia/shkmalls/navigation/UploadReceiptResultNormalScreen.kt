/*
 * Supplies the navigation argument types for the nullable mall and shop ids of the receipt result
 * screen. Both adapters store the value as a Parcelable, read it back with a cast and parse route
 * strings as JSON, and they differ only in their name.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger

val UploadReceiptResultNormalScreen_MallIdNavType: NavType<EncodedInteger?> =
    object : NavType<EncodedInteger?>(isNullableAllowed = true) {
        override val name: String
            get() = "mallId"

        // An absent key gives null, which the cast passes through, while a value of another class
        // makes the cast throw.
        override fun get(bundle: Bundle, key: String): EncodedInteger? = bundle.get(key) as EncodedInteger?

        // The value arrives as JSON and is read back with the shared Gson instance
        override fun parseValue(value: String): EncodedInteger? =
            HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedInteger>() {}.type)

        // This compiles only because EncodedInteger is Parcelable, and a null value is stored
        // as-is.
        override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
            bundle.putParcelable(key, value)
        }
    }

val UploadReceiptResultNormalScreen_ShopIdNavType: NavType<EncodedInteger?> =
    object : NavType<EncodedInteger?>(isNullableAllowed = true) {
        override val name: String
            get() = "shopId"

        override fun get(bundle: Bundle, key: String): EncodedInteger? = bundle.get(key) as EncodedInteger?

        override fun parseValue(value: String): EncodedInteger? =
            HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedInteger>() {}.type)

        override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
            bundle.putParcelable(key, value)
        }
    }

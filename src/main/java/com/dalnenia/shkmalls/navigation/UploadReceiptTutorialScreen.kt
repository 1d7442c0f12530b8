/*
 * Defines the nullable navigation argument types for the tutorial screen: an encoded entrance
 * string and encoded mall and shop ids. Each adapter writes its value into a Bundle as a
 * Parcelable, reads it back with a cast, and parses route strings as JSON into its wrapper type.
 * The three objects differ only in their name and value type.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString

val UploadReceiptTutorialScreen_EntranceNavType: NavType<EncodedString?> =
    object : NavType<EncodedString?>(isNullableAllowed = true) {
        override val name: String
            get() = "entrance"

        // Returns null when the key is absent, and a value of another class makes the cast throw.
        override fun get(bundle: Bundle, key: String): EncodedString? = bundle.get(key) as EncodedString?

        // The value arrives as JSON and is read back with the shared Gson instance
        override fun parseValue(value: String): EncodedString? =
            HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>() {}.type)

        // EncodedString must be Parcelable for this call, and a null value is stored as-is.
        override fun put(bundle: Bundle, key: String, value: EncodedString?) {
            bundle.putParcelable(key, value)
        }
    }

/**
 * Follows the same pattern for the mall id, and its TypeToken targets EncodedInteger, so the JSON
 * text is read into that wrapper.
 */
val UploadReceiptTutorialScreen_MallIdNavType: NavType<EncodedInteger?> =
    object : NavType<EncodedInteger?>(isNullableAllowed = true) {
        override val name: String
            get() = "mallId"

        override fun get(bundle: Bundle, key: String): EncodedInteger? = bundle.get(key) as EncodedInteger?

        override fun parseValue(value: String): EncodedInteger? =
            HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedInteger>() {}.type)

        override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
            bundle.putParcelable(key, value)
        }
    }

/**
 * The name string is the only difference from the mall id adapter above.
 */
val UploadReceiptTutorialScreen_ShopIdNavType: NavType<EncodedInteger?> =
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

/*
 * Defines the non-nullable NavType for the imgURL argument of ViewUploadImageScreen. It reads
 * route text through HelperNavTypesKt.a.fromJson and stores the EncodedString in the Bundle as a
 * Parcelable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

val ViewUploadImageScreen_ImgURLNavType = object : NavType<EncodedString>(
    isNullableAllowed = false
) {
    override fun parseValue(value: String): EncodedString {
        return HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>(){}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): EncodedString? {
        // A missing key gives null, and a value of another type makes the cast throw.
        return bundle.get(key) as EncodedString?
    }

    override val name: String
        get() = "imgURL"
}

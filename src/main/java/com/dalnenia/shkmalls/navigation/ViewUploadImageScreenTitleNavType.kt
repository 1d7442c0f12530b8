/*
 * Defines the nullable NavType for the title argument of ViewUploadImageScreen. Route text is
 * parsed through HelperNavTypesKt.a.fromJson, and the value is kept in the Bundle as a Parcelable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

/**
 * Nullable so an upload screen can open without a title, mirroring the optional title in
 * ViewUploadImageScreenArgs.
 */
val ViewUploadImageScreen_TitleNavType = object : NavType<EncodedString?>(
    isNullableAllowed = true
) {
    override fun parseValue(value: String): EncodedString? {
        return HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>(){}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString?) {
        // A null title is stored as a null Parcelable entry, and get then returns null for it.
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.get(key) as EncodedString?
    }

    override val name: String
        get() = "title"
}

/*
 * Provides the two NavTypes for ViewImageScreen arguments, a required imgURL and an optional
 * title, both EncodedString. Each one parses route text through HelperNavTypesKt.a.fromJson with
 * an EncodedString type token and keeps the value in the Bundle as a Parcelable under the given
 * key.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

/**
 * Null is refused, matching the non-null imgURL in ViewImageScreenArgs.
 */
val ViewImageScreen_ImgURLNavType = object : NavType<EncodedString>(isNullableAllowed = false) {
    override fun parseValue(value: String): EncodedString {
        return HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>(){}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.get(key) as EncodedString?
    }

    override val name: String
        get() = "imgURL"
}

/**
 * Nullable, so title can be left out of the route, matching the optional title in
 * ViewImageScreenArgs.
 */
val ViewImageScreen_TitleNavType = object : NavType<EncodedString?>(isNullableAllowed = true) {
    override fun parseValue(value: String): EncodedString? {
        return HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>(){}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString?) {
        // putParcelable accepts null, so a missing title is stored as a null entry under the key.
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.get(key) as EncodedString?
    }

    override val name: String
        get() = "title"
}

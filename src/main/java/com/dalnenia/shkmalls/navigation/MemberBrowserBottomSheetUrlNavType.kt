/*
 * Carries the non-null EncodedString url argument: parseValue decodes route JSON, while put and
 * get store it as a Parcelable under the given key. Unlike the sibling nav types this is a class,
 * so callers create an instance.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

class MemberBrowserBottomSheetUrlNavType : NavType<EncodedString>(isNullableAllowed = false) {

    override val name: String
        get() = "url"

    override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable<EncodedString>(key)

    // Route values arrive as JSON and are decoded with the shared Gson instance
    override fun parseValue(value: String): EncodedString = a.fromJson(value, object : TypeToken<EncodedString>() {}.type)

    override fun put(bundle: Bundle, key: String, value: EncodedString) = bundle.putParcelable(key, value)
}

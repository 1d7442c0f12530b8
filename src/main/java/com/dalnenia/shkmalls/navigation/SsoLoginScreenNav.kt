/*
 * Two NavType objects let EncodedString values travel as route arguments, one for each argument
 * name. Each stores and reads its value as a Parcelable in the destination's Bundle. When the
 * value arrives as route text, parseValue turns it into an EncodedString. Both pass false to
 * NavType, so neither accepts null.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

val thirdPartyAppNameNavType = object : NavType<EncodedString>(false) {
    override val name get() = "thirdPartyAppName"
    override fun get(bundle: Bundle, key: String) = bundle.getParcelable<EncodedString?>(key)
    // The anonymous TypeToken subclass keeps EncodedString as a reflected Type, which fromJson
    // needs as its target type.
    override fun parseValue(value: String): EncodedString = HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>() {}.type)
    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }
}

val formattedCallbackUrlNavType = object : NavType<EncodedString>(false) {
    override val name get() = "formattedCallbackUrl"
    override fun get(bundle: Bundle, key: String) = bundle.getParcelable<EncodedString?>(key)
    override fun parseValue(value: String): EncodedString = HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>() {}.type)
    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }
}

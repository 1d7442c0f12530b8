/*
 * Defines the NavType for the uniqueCode argument as an EncodedString. Route text is turned back
 * into an object through HelperNavTypesKt.a.fromJson, and the value travels in the Bundle as a
 * Parcelable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

/**
 * Null is not allowed for this argument.
 */
val ViewCouponCodeScreenNav_UniqueCodeNavType = object : NavType<EncodedString>(false) {
    override fun parseValue(value: String): EncodedString {
        return HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>(){}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): EncodedString? {
        // Returns null when the key is absent, and the cast throws if the key holds another type.
        return bundle.get(key) as EncodedString?
    }

    override val name: String
        get() = "uniqueCode"
}

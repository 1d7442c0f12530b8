/*
 * Defines the navigation argument type for a nullable EncodedInteger. It stores the value in a
 * Bundle as a Parcelable and parses it from JSON text.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.dalnenia.shkmalls.model.EncodedInteger

/**
 * NavArgs
 *
 * - selectedCategoryId: EncodedInteger
 * */

internal val selectedCategoryIdNavType = object:
    NavType<EncodedInteger?>(isNullableAllowed = true) {
    // Returns null when the key is absent or holds null, which isNullableAllowed permits.
    override fun get(bundle: Bundle, key: String): EncodedInteger? {
        return bundle.getParcelable(key)
    }

    // The SelectedCategoryIdTypeToken type makes the JSON decode as EncodedInteger.
    override fun parseValue(value: String): EncodedInteger? {
        return HelperNavTypesKt.a.fromJson(value, SelectedCategoryIdTypeToken().type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
        bundle.putParcelable(key, value)
    }

    override val name: String
        get() {
            return "selectedCategoryId"
        }
}

/*
 * Provides the NavType for the sorting bottom sheet's optional selection, a RewardSortingOption
 * imported under the alias RewardListSortingOption. A Bundle holds the value as a Serializable.
 * Route text is turned back into the value with fromJson.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import app.reward.model.RewardSortingOption as RewardListSortingOption

val RewardListSortingBottomSheet_SelectionNavType = object : NavType<RewardListSortingOption?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): RewardListSortingOption? {
        // The safe cast as? yields null when the key is absent or holds another type, which fits
        // isNullableAllowed = true.
        return bundle.getSerializable(key) as? RewardListSortingOption
    }

    override fun put(bundle: Bundle, key: String, value: RewardListSortingOption?) {
        bundle.putSerializable(key, value)
    }

    override fun parseValue(value: String): RewardListSortingOption? {
        return HelperNavTypesKt.a.fromJson(
            value, object : TypeToken<RewardListSortingOption?>() {}.type
        )
    }

    override val name: String = "selection"
}

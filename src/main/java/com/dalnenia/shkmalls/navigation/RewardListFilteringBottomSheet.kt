/*
 * Defines the NavType for the filtering bottom sheet's filter-selection argument. Inside a Bundle
 * the value is stored as a Parcelable. When it arrives as route text, it is rebuilt with fromJson.
 * Null is not accepted because isNullableAllowed is false.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection

val RewardListFilteringBottomSheet_SelectedRewardFilterSectionNavType =
    object : NavType<SelectedRewardFilterSelection>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): SelectedRewardFilterSelection? {
            return bundle.getParcelable(key)
        }

        override fun put(bundle: Bundle, key: String, value: SelectedRewardFilterSelection) {
            bundle.putParcelable(key, value)
        }

        // The anonymous TypeToken subclass hands fromJson the full declared type rather than a raw
        // class.
        override fun parseValue(value: String): SelectedRewardFilterSelection {
            return HelperNavTypesKt.a.fromJson(
                value, object : TypeToken<SelectedRewardFilterSelection>() {}.type
            )
        }

        override val name: String = "selectedRewardFilterSection"
    }

/*
 * Supplies one NavType for each argument of the reward list screen, so navigation can put each
 * value into a Bundle and rebuild it from route text. The list type is required and moves through
 * the Bundle as a Serializable. The category, brand, theme, mall, name and gaName values are
 * nullable and move as Parcelables. Every parseValue passes the route text and a TypeToken of its
 * target type to fromJson, the reverse of the toJson step in
 * RewardListScreenDestination.getDestination. The name of each nullable type equals the query key
 * that getDestination writes for it.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import reward.RewardListType

/**
 * The required argument: isNullableAllowed is false, and put uses putSerializable, so
 * RewardListType must implement Serializable for this to compile.
 */
val RewardListScreen_RewardListTypeNavType = object : NavType<RewardListType>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): RewardListType? {
        return bundle.getSerializable(key) as RewardListType
    }

    override fun put(bundle: Bundle, key: String, value: RewardListType) {
        bundle.putSerializable(key, value)
    }

    // Rebuilds the value that getDestination wrote as the path segment after "RewardListScreen/".
    override fun parseValue(value: String): RewardListType {
        return HelperNavTypesKt.a.fromJson(
            value, object : TypeToken<RewardListType>() {}.type
        )
    }

    override val name: String = "rewardListType"
}

/**
 * Nullable: putParcelable stores a null value under the key, and getParcelable then returns null
 * for it.
 */
val RewardListScreen_CategoryIdNavType = object : NavType<EncodedString?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString?) {
        bundle.putParcelable(key, value)
    }

    // The TypeToken names the nullable EncodedString as the result type, which the other string
    // arguments below reuse.
    override fun parseValue(value: String): EncodedString? {
        return HelperNavTypesKt.a.fromJson(
            value, object : TypeToken<EncodedString?>() {}.type
        )
    }

    override val name: String = "categoryId"
}

/**
 * The brand, theme and mall ids share this shape: nullable EncodedInteger values carried as
 * Parcelables; only the name differs.
 */
val RewardListScreen_BrandIdNavType = object : NavType<EncodedInteger?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): EncodedInteger? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): EncodedInteger? {
        return HelperNavTypesKt.a.fromJson(
            value, object : TypeToken<EncodedInteger?>() {}.type
        )
    }

    override val name: String = "brandId"
}

val RewardListScreen_ThemeIdNavType = object : NavType<EncodedInteger?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): EncodedInteger? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): EncodedInteger? {
        return HelperNavTypesKt.a.fromJson(
            value, object : TypeToken<EncodedInteger?>() {}.type
        )
    }

    // Must match the themeId key in getDestination's route.
    override val name: String = "themeId"
}

val RewardListScreen_MallIdNavType = object : NavType<EncodedInteger?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): EncodedInteger? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedInteger?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): EncodedInteger? {
        return HelperNavTypesKt.a.fromJson(
            value, object : TypeToken<EncodedInteger?>() {}.type
        )
    }

    // Must match the mallId key in getDestination's route.
    override val name: String = "mallId"
}

/**
 * Name and gaName follow the same pattern as categoryId for EncodedString values.
 */
val RewardListScreen_NameNavType = object : NavType<EncodedString?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): EncodedString? {
        return HelperNavTypesKt.a.fromJson(
            value, object : TypeToken<EncodedString?>() {}.type
        )
    }

    override val name: String = "name"
}

val RewardListScreen_GaNameNavType = object : NavType<EncodedString?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): EncodedString? {
        return HelperNavTypesKt.a.fromJson(
            value, object : TypeToken<EncodedString?>() {}.type
        )
    }

    // Must match the gaName key, the last key written by getDestination.
    override val name: String = "gaName"
}

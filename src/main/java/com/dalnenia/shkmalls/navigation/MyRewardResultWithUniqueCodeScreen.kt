/*
 * Declares the navigation argument types for the code and display type of
 * MyRewardResultWithUniqueCodeScreen. Both parse route text as JSON through gson. The
 * EncodedString is kept in a Bundle as a Parcelable and the display type as a Serializable, so
 * each put must be paired with its matching get. RewardCodeDisplayType is an import alias of
 * QrCodeResultType.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import app.myreward.QrCodeResultType as RewardCodeDisplayType

val MyRewardResultWithUniqueCodeScreen_CodeNavType = object : NavType<EncodedString>(isNullableAllowed = false) {
    // Returns null when the key holds no Parcelable, which the nullable return type allows.
    override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable<EncodedString>(key)
    override fun parseValue(value: String): EncodedString {
        return gson.fromJson(value, object: TypeToken<EncodedString>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }

    override val name: String
        get() = "code"
}

val MyRewardResultWithUniqueCodeScreen_DisplayTypeNavType = object : NavType<RewardCodeDisplayType>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String) = bundle.getSerializable(key) as RewardCodeDisplayType
    override fun parseValue(value: String): RewardCodeDisplayType {
        return gson.fromJson(value, object: TypeToken<RewardCodeDisplayType>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: RewardCodeDisplayType) {
        bundle.putSerializable(key, value)
    }

    override val name: String
        get() = "displayType"
}

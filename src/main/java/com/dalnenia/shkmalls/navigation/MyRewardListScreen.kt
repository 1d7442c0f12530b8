/*
 * Declares the navigation argument types for the two route arguments of MyRewardListScreen. Each
 * one parses the JSON text carried in the route with the shared gson instance in parseValue. It
 * stores and reads the typed value as a Serializable under the argument key in a Bundle. Both
 * disallow null, so a route must supply both values.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardTab

val MyRewardListScreen_TabNavType = object : NavType<RewardTab>(isNullableAllowed = false) {
    // The value is cast without a check, so it must have been stored by put.
    override fun get(bundle: Bundle, key: String) = bundle.getSerializable(key) as RewardTab

    override fun parseValue(value: String): RewardTab {
        return gson.fromJson(value, object : TypeToken<RewardTab>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: RewardTab) {
        bundle.putSerializable(key, value)
    }

    override val name: String
        get() = "tab"
}

val MyRewardListScreen_EntranceNavType = object : NavType<MyRewardListEntrance>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String) = bundle.getSerializable(key) as MyRewardListEntrance

    override fun parseValue(value: String): MyRewardListEntrance {
        return gson.fromJson(value, object : TypeToken<MyRewardListEntrance>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: MyRewardListEntrance) {
        bundle.putSerializable(key, value)
    }

    override val name: String
        get() = "entrance"
}

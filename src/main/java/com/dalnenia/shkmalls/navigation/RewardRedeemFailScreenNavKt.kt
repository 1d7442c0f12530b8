/*
 * Defines NavType objects that let the navigation library carry the failure screen's reward type,
 * queuing result and encoded error-code list. parseValue rebuilds a value from a route segment by
 * calling a.fromJson with a Gson TypeToken for the target class. put and get keep values in a
 * Bundle, as Serializable for the first two and as Parcelable for EncodedString. Only the
 * reward-type NavType disallows null.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import reward.RewardQueuingResult

val RewardRedeemFailScreenNav_RewardRedeemTypeNavType =
    object : NavType<RewardRedeemType>(isNullableAllowed = false) {
        // The plain as cast throws if the key is absent or holds another type, which fits
        // isNullableAllowed = false.
        override fun get(bundle: Bundle, key: String) =
            bundle.getSerializable(key) as RewardRedeemType

        override fun parseValue(value: String): RewardRedeemType {
            return a.fromJson<RewardRedeemType>(
                value,
                object : TypeToken<RewardRedeemType>() {}.type
            )
        }

        override fun put(
            bundle: Bundle,
            key: String,
            value: RewardRedeemType
        ) {
            bundle.putSerializable(key, value)
        }

        override val name: String
            get() = "rewardRedeemType"
    }

val RewardRedeemFailScreenNav_RewardQueuingResultNavType =
    object : NavType<RewardQueuingResult?>(isNullableAllowed = true) {
        override fun get(
            bundle: Bundle,
            key: String
        ): RewardQueuingResult? {
            // The as? cast yields null both for a missing key and for an entry of another type.
            return bundle.getSerializable(key) as? RewardQueuingResult
        }

        override fun parseValue(value: String): RewardQueuingResult? {
            // The TypeToken names the non-null class, and the declared nullable result lets a null
            // outcome pass through.
            return a.fromJson<RewardQueuingResult?>(
                value,
                object : TypeToken<RewardQueuingResult>() {}.type
            )
        }

        override fun put(
            bundle: Bundle,
            key: String,
            value: RewardQueuingResult?
        ) {
            bundle.putSerializable(key, value)
        }

        override val name: String
            get() = "rewardQueuingResult"
    }

val RewardRedeemFailScreenNav_ErrorCodeListStringNavType =
    object : NavType<EncodedString?>(isNullableAllowed = true) {
        override fun get(bundle: Bundle, key: String): EncodedString? {
            // Reads the value back with the same Parcelable mechanism that put uses, so the two
            // must stay paired.
            return bundle.getParcelable<EncodedString>(key)
        }

        override fun parseValue(value: String): EncodedString? {
            return a.fromJson<EncodedString?>(
                value,
                object : TypeToken<EncodedString>() {}.type
            )
        }

        override fun put(
            bundle: Bundle,
            key: String,
            value: EncodedString?
        ) {
            // A null value is passed straight to putParcelable.
            bundle.putParcelable(key, value)
        }

        override val name: String
            get() = "errorCodeListString"
    }

/*
 * Provides the NavType for the full-queue screen's reward type. It stores the value in a Bundle as
 * Serializable and rebuilds it from a route segment with a.fromJson and a TypeToken. It disallows
 * null, and get casts with as, so a missing or wrongly typed Bundle entry throws instead of
 * yielding null.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

val RewardRedeemFullQueueScreenNav_RewardTypeNavType =
    object : NavType<RewardRedeemType>(isNullableAllowed = false) {
        override fun get(
            bundle: Bundle,
            key: String
        ) = bundle.getSerializable(key) as RewardRedeemType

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
            get() = "rewardType"
    }

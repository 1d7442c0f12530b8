/*
 * Defines the adapter for the success screen's rewardRedeemType argument, which rejects null. put
 * and get keep the value in a Bundle as a Serializable under one key, and parseValue rebuilds it
 * from route text through a.fromJson.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

public val RewardRedeemSuccessScreenNav_RewardRedeemTypeNavType: NavType<RewardRedeemType> =
    object : NavType<RewardRedeemType>(isNullableAllowed = false) {
  override val name: String
    get() = "rewardRedeemType"


  override fun get(bundle: Bundle, key: String): RewardRedeemType? = bundle.getSerializable(key) as RewardRedeemType


  override fun parseValue(value: String): RewardRedeemType = a.fromJson(value,
      object : TypeToken<RewardRedeemType>() {}.type)


  override fun put(bundle: Bundle, key: String, value: RewardRedeemType) {
    bundle.putSerializable(key, value)
  }
}

/*
 * Defines the NavType for the non-nullable rewardRedeemType argument of the reward confirm payment
 * bottom sheet. parseValue reads the argument from route text through a.fromJson, and put and get
 * carry it in a Bundle as a Serializable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

val RewardConfirmPaymentBottomSheetNav_RewardRedeemTypeNavType = object : NavType<RewardRedeemType>(isNullableAllowed = false) {
  override val name: String
    get() = "rewardRedeemType"

  @Suppress("DEPRECATION")
  override fun get(bundle: Bundle, key: String): RewardRedeemType =
    bundle.getSerializable(key) as RewardRedeemType

  override fun parseValue(value: String): RewardRedeemType = a.fromJson(value, object : TypeToken<RewardRedeemType>() {}.type)

  override fun put(bundle: Bundle, key: String, value: RewardRedeemType) {
    bundle.putSerializable(key, value)
  }
}

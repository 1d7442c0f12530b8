/*
 * Defines Bundle adapters for the three arguments of the reward redeem loading screen: rewardType,
 * enqueueStatus and rewardListPhases. For each adapter, put and get use the same key and the same
 * storage form: Serializable for the first two, Parcelable for rewardListPhases. parseValue
 * rebuilds a value from route text by passing it and a TypeToken type to a.fromJson.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.reward.EnqueueStatus
import com.dalnenia.shkmalls.model.reward.RewardListPhases
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

public val RewardRedeemLoadingScreenNav_RewardTypeNavType: NavType<RewardRedeemType?> =
    object : NavType<RewardRedeemType?>(isNullableAllowed = true) {
  override val name: String
    get() = "rewardType"


  // as? yields null when the key is absent or holds another type, which suits this nullable
  // argument.
  override fun get(bundle: Bundle, key: String): RewardRedeemType? =
      bundle.getSerializable(key) as? RewardRedeemType


  // The anonymous TypeToken subclass keeps RewardRedeemType available as a runtime Type.
  override fun parseValue(value: String): RewardRedeemType? = a.fromJson(value,
      object : TypeToken<RewardRedeemType>() {}.type)


  override fun put(bundle: Bundle, key: String, value: RewardRedeemType?) {
    bundle.putSerializable(key, value)
  }
}

public val RewardRedeemLoadingScreenNav_EnqueueStatusNavType: NavType<EnqueueStatus> =
    object : NavType<EnqueueStatus>(isNullableAllowed = false) {
  override val name: String
    get() = "enqueueStatus"


  override fun get(bundle: Bundle, key: String): EnqueueStatus? = bundle.getSerializable(key) as EnqueueStatus


  override fun parseValue(value: String): EnqueueStatus = a.fromJson(value,
      object : TypeToken<EnqueueStatus>() {}.type)


  override fun put(bundle: Bundle, key: String, value: EnqueueStatus) {
    bundle.putSerializable(key, value)
  }
}

public val RewardRedeemLoadingScreenNav_RewardListPhasesNavType: NavType<RewardListPhases?> =
    object : NavType<RewardListPhases?>(isNullableAllowed = true) {
  override val name: String
    get() = "rewardListPhases"


  // Casting to the nullable type gives null for an absent key, but a stored value of another type
  // throws.
  override fun get(bundle: Bundle, key: String): RewardListPhases? = bundle.getParcelable(key) as RewardListPhases?


  override fun parseValue(value: String): RewardListPhases? = a.fromJson(value,
      object : TypeToken<RewardListPhases>() {}.type)


  override fun put(bundle: Bundle, key: String, value: RewardListPhases?) {
    bundle.putParcelable(key, value)
  }
}

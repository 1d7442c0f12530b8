/*
 * Supplies the NavTypes for the two optional query arguments of the reward detail route, and both
 * are declared nullable. rewardListPhases travels in a Bundle as a Parcelable and enqueueStatus as
 * a Serializable, while parseValue reads each one from route text through a.fromJson.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.reward.EnqueueStatus
import com.dalnenia.shkmalls.model.reward.RewardListPhases

val RewardDetailScreen_RewardListPhasesNavType = object : NavType<RewardListPhases?>(isNullableAllowed = true) {
  override val name: String
    get() = "rewardListPhases"

  @Suppress("DEPRECATION")
  override fun get(bundle: Bundle, key: String): RewardListPhases? =
    bundle.getParcelable(key) as RewardListPhases?

  override fun parseValue(value: String): RewardListPhases? = a.fromJson(value, object : TypeToken<RewardListPhases>() {}.type)

  override fun put(bundle: Bundle, key: String, value: RewardListPhases?) {
    bundle.putParcelable(key, value)
  }
}

val RewardDetailScreen_EnqueueStatusNavType = object : NavType<EnqueueStatus?>(isNullableAllowed = true) {
  override val name: String
    get() = "enqueueStatus"

  // The safe cast as? yields null instead of throwing when the key is missing or holds another
  // type.
  @Suppress("DEPRECATION")
  override fun get(bundle: Bundle, key: String): EnqueueStatus? =
    bundle.getSerializable(key) as? EnqueueStatus

  override fun parseValue(value: String): EnqueueStatus? = a.fromJson(value, object : TypeToken<EnqueueStatus>() {}.type)

  override fun put(bundle: Bundle, key: String, value: EnqueueStatus?) {
    bundle.putSerializable(key, value)
  }
}

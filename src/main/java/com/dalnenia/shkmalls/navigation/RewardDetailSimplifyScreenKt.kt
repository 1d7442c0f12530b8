/*
 * Defines the non-nullable NavType for rewardId on the simplified reward detail screen. parseValue
 * turns route text into an EncodedString through a.fromJson, and put and get carry it in a Bundle
 * as a Parcelable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

val RewardDetailSimplifyScreen_RewardIdNavType = object : NavType<EncodedString>(isNullableAllowed = false) {
  override val name: String
    get() = "rewardId"

  @Suppress("DEPRECATION")
  override fun get(bundle: Bundle, key: String): EncodedString =
    bundle.getParcelable<EncodedString>(key) as EncodedString

  override fun parseValue(value: String): EncodedString = a.fromJson(value, object : TypeToken<EncodedString>() {}.type)

  override fun put(bundle: Bundle, key: String, value: EncodedString) {
    bundle.putParcelable(key, value)
  }
}

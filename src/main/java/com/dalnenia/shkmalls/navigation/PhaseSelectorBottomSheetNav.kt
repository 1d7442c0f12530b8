/*
 * Defines the non-null nav type for the phase selector's phase list. The list arrives as route
 * text, is decoded through a.fromJson with a MallPhases TypeToken, and is carried in a Bundle as a
 * Parcelable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.mall.MallPhases

//region val phaseListNavType
val phaseListNavType = object : NavType<MallPhases>(false) {
  override val name = "phaseList"
  override fun get(bundle: Bundle, key: String): MallPhases? = bundle.getParcelable<MallPhases>(key)
  override fun parseValue(value: String): MallPhases = a.fromJson<MallPhases>(
    value,
    object : TypeToken<MallPhases>() {}.type,
  )

  override fun put(bundle: Bundle, key: String, value: MallPhases) = bundle.putParcelable(key, value)
}
//endregion

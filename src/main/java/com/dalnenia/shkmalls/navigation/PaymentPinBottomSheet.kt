/*
 * Defines the nav type for the PIN bottom sheet's params argument, which may not be null because
 * false is passed to the constructor. Route text becomes an EncodedString through a.fromJson with
 * a TypeToken, and the value moves through a Bundle as a Parcelable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

//region val paramsNavType
val paramsNavType = object : NavType<EncodedString>(false) {
  override val name = "params"
  override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable<EncodedString>(key)
  override fun parseValue(value: String): EncodedString = a.fromJson<EncodedString>(
    value,
    object : TypeToken<EncodedString>() {}.type,
  )

  override fun put(bundle: Bundle, key: String, value: EncodedString) = bundle.putParcelable(key, value)
}
//endregion

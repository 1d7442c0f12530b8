/*
 * Defines a private, nullable NavType for the mallId argument that stores an EncodedInteger in a
 * Bundle as a Parcelable and builds one from a string value through a.fromJson.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger

private val UploadReceiptLandingScreen_MallIdNavType: NavType<EncodedInteger?> = object : NavType<EncodedInteger?>(
    isNullableAllowed = true
) {
  override val name: String
    get() = "mallId"

  // Yields null both when mallId was stored as null and when the key is missing.
  override fun get(bundle: Bundle, key: String): EncodedInteger? = bundle.getParcelable<EncodedInteger>(key)
  override fun parseValue(`value`: String): EncodedInteger? =
      a.fromJson<EncodedInteger>(value, object : TypeToken<EncodedInteger>() {}.type)
  override fun put(bundle: Bundle, key: String, value: EncodedInteger?): Unit =
      bundle.putParcelable(key, value)
}

/*
 * Defines a private, nullable NavType for the entrance argument that stores an EncodedString in a
 * Bundle as a Parcelable and builds one from a string value through a.fromJson.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

private val UploadReceiptLandingScreen_EntranceNavType: NavType<EncodedString?> = object : NavType<EncodedString?>(
    isNullableAllowed = true
) {
  override val name: String
    get() = "entrance"

  override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable<EncodedString>(key)
  override fun parseValue(`value`: String): EncodedString? =
      a.fromJson<EncodedString>(value, object : TypeToken<EncodedString>() {}.type)
  // A null value goes straight to putParcelable, so the key is kept with a null value.
  override fun put(bundle: Bundle, key: String, value: EncodedString?): Unit =
      bundle.putParcelable(key, value)
}

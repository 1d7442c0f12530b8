/*
 * Defines a public, non-nullable NavType that stores an EncodedString argument in a Bundle as a
 * Parcelable and builds one from a string value.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

public val TenantPaymentQueueingScreen_ParamsNavType: NavType<EncodedString> = object : NavType<EncodedString>(
    isNullableAllowed = false
) {
  override val name: String
    get() = "params"

  override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable<EncodedString>(key)
  // The anonymous TypeToken subclass keeps the full EncodedString type so it can be handed to
  // a.fromJson.
  override fun parseValue(`value`: String): EncodedString =
      a.fromJson<EncodedString>(value, object : TypeToken<EncodedString>() {}.type)
  override fun put(bundle: Bundle, key: String, value: EncodedString): Unit =
      bundle.putParcelable(key, value)
}

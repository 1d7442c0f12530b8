/*
 * Defines a navigation argument type that rejects null and stores EncodedString values in a Bundle
 * as Parcelables, rebuilding them from route strings when parsed.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

public val goRoyalLinkNavType : NavType<EncodedString> = object : NavType<EncodedString>(
		isNullableAllowed = false) {
  override val name: String
  	get() = "goRoyalLink"

  override fun `get`(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)

  override fun put(bundle: Bundle, key: String, `value`: EncodedString) =
  		bundle.putParcelable(key, `value`)

  // The route string goes to a together with the EncodedString type captured by a Gson TypeToken.
  override fun parseValue(`value`: String): EncodedString = a.fromJson(`value`, object :
  		TypeToken<EncodedString>() {}.type)
}

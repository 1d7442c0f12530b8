/*
 * Defines the nullable adapter for the payment sheet's selectedPaymentMethodId, an EncodedString.
 * put and get keep it in a Bundle as a Parcelable, and parseValue rebuilds it from route text
 * through a.fromJson.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

public val SelectPaymentMethodBottomSheet_SelectedPaymentMethodIdNavType: NavType<EncodedString?> =
    object : NavType<EncodedString?>(isNullableAllowed = true) {
  override val name: String
    get() = "selectedPaymentMethodId"


  // The nullable cast returns null when nothing is stored under the key.
  override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key) as EncodedString?


  override fun parseValue(value: String): EncodedString? = a.fromJson(value,
      object : TypeToken<EncodedString>() {}.type)


  override fun put(bundle: Bundle, key: String, value: EncodedString?) {
    bundle.putParcelable(key, value)
  }
}

/*
 * Supplies one NavType per argument of the restaurant ticketing web view route, so navigation can
 * turn each route segment into a typed value with parseValue and move it through a Bundle with put
 * and get. The type argument travels in the Bundle as a Serializable, and url and shopDetail as
 * Parcelables; only shopDetail accepts null.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import restaurant.RestaurantWebType

val RestaurantTicketingWebViewScreen_TypeNavType = object : NavType<RestaurantWebType>(isNullableAllowed = false) {
  override val name: String
    get() = "type"

  // The untyped getSerializable and getParcelable overloads are deprecated on newer Android
  // levels, which is why the warning is suppressed here and in the get methods below.
  @Suppress("DEPRECATION")
  override fun get(bundle: Bundle, key: String): RestaurantWebType =
    bundle.getSerializable(key) as RestaurantWebType

  // Reads back the text that buildRoute wrote for this segment.
  override fun parseValue(value: String): RestaurantWebType = a.fromJson(value, object : TypeToken<RestaurantWebType>() {}.type)

  override fun put(bundle: Bundle, key: String, value: RestaurantWebType) {
    bundle.putSerializable(key, value)
  }

}

val RestaurantTicketingWebViewScreen_UrlNavType = object : NavType<EncodedString>(isNullableAllowed = false) {
  override val name: String
    get() = "url"

  @Suppress("DEPRECATION")
  override fun get(bundle: Bundle, key: String): EncodedString =
    bundle.getParcelable<EncodedString>(key) as EncodedString

  override fun parseValue(value: String): EncodedString = a.fromJson(value, object : TypeToken<EncodedString>() {}.type)

  override fun put(bundle: Bundle, key: String, value: EncodedString) {
    bundle.putParcelable(key, value)
  }
}

val RestaurantTicketingWebViewScreen_ShopDetailNavType = object : NavType<EncodedString?>(isNullableAllowed = true) {
  override val name: String
    get() = "shopDetail"

  @Suppress("DEPRECATION")
  override fun get(bundle: Bundle, key: String): EncodedString? =
    bundle.getParcelable(key) as EncodedString?

  override fun parseValue(value: String): EncodedString? = a.fromJson(value, object : TypeToken<EncodedString>() {}.type)

  // A null value is stored as a null Parcelable under the key.
  override fun put(bundle: Bundle, key: String, value: EncodedString?) {
    bundle.putParcelable(key, value)
  }
}

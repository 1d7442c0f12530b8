/*
 * Defines two nullable navigation argument types for EncodedString values. Each stores its value
 * in a Bundle as a Parcelable and parses it from JSON text. They differ only in the type token
 * passed to HelperNavTypesKt.a.fromJson and in the name they report. Both tokens capture
 * EncodedString, so parsing yields the same result type for either argument.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.dalnenia.shkmalls.model.EncodedString

/**
 * NavArgs
 *
 * - traceId: EncodedString?
 * - errorCodeListString: EncodedString?
 * */

internal val traceIdNavType = object : NavType<EncodedString?>(isNullableAllowed = true) {
  // Returns null for a missing key as well as for a stored null.
  override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)
  override fun parseValue(value: String): EncodedString? =
      HelperNavTypesKt.a.fromJson(value, TraceIdTypeToken().type)
  override fun put(bundle: Bundle, key: String, value: EncodedString?) {
    bundle.putParcelable(key, value)
  }
  override val name: String get() = "traceId"
}

/**
 * Same as traceIdNavType, but it reports the name errorCodeListString.
 */
internal val errorCodeListStringNavType = object : NavType<EncodedString?>(isNullableAllowed = true) {
  override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)
  override fun parseValue(value: String): EncodedString? =
      HelperNavTypesKt.a.fromJson(value, ErrorCodeListStringTypeToken().type)
  override fun put(bundle: Bundle, key: String, value: EncodedString?) {
    bundle.putParcelable(key, value)
  }
  override val name: String get() = "errorCodeListString"
}

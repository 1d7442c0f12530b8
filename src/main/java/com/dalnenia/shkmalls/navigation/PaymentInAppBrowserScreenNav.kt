/*
 * Defines nav types for three arguments of an in-app payment browser route: a required redirect
 * URL, an optional card type and an optional title. Each type has three parts. parseValue reads
 * the route text through a.fromJson, with a TypeToken naming the target type. put writes the value
 * into a Bundle and get reads it back.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import card.CardType2

//region val redirectUrlNavType
val redirectUrlNavType = object : NavType<EncodedString>(false) {
  override val name = "redirectUrl"
  // Stored as a Parcelable, and get returns null when the key is absent from the Bundle.
  override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable<EncodedString>(key)
  override fun parseValue(value: String): EncodedString = a.fromJson<EncodedString>(
    value,
    object : TypeToken<EncodedString>() {}.type,
  )

  override fun put(bundle: Bundle, key: String, value: EncodedString) = bundle.putParcelable(key, value)
}
//endregion

//region val cardTypeNavType
val cardTypeNavType = object : NavType<CardType2?>(true) {
  override val name = "cardType"
  // Read as a Serializable and cast with as?, so a stored value of another type yields null
  // instead of throwing. The true passed to the constructor allows null for this argument.
  override fun get(bundle: Bundle, key: String): CardType2? = bundle.getSerializable(key) as? CardType2
  override fun parseValue(value: String): CardType2? = a.fromJson<CardType2>(
    value,
    object : TypeToken<CardType2>() {}.type,
  )

  override fun put(bundle: Bundle, key: String, value: CardType2?) = bundle.putSerializable(key, value)
}
//endregion

//region val titleNavType
val titleNavType = object : NavType<EncodedString?>(true) {
  override val name = "title"
  override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable<EncodedString>(key)
  override fun parseValue(value: String): EncodedString? = a.fromJson<EncodedString>(
    value,
    object : TypeToken<EncodedString>() {}.type,
  )

  override fun put(bundle: Bundle, key: String, value: EncodedString?) = bundle.putParcelable(key, value)
}
//endregion

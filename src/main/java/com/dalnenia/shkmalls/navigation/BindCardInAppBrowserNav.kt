/*
 * Supplies the NavType objects for the in-app card-binding browser: a required EncodedString
 * redirect URL and an optional CardType2. Both are read from the route string through
 * HelperNavTypesKt.a.fromJson and travel in the Bundle with the Parcelable or Serializable calls
 * respectively.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import card.CardType2

val BindCardInAppBrowserNav_RedirectUrlNavType = object: NavType<EncodedString>(isNullableAllowed = false) {
    override val name: String = "redirectUrl"

    override fun get(bundle: Bundle, key: String): EncodedString? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): EncodedString =
        HelperNavTypesKt.a.fromJson<EncodedString>(value, object : TypeToken<EncodedString>() {}.type)

    override fun put(bundle: Bundle, key: String, value: EncodedString) =
        bundle.putParcelable(key, value)
}

/**
 * Allows null: get uses as?, so a missing key or a value of another type gives null instead of
 * throwing, and put passes a null value straight to putSerializable.
 */
val BindCardInAppBrowserNav_CardTypeNavType = object: NavType<CardType2?>(isNullableAllowed = true) {
    override val name: String = "cardType"

    override fun get(bundle: Bundle, key: String): CardType2? =
        bundle.getSerializable(key) as? CardType2

    override fun parseValue(value: String): CardType2? =
        HelperNavTypesKt.a.fromJson<CardType2>(value, object : TypeToken<CardType2>() {}.type)

    override fun put(bundle: Bundle, key: String, value: CardType2?) =
        bundle.putSerializable(key, value)
}

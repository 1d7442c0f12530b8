/*
 * Declares the nav types for the tutorial route's two encoded path segments. Both keep their
 * values in bundles as Parcelables and rebuild them from route text through a.fromJson with a
 * TypeToken.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString

/**
 * Nullable type for the mallId segment written by
 * SelreRoTutorialScreenNavDestination.buildRoute. Bundles hold the value as a Parcelable.
 */
val mallIdNavType = object : NavType<EncodedInteger?>(true) {
    override fun get(bundle: Bundle, key: String): EncodedInteger? = bundle.getParcelable(key)
    override fun put(bundle: Bundle, key: String, value: EncodedInteger?) = bundle.putParcelable(key, value)
    override fun parseValue(value: String): EncodedInteger? = a.fromJson(value,
        object : TypeToken<EncodedInteger>() {}.type)
    override val name: String
        get() = "mallId"
}
/**
 * Created with null disallowed, so parseValue must return a value, though get still yields null
 * for a missing key.
 */
val displayModelNavType = object : NavType<EncodedString>(false) {
    override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)
    override fun put(bundle: Bundle, key: String, value: EncodedString) = bundle.putParcelable(key, value)
    override fun parseValue(value: String): EncodedString = a.fromJson(value,
        object : TypeToken<EncodedString>() {}.type)
    override val name: String
        get() = "displayModel"
}

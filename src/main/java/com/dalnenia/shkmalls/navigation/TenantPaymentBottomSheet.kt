/*
 * Defines the NavTypes for the payment sheet's orderID and amount arguments. Both keep an
 * EncodedString in the Bundle as a Parcelable and build it from route text through fromJson. Only
 * the amount type allows null.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

val orderIdNavType = object : NavType<EncodedString>(false) {
    override val name get() = "orderID"
    override fun get(bundle: Bundle, key: String) = bundle.getParcelable<EncodedString?>(key)
    override fun parseValue(value: String): EncodedString = HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>() {}.type)
    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }
}

/**
 * Passing true marks this type nullable, so put accepts a null EncodedString and hands it to
 * putParcelable. parseValue still targets the non-null EncodedString type.
 */
val amountNavType = object : NavType<EncodedString?>(true) {
    override val name get() = "amount"
    override fun get(bundle: Bundle, key: String) = bundle.getParcelable<EncodedString?>(key)
    override fun parseValue(value: String): EncodedString? = HelperNavTypesKt.a.fromJson(value, object : TypeToken<EncodedString>() {}.type)
    override fun put(bundle: Bundle, key: String, value: EncodedString?) {
        bundle.putParcelable(key, value)
    }
}

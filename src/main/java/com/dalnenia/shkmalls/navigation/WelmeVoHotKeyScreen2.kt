/*
 * Defines the nav type for the hot key screen's required entrance argument. parseValue turns route
 * text into an EncodedString through a.fromJson and a TypeToken, while put and get keep the value
 * in a Bundle as a Parcelable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

//region val entranceNavType
val WelmeVoHotKeyScreen2_EntranceNavType = object : NavType<EncodedString>(false) {
    override val name = "entrance"
    override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable<EncodedString>(key)
    override fun parseValue(value: String): EncodedString = a.fromJson<EncodedString>(
        value,
        object : TypeToken<EncodedString>() {}.type,
    )

    override fun put(bundle: Bundle, key: String, value: EncodedString) = bundle.putParcelable(key, value)
}
//endregion

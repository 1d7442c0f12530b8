/*
 * Defines how a GeneralEntityList argument named list moves through navigation: it is stored in
 * the Bundle as a Parcelable and parsed from route text via a.fromJson with a TypeToken.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.global.GeneralEntityList

/**
 * Passing false disallows null, so the list argument is required.
 */
val GeneralListBottomSheet_ListNavType = object : NavType<GeneralEntityList>(false) {
    override val name: String = "list"

    override fun get(bundle: Bundle, key: String): GeneralEntityList? {
        return (bundle.getParcelable(key) as GeneralEntityList?)
    }

    override fun parseValue(value: String): GeneralEntityList {
        return a.fromJson(value, object : TypeToken<GeneralEntityList>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: GeneralEntityList) {
        bundle.putParcelable(key, value)
    }
}

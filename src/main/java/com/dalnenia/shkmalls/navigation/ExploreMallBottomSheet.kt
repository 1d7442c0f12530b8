/*
 * Lets Navigation carry an ExploreMallType argument: put and get keep it in a Bundle as a
 * Serializable, while parseValue rebuilds it from route text through a.fromJson with a TypeToken.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType

/**
 * Passing false forbids a null value, so this argument is required.
 */
val ExploreMallBottomSheet_ExploreMallTypeNavType = object : NavType<ExploreMallType>(false) {
    override val name: String = "exploreMallType"

    override fun get(bundle: Bundle, key: String): ExploreMallType? {
        return (bundle.getSerializable(key) as ExploreMallType)
    }

    override fun parseValue(value: String): ExploreMallType {
        return a.fromJson(value, object : TypeToken<ExploreMallType>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: ExploreMallType) {
        bundle.putSerializable(key, value)
    }
}

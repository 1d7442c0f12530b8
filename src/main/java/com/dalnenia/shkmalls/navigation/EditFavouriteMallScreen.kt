/*
 * Nullable nav type for the entrance argument: bundles carry AlertAnswerListener as a
 * Serializable, and route text is handed to a.fromJson with a matching TypeToken.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import app.config.AlertAnswerListener
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken

val entranceNavType = object : NavType<AlertAnswerListener?>(true) {
    // Safe cast: a missing key or a value of another type gives null.
    override fun get(bundle: Bundle, key: String): AlertAnswerListener? = bundle.getSerializable(key) as? AlertAnswerListener
    override fun put(bundle: Bundle, key: String, value: AlertAnswerListener?) = bundle.putSerializable(key, value)
    override fun parseValue(value: String): AlertAnswerListener? = a.fromJson(value,
        object : TypeToken<AlertAnswerListener>() {}.type
    )
    override val name: String
        get() = "entrance"
}

/*
 * Supplies the NavType for a FeedbackTypeListPhases argument. The value travels in a Bundle as a
 * Parcelable and is rebuilt from route text by a.fromJson, with a TypeToken naming the full type.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.setting.feedback.FeedbackTypeListPhases

val FeedbackNComplainBottomSheet_PhasesNavType = object : NavType<FeedbackTypeListPhases>(false) {
    override val name: String = "phases"

    // getParcelable returns null for an absent key, and the nullable cast passes that null
    // through.
    override fun get(bundle: Bundle, key: String): FeedbackTypeListPhases? {
        return (bundle.getParcelable(key) as FeedbackTypeListPhases?)
    }

    override fun parseValue(value: String): FeedbackTypeListPhases {
        return a.fromJson(value, object : TypeToken<FeedbackTypeListPhases>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: FeedbackTypeListPhases) {
        bundle.putParcelable(key, value)
    }
}

/*
 * Provides two argument types for the payment result screen. The entrance is a required
 * EncodedString, parsed from route JSON and stored as a Parcelable. The fail reason is optional,
 * stored as a Serializable and allowed to be null.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import app.points.FailReason

internal val WelmeVoPaymentResultScreen_EntranceNavType = object : NavType<EncodedString>(false) {
    override val name = "entrance"
    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable<EncodedString?>(key) as EncodedString?
    }
    
    override fun parseValue(value: String): EncodedString {
        return gson.fromJson<EncodedString>(value, object: TypeToken<EncodedString>() {}.type)
    }
    
    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value as EncodedString?)
    }
}

/**
 * The true flag marks this type as nullable, so it can back the optional failReason query
 * parameter.
 */
internal val WelmeVoPaymentResultScreen_FailReasonNavType = object : NavType<FailReason?>(true) {
    override val name = "failReason"
    override fun get(bundle: Bundle, key: String): FailReason? {
        // The safe cast returns null when the entry is absent or has another type.
        return bundle.getSerializable(key) as? FailReason?
    }
    
    // The destination writes gson.toJson(null) as "null" when there is no reason, and gson turns
    // that text back into null.
    override fun parseValue(value: String): FailReason? {
        return gson.fromJson<FailReason>(value, object: TypeToken<FailReason>() {}.type)
    }
    
    override fun put(bundle: Bundle, key: String, value: FailReason?) {
        bundle.putSerializable(key, value as? FailReason?)
    }
}

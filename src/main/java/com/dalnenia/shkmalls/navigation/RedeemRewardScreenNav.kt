/*
 * Lets the navigation library carry an EncodedString argument for the redeem reward screen. It is
 * parsed from JSON in route text and stored as a Parcelable in Bundles.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

/**
 * The false argument marks the type as non-nullable, so routes must always supply this value.
 */
internal val RedeemRewardScreenNav_ModelStrNavType = object : NavType<EncodedString>(false) {
    override val name = "modelStr"
    override fun get(bundle: Bundle, key: String): EncodedString? {
        // Reads through the Parcelable accessor, matching how put stores it.
        return bundle.getParcelable<EncodedString?>(key) as EncodedString?
    }
    
    override fun parseValue(value: String): EncodedString {
        return gson.fromJson<EncodedString>(value, object: TypeToken<EncodedString>() {}.type)
    }
    
    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value as EncodedString?)
    }
}

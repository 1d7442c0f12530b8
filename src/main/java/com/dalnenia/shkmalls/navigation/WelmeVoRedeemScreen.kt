/*
 * Lets the navigation library carry the EncodedString entrance argument of the redeem screen. It
 * is read from route JSON and stored in Bundles as a Parcelable through matching get and put
 * calls.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

/**
 * The false flag marks the type as non-nullable, so the route must include this segment.
 */
internal val WelmeVoRedeemScreen_EntranceNavType = object : NavType<EncodedString>(false) {
    override val name = "entrance"
    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable<EncodedString?>(key) as EncodedString?
    }
    
    // Receives decoded route text and deserializes it with the shared gson instance.
    override fun parseValue(value: String): EncodedString {
        return gson.fromJson<EncodedString>(value, object: TypeToken<EncodedString>() {}.type)
    }
    
    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value as EncodedString?)
    }
}

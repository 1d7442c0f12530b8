/*
 * Defines the navigation argument type for the free parking end time on the redeem-success screen.
 * It stores the value in a Bundle as a Parcelable and rebuilds it from the route's JSON segment
 * with the shared Gson instance.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

public val freeParkingEndTimeNavType: NavType<EncodedString> = object : NavType<EncodedString>(false) {
    override val name: String
        get() = "freeParkingEndTime"

    override fun get(bundle: Bundle, key: String): EncodedString? {
        return bundle.getParcelable<EncodedString>(key) as? EncodedString
    }

    override fun put(bundle: Bundle, key: String, value: EncodedString) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(`value`: String): EncodedString = gson.fromJson<EncodedString>(value,
        object : TypeToken<EncodedString>() {}.type)

}

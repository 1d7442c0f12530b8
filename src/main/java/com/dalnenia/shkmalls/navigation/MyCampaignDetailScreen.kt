/*
 * Handles the non-null campaignId argument: parseValue reads the JSON that
 * MyCampaignDetailScreenDestination.toRoute encodes, and put and get keep the value in a Bundle as
 * a Parcelable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

val campaignIdNavType = object : NavType<EncodedString>(isNullableAllowed = false) {

    override val name: String
        get() = "campaignId"

    // Yields null when nothing Parcelable is stored under the key.
    override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable<EncodedString>(key)

    // Route values arrive as JSON and are decoded with the shared Gson instance
    override fun parseValue(value: String): EncodedString = a.fromJson(value, object : TypeToken<EncodedString>() {}.type)

    override fun put(bundle: Bundle, key: String, value: EncodedString) = bundle.putParcelable(key, value)
}

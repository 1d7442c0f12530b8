/*
 * Defines the NavType for the message route argument. An InBoxMessageDetail is stored in and read
 * from the Bundle as a Parcelable, and a route string is turned into one by
 * HelperNavTypesKt.a.fromJson with a matching TypeToken.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail

val messageNavType = object : NavType<InBoxMessageDetail>(isNullableAllowed = false) {
    
    override val name: String
        get() = "message"
    
    override fun put(bundle: Bundle, key: String, value: InBoxMessageDetail) {
        bundle.putParcelable(key, value)
    }
    
    override fun get(bundle: Bundle, key: String): InBoxMessageDetail? = bundle.getParcelable(key)
    
    override fun parseValue(value: String): InBoxMessageDetail =
        HelperNavTypesKt.a.fromJson(value, object : TypeToken<InBoxMessageDetail>() {}.type)
}

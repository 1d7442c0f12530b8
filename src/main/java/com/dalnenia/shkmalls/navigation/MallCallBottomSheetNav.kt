/*
 * Defines the NavType for the mallPhoneCalls argument. A MallPhoneCalls value is put into and read
 * from the Bundle as a Parcelable, and a route string is turned into one by
 * HelperNavTypesKt.a.fromJson with a matching TypeToken. Null is not allowed.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.mall.MallPhoneCalls

val mallPhoneCallsNavType = object : NavType<MallPhoneCalls>(isNullableAllowed = false) {
    
    override val name: String
        get() = "mallPhoneCalls"
    
    override fun put(bundle: Bundle, key: String, value: MallPhoneCalls) {
        bundle.putParcelable(key, value)
    }
    
    override fun get(bundle: Bundle, key: String): MallPhoneCalls? = bundle.getParcelable(key)
    
    override fun parseValue(value: String): MallPhoneCalls =
        HelperNavTypesKt.a.fromJson(value, object : TypeToken<MallPhoneCalls>() {}.type)
}

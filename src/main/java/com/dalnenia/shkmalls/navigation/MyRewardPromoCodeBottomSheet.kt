/*
 * Declares the navigation argument type for a PromoCodeDetail: route text is parsed from JSON with
 * gson, while Bundle storage uses Parcelable rather than Serializable, so PromoCodeDetail must be
 * Parcelable for put and get to compile.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail

val MyRewardPromoCodeBottomSheet_PromoCodeDetailNavType = object : NavType<PromoCodeDetail>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): PromoCodeDetail? = bundle.getParcelable<PromoCodeDetail>(key)
    override fun parseValue(value: String): PromoCodeDetail {
        return gson.fromJson(value, object: TypeToken<PromoCodeDetail>() {}.type)
    }

    override fun put(bundle: Bundle, key: String, value: PromoCodeDetail) {
        bundle.putParcelable(key, value)
    }

    override val name: String
        get() = "promoCodeDetail"
}

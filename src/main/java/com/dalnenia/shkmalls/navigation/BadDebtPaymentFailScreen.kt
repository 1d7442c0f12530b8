/*
 * Supplies Navigation NavType objects for the bad-debt payment failure screen's two arguments: a
 * Parcelable receipts object and a Double gross total. The navigation library calls put to store
 * an argument in the destination Bundle, get to read it back, and parseValue to turn the route's
 * string form into a value through HelperNavTypesKt.a.fromJson with a TypeToken-built Type.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

val BadDebtPaymentFailScreen_BadDebtReceiptsNavType = object: NavType<BadDebtReceipts>(isNullableAllowed = false) {
    override val name: String = "badDebtReceipts"

    override fun get(bundle: Bundle, key: String): BadDebtReceipts? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): BadDebtReceipts =
        HelperNavTypesKt.a.fromJson<BadDebtReceipts>(value, object : TypeToken<BadDebtReceipts>() {}.type)

    override fun put(bundle: Bundle, key: String, value: BadDebtReceipts) =
        bundle.putParcelable(key, value)
}

val BadDebtPaymentFailScreen_GrossTotalNavType = object: NavType<Double>(isNullableAllowed = false) {
    override val name: String = "grossTotal"

    // Reads the value back with getSerializable, mirroring put, which stores the Double boxed as a
    // Serializable.
    override fun get(bundle: Bundle, key: String): Double? =
        bundle.getSerializable(key) as Double

    override fun parseValue(value: String): Double =
        HelperNavTypesKt.a.fromJson<Double>(value, object : TypeToken<Double>() {}.type)

    override fun put(bundle: Bundle, key: String, value: Double) =
        bundle.putSerializable(key, value)
}

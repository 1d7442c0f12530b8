/*
 * Supplies the NavType objects for the four bad-debt payment screen arguments, whose name strings
 * match the fields of BadDebtPaymentScreenNavArgs. Each object follows the same cycle: put writes
 * the value into the Bundle, get reads it back with the matching Bundle getter, and parseValue
 * rebuilds it from the route string through HelperNavTypesKt.a.fromJson. The objects differ only
 * in their value type and Bundle storage: the receipts and the encoded string use the Parcelable
 * calls, and the two amounts use the Serializable calls.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

/**
 * Has the same body as the receipts type for the failure screen, but it is a separate object, so
 * changes to one do not reach the other.
 */
val BadDebtPaymentScreenNav_BadDebtReceiptsNavType = object: NavType<BadDebtReceipts>(isNullableAllowed = false) {
    override val name: String = "badDebtReceipts"

    override fun get(bundle: Bundle, key: String): BadDebtReceipts? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): BadDebtReceipts =
        HelperNavTypesKt.a.fromJson<BadDebtReceipts>(value, object : TypeToken<BadDebtReceipts>() {}.type)

    override fun put(bundle: Bundle, key: String, value: BadDebtReceipts) =
        bundle.putParcelable(key, value)
}

val BadDebtPaymentScreenNav_GrossTotalNavType = object: NavType<Double>(isNullableAllowed = false) {
    override val name: String = "grossTotal"

    override fun get(bundle: Bundle, key: String): Double? =
        bundle.getSerializable(key) as Double

    override fun parseValue(value: String): Double =
        HelperNavTypesKt.a.fromJson<Double>(value, object : TypeToken<Double>() {}.type)

    override fun put(bundle: Bundle, key: String, value: Double) =
        bundle.putSerializable(key, value)
}

/**
 * Stores the outstanding amount the same way as grossTotal, so the name string is the only
 * difference between the two objects.
 */
val BadDebtPaymentScreenNav_OutstandingAmountNavType = object: NavType<Double>(isNullableAllowed = false) {
    override val name: String = "outstandingAmount"

    override fun get(bundle: Bundle, key: String): Double? =
        bundle.getSerializable(key) as Double

    override fun parseValue(value: String): Double =
        HelperNavTypesKt.a.fromJson<Double>(value, object : TypeToken<Double>() {}.type)

    override fun put(bundle: Bundle, key: String, value: Double) =
        bundle.putSerializable(key, value)
}

/**
 * Because put and get use the Parcelable calls, EncodedString has to implement Parcelable.
 */
val BadDebtPaymentScreenNav_CreateSessionResponseGsonStrNavType = object: NavType<EncodedString>(isNullableAllowed = false) {
    override val name: String = "createSessionResponseGsonStr"

    override fun get(bundle: Bundle, key: String): EncodedString? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): EncodedString =
        HelperNavTypesKt.a.fromJson<EncodedString>(value, object : TypeToken<EncodedString>() {}.type)

    override fun put(bundle: Bundle, key: String, value: EncodedString) =
        bundle.putParcelable(key, value)
}

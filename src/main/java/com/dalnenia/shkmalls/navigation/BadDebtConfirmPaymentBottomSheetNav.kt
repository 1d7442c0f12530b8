/*
 * Defines the NavTypes for the bad-debt confirm-payment sheet's two arguments. Each one pairs a
 * string parser for route values with a Bundle get and put that must use the same storage kind.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

/**
 * Passing false means the type rejects nulls; the receipts travel in the Bundle as a Parcelable.
 */
public val BadDebtConfirmPaymentBottomSheetNav_BadDebtReceiptsNavType: NavType<BadDebtReceipts> = object:
        NavType<BadDebtReceipts>(false) {
    override public fun get(bundle: Bundle, key: String): BadDebtReceipts? =
        bundle.getParcelable(key)

    override public fun parseValue(`value`: String): BadDebtReceipts =
        a.fromJson<BadDebtReceipts>(`value`, object:
                TypeToken<BadDebtReceipts>() {}.type)

    override public fun put(
        bundle: Bundle,
        key: String,
        `value`: BadDebtReceipts,
    ): Unit = bundle.putParcelable(key, `value`)

    override public val name: String
        get() = "badDebtReceipts"
}

/**
 * The total is boxed and kept as a Serializable, so get casts it back to Double; reading a key
 * that was never put fails at that cast.
 */
public val BadDebtConfirmPaymentBottomSheetNav_GrossTotalNavType: NavType<Double> = object: NavType<Double>(false) {
    override public fun get(bundle: Bundle, key: String): Double = bundle.getSerializable(key) as Double

    override public fun parseValue(`value`: String): Double = a.fromJson<Double>(`value`, object:
            TypeToken<Double>() {}.type)

    override public fun put(
        bundle: Bundle,
        key: String,
        `value`: Double,
    ): Unit = bundle.putSerializable(key, `value`)

    override public val name: String
        get() = "grossTotal"
}

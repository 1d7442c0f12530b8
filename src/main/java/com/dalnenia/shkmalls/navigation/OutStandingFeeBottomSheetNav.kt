/*
 * Defines the two custom navigation argument types for the outstanding-fee bottom sheet route.
 * Each type writes its value into a Bundle and reads it back under the same key. It also rebuilds
 * a value from the JSON text that the destination's route builder puts in the URL path, using the
 * shared Gson instance.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

public val badDebtReceiptsNavType: NavType<BadDebtReceipts> = object : NavType<BadDebtReceipts>(false) {
    override val name: String
        get() = "badDebtReceipts"

    override fun get(bundle: Bundle, key: String): BadDebtReceipts? {
        return bundle.getParcelable<BadDebtReceipts>(key) as? BadDebtReceipts
    }

    override fun put(bundle: Bundle, key: String, value: BadDebtReceipts) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(`value`: String): BadDebtReceipts = gson.fromJson<BadDebtReceipts>(value,
        object : TypeToken<BadDebtReceipts>() {}.type)

}
public val grossTotalNavType: NavType<Double> = object : NavType<Double>(false) {
    override val name: String
        get() = "grossTotal"

    override fun get(bundle: Bundle, key: String): Double? {
        return bundle.getSerializable(key) as Double
    }

    override fun put(bundle: Bundle, key: String, value: Double) {
        bundle.putSerializable(key, value)
    }

    // Parses the route segment as JSON, so a segment such as 12.5 becomes the Double 12.5.
    override fun parseValue(`value`: String): Double = gson.fromJson<Double>(value,
        object : TypeToken<Double>() {}.type)

}

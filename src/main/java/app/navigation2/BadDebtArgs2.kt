/*
 * Defines two required Navigation argument types for the bad-debt flow: a Double kept in the
 * back-stack Bundle as a Serializable, and BadDebtReceipts kept as a Parcelable. Each type reads
 * and writes its value under the key it is given. When the value arrives in a route string
 * instead, parseValue decodes it as JSON with the shared Gson instance, so routes must carry JSON
 * text.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts
import json.GsonHolder

internal object BadDebtArgs2 {

    val grossTotalArg = object : NavType<Double>(isNullableAllowed = false) {
        // If the key is absent, the plain cast throws rather than returning null, which matches
        // isNullableAllowed = false.
        override fun get(
            bundle: Bundle,
            key: String,
        ): Double? = bundle.getSerializable(key) as Double

        override fun parseValue(
            value: String,
        ): Double = GsonHolder.gson.fromJson(
            value,
            object : TypeToken<Double>() {}.type,
        )

        override fun put(
            bundle: Bundle,
            key: String,
            value: Double,
        ) {

            bundle.putSerializable(key, value)
        }

        override val name = "grossTotal"
    }

    val badDebtReceiptsArg = object : NavType<BadDebtReceipts>(isNullableAllowed = false) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): BadDebtReceipts? = bundle.getParcelable(key)

        override fun parseValue(
            value: String,
        ): BadDebtReceipts = GsonHolder.gson.fromJson(
            value,
            object : TypeToken<BadDebtReceipts>() {}.type,
        )

        override fun put(
            bundle: Bundle,
            key: String,
            value: BadDebtReceipts,
        ) {
            bundle.putParcelable(key, value)
        }

        override val name = "badDebtReceipts"
    }
}

/*
 * Defines Navigation argument types that carry bad-debt receipts and a gross total between
 * destinations. Route text is JSON that parseValue turns into an object with the shared Gson
 * instance. The navigation library then stores the value in the argument Bundle with put and reads
 * it back with get.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.serialization.gson.GsonHolder
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

object BadDebtNavTypes {
    /**
     * Nulls are not allowed, and the receipts sit in the Bundle as a Parcelable.
     */
    val badDebtReceiptsNavType = object : NavType<BadDebtReceipts>(false) {
        override fun get(bundle: Bundle, key: String): BadDebtReceipts? {
            return bundle.getParcelable(key)
        }

        override fun parseValue(value: String): BadDebtReceipts {
            return GsonHolder.gson.fromJson(value, object : TypeToken<BadDebtReceipts>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: BadDebtReceipts) {
            bundle.putParcelable(key, value)
        }

        override val name: String
            get() {
                return "badDebtReceipts"
            }
    }

    val grossTotalNavType = object : NavType<Double>(false) {
        override fun get(bundle: Bundle, key: String): Double {
            // The key must hold a Double, because the cast throws on a missing key or any other
            // type.
            return bundle.getSerializable(key) as Double
        }

        override fun parseValue(value: String): Double {
            return GsonHolder.gson.fromJson(value, object : TypeToken<Double>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: Double) {
            bundle.putSerializable(key, value)
        }

        override val name: String
            get() {
                return "grossTotal"
            }
    }
}

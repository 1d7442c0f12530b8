/*
 * Defines two navigation argument types for the bad-debt flow. Receipts travel as a Parcelable and
 * the gross total travels as a boxed Double Serializable. Each type decodes string values with
 * GsonHolder.gson and stores its value in the Bundle under the key the navigation library passes
 * in.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.json.GsonHolder
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

object BadDebtArgs {
    val badDebtReceiptsArg = BadDebtReceiptsArg()
    val grossTotalArg = GrossTotalArg()
    /**
     * isNullableAllowed is false, so this argument cannot be declared nullable. Even so, get
     * returns null when the Bundle lacks the key.
     */
    class BadDebtReceiptsArg : NavType<BadDebtReceipts>(false) {

        override val name: String
            get() = "badDebtReceipts"

        override fun parseValue(value: String): BadDebtReceipts = GsonHolder.gson.fromJson(
            value,
            object : TypeToken<BadDebtReceipts>() {}.type
        )

        override fun get(bundle: Bundle, key: String): BadDebtReceipts? = bundle.getParcelable(key)

        override fun put(bundle: Bundle, key: String, value: BadDebtReceipts) {
            bundle.putParcelable(key, value)
        }
    }
        class GrossTotalArg : NavType<Double>(false) {

            override val name: String
                get() = "grossTotal"

            override fun parseValue(value: String): Double = GsonHolder.gson.fromJson(
                value,
                object : TypeToken<Double>() {}.type
            )

            /**
             * A missing key makes the cast to Double throw instead of yielding a default such as
             * 0.0.
             */
            override fun get(bundle: Bundle, key: String): Double = bundle.getSerializable(key) as Double

            override fun put(bundle: Bundle, key: String, value: Double) {
                bundle.putSerializable(key, value)
            }
        }

}

/*
 * Collects the custom Navigation argument types for the payment flow: two Double amounts, the
 * bad-debt receipts and an EncodedString session response. Every type follows the same pattern. It
 * writes its value to the back-stack Bundle as a Serializable or Parcelable and reads it back
 * under the same key, while parseValue decodes route text as JSON with the shared Gson instance.
 * None of the four types accept null.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts
import json.GsonHolder

internal object PaymentArgs2 {
    /**
     * Double values go through putSerializable because a boxed Double is Serializable. A route
     * value such as 12.5 parses through Gson to 12.5.
     */
    val outstandingAmountArg = object : NavType<Double>(isNullableAllowed = false) {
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

        override val name = "outstandingAmount"
    }

    /**
     * Stores and reads receipts exactly as BadDebtArgs2.badDebtReceiptsArg does, through
     * putParcelable and getParcelable.
     */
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

    val grossTotalArg = object : NavType<Double>(isNullableAllowed = false) {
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

    /**
     * The type's name differs from the property name. The value is an EncodedString kept as a
     * Parcelable, and parseValue expects its JSON form.
     */
    val createSessionResponseArg = object : NavType<EncodedString>(isNullableAllowed = false) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): EncodedString? = bundle.getParcelable(key)

        override fun parseValue(
            value: String,
        ): EncodedString = GsonHolder.gson.fromJson(
            value,
            object : TypeToken<EncodedString>() {}.type,
        )

        override fun put(
            bundle: Bundle,
            key: String,
            value: EncodedString,
        ) {
            bundle.putParcelable(key, value)
        }

        override val name = "createSessionResponseGsonStr"
    }
}

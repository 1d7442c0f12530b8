/*
 * Holds three navigation argument types for reward flows: the redeem type and the queuing result
 * are kept in bundles as Serializables, and the error-code list as a Parcelable EncodedString.
 * Route strings are parsed as JSON with the shared Gson instance. Only the redeem type refuses
 * null; the other two accept it.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.json.GsonHolder
import queue.state.RewardQueuingResult
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

internal object RewardNavTypes {

    val redeemTypeNavType: NavType<RewardRedeemType> = RedeemTypeNavType()

    val queuingResultNavType: NavType<RewardQueuingResult?> = QueuingResultNavType()

    val errorCodeListNavType: NavType<EncodedString?> = ErrorCodeListNavType()

    /**
     * Nullability is allowed, matching the nullable get and put below.
     */
    private class ErrorCodeListNavType : NavType<EncodedString?>(isNullableAllowed = true) {
        override val name: String
            get() = "errorCodeListString"

        override fun get(bundle: Bundle, key: String): EncodedString? =
            bundle.getParcelable(key)

        override fun parseValue(value: String): EncodedString? =
            GsonHolder.gson.fromJson(value, object : TypeToken<EncodedString?>() {}.type)

        // A null value is stored under the key as null.
        override fun put(bundle: Bundle, key: String, value: EncodedString?) =
            bundle.putParcelable(key, value)
    }

    private class QueuingResultNavType : NavType<RewardQueuingResult?>(isNullableAllowed = true) {
        override val name: String
            get() = "rewardQueuingResult"

        /**
         * The safe cast turns a missing or differently typed entry into null instead of throwing.
         */
        override fun get(bundle: Bundle, key: String): RewardQueuingResult? =
            bundle.getSerializable(key) as? RewardQueuingResult

        override fun parseValue(value: String): RewardQueuingResult? =
            GsonHolder.gson.fromJson(value, object : TypeToken<RewardQueuingResult?>() {}.type)

        override fun put(bundle: Bundle, key: String, value: RewardQueuingResult?) =
            bundle.putSerializable(key, value)
    }

    private class RedeemTypeNavType : NavType<RewardRedeemType>(isNullableAllowed = false) {
        override val name: String
            get() = "rewardRedeemType"

        /**
         * Unlike the queuing result, this cast is non-null and throws on a missing entry.
         */
        override fun get(bundle: Bundle, key: String): RewardRedeemType =
            bundle.getSerializable(key) as RewardRedeemType

        override fun parseValue(value: String): RewardRedeemType =
            GsonHolder.gson.fromJson(value, object : TypeToken<RewardRedeemType>() {}.type)

        override fun put(bundle: Bundle, key: String, value: RewardRedeemType) =
            bundle.putSerializable(key, value)
    }
}

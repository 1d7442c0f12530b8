/*
 * Defines a non-nullable argument type for a reward redeem type. It is parsed from JSON route text
 * with the shared Gson instance and kept in the Bundle as a Serializable. Because get casts, the
 * key must hold a RewardRedeemType.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.result.RewardRedeemType
import app.serialization.gson.GsonHolder
import com.google.gson.reflect.TypeToken

object RewardRedeemNavTypes {
    val rewardRedeemTypeNavType = object : NavType<RewardRedeemType>(false) {
        override fun get(bundle: Bundle, key: String): RewardRedeemType {
            return bundle.getSerializable(key) as RewardRedeemType
        }

        override fun parseValue(value: String): RewardRedeemType {
            return GsonHolder.gson.fromJson(value, object : TypeToken<RewardRedeemType>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: RewardRedeemType) {
            bundle.putSerializable(key, value)
        }

        override val name: String
            get() {
                return "rewardRedeemType"
            }
    }
}

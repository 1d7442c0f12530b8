/*
 * Defines a non-nullable argument type for a reward redeem type under the name rewardType. Route
 * text is read as JSON by the shared Gson instance, and the value is stored as a Serializable. get
 * throws unless the key holds a RewardRedeemType.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.result.RewardRedeemType
import app.serialization.gson.GsonHolder
import com.google.gson.reflect.TypeToken

object RewardTypeNavTypes {
    val rewardTypeNavType = object : NavType<RewardRedeemType>(false) {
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
                return "rewardType"
            }
    }
}

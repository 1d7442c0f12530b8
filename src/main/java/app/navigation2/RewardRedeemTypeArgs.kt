/*
 * Provides the navigation argument type for the RewardRedeemType that RewardRedeemSheet reads back
 * under "rewardRedeemType". Values travel in the Bundle as Serializables, and string values are
 * decoded with GsonHolder.gson.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.json.GsonHolder
import app.result.RewardRedeemType
import com.google.gson.reflect.TypeToken

object RewardRedeemTypeArgs {
    val rewardRedeemTypeArg = RewardRedeemTypeArg()

    class RewardRedeemTypeArg : NavType<RewardRedeemType>(false) {

        override val name: String
            get() = "rewardRedeemType"

        override fun parseValue(value: String): RewardRedeemType = GsonHolder.gson.fromJson(value, object : TypeToken<RewardRedeemType>() {}.type)
        
        override fun get(bundle: Bundle, key: String): RewardRedeemType = bundle.getSerializable(key) as RewardRedeemType

        override fun put(bundle: Bundle, key: String, value: RewardRedeemType) { bundle.putSerializable(key, value) }
    }
}

/*
 * Defines two non-nullable navigation argument types, one for the reward tab and one for the
 * my-reward list entrance. Each stores its value as Serializable in the Bundle and parses JSON
 * with the shared Gson instance. RouteContent reads both back under the keys "tab" and "entrance".
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.carousel.RewardTab
import app.json.GsonHolder
import com.google.gson.reflect.TypeToken

object RewardNavTypes3 {
    val tabType: NavType<RewardTab> = object : NavType<RewardTab>(false) {
        // Casts without a null check, so the key must be present whenever get is called.
        override fun get(bundle: Bundle, key: String): RewardTab? =
            bundle.getSerializable(key) as RewardTab

        override val name: String
            get() = "tab"


        override fun parseValue(value: String): RewardTab =
            GsonHolder.gson.fromJson<RewardTab>(value, object : TypeToken<RewardTab>() {}.type)

        override fun put(bundle: Bundle, key: String, value: RewardTab) {
            bundle.putSerializable(key, value)
        }
    }

    /**
     * Uses the same get, parse and put pattern as tabType, with MyRewardListEntrance as the class.
     */
    val entranceType: NavType<MyRewardListEntrance> = object : NavType<MyRewardListEntrance>(false){
        override fun get(bundle: Bundle, key: String): MyRewardListEntrance? {
            return bundle.getSerializable(key) as MyRewardListEntrance
        }

        override val name: String
            get() = "entrance"

        override fun parseValue(value: String): MyRewardListEntrance {
            return GsonHolder.gson.fromJson(value,object : TypeToken<MyRewardListEntrance>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: MyRewardListEntrance) {
            bundle.putSerializable(key,value)
        }

    }
}

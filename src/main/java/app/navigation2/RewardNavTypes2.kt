/*
 * Groups Navigation argument types for reward screens: a redeem type, a queue status and reward
 * list phases. Each one parses route text as JSON with the shared Gson instance. Each keeps its
 * value in the argument Bundle as a Serializable or a Parcelable.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.result.RewardRedeemType
import app.serialization.gson.GsonHolder
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.reward.RewardListPhases
import queue.state.EnqueueStatus

object RewardNavTypes2 {
    /**
     * This one is nullable, unlike the redeem-type argument types in the other objects. It
     * registers under the same name, rewardType, as RewardTypeNavTypes.
     */
    val rewardTypeNavType = object : NavType<RewardRedeemType?>(true) {
        override fun get(bundle: Bundle, key: String): RewardRedeemType? {
            // Uses a type check instead of a cast, so a missing key or an object of another type
            // yields null rather than an exception.
            val item =  bundle.getSerializable(key)
            return  if(item is RewardRedeemType) item else null
        }

        override fun parseValue(value: String): RewardRedeemType? {
            return GsonHolder.gson.fromJson(value, object : TypeToken<RewardRedeemType>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: RewardRedeemType?) {
            bundle.putSerializable(key, value)
        }

        override val name: String
            get() {
                return "rewardType"
            }
    }

    val enqueueStatusNavType = object : NavType<EnqueueStatus>(false) {
        override fun get(bundle: Bundle, key: String): EnqueueStatus {
            // Non-nullable, so the cast throws when the key holds no EnqueueStatus.
            return bundle.getSerializable(key) as EnqueueStatus
        }

        override fun parseValue(value: String): EnqueueStatus {
            return GsonHolder.gson.fromJson(value, object : TypeToken<EnqueueStatus>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: EnqueueStatus) {
            bundle.putSerializable(key, value)
        }

        override val name: String
            get() {
                return "enqueueStatus"
            }
    }

    /**
     * Nullable. Phases are stored as a Parcelable, and get returns null when the key is absent.
     */
    val rewardListPhasesNavType = object : NavType<RewardListPhases?>(true) {
        override fun get(bundle: Bundle, key: String): RewardListPhases? {
            return bundle.getParcelable(key)
        }

        override fun parseValue(value: String): RewardListPhases? {
            return GsonHolder.gson.fromJson(value, object : TypeToken<RewardListPhases>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: RewardListPhases?) {
            bundle.putParcelable(key, value)
        }

        override val name: String
            get() {
                return "rewardListPhases"
            }
    }
}

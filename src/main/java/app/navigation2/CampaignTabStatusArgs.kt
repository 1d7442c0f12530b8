/*
 * Provides the navigation argument type for a LocalCampaignTabStatus under the name "status". The
 * value is written to and read from the Bundle as a Serializable, and string values are decoded
 * through GsonHolder.gson.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.campaign.LocalCampaignTabStatus
import app.json.GsonHolder
import com.google.gson.reflect.TypeToken

object CampaignTabStatusArgs {
    val statusArg = CampaignTabStatusArg()
    class CampaignTabStatusArg : NavType<LocalCampaignTabStatus>(false) {
        override val name: String
            get() = "status"
        override fun parseValue(value: String): LocalCampaignTabStatus = GsonHolder.gson.fromJson(value, object : TypeToken<LocalCampaignTabStatus>() {}.type)
        // Throws when the key is absent, since null cannot be cast to the non-null status type.
        override fun get(bundle: Bundle, key: String): LocalCampaignTabStatus = bundle.getSerializable(key) as LocalCampaignTabStatus
        override fun put(bundle: Bundle, key: String, value: LocalCampaignTabStatus) { bundle.putSerializable(key, value) }
    }

}

/*
 * Turns a pending list action held in a Compose state into one navigation call, then clears the
 * state so each action is handled once.
 */
package app.home4

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.campaign2.BrandListViewModel
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.util.GsonHolder
import com.dalnenia.shkmalls.model.EncodedString

class MyCampaignListNavigation(
    private val navController: NavController,
    private val navigationEvent: MutableState<BrandListViewModel.Action?>
) {

    suspend fun navigate() {
        // A null state does nothing; a campaign id is wrapped, made into JSON and URI-encoded so
        // it fits in one route segment.
        navigationEvent.value?.let { action ->
            when(action){
                is BrandListViewModel.Action.CampaignDetail -> navController.navigate("MyCampaignDetailScreen/${(Uri.encode(GsonHolder.gson.toJson(EncodedString(action.campaignId))))}/true")
                is BrandListViewModel.Action.PribeZa -> navController.navigate("PribeZaScreenNav/${action.mallId}")
                is BrandListViewModel.Action.BrandDetail -> navController.navigate("BrandPartnerDetailScreenNav/${action.brandId}")
                // The empty case goes through NavDispatcher to the host route instead of the
                // controller.
                BrandListViewModel.Action.EmptyDetail -> NavDispatcher.navigateIam(NavRoute.HostRoute(null), null)
            }
            // Cleared only after navigating, so a later call with no new action does nothing.
            navigationEvent.value = null
        }
    }
}

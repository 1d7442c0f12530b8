/*
 * Switches to the Me tab and passes a route under NAVIGATE_HOME_TO_ROUTE that opens
 * MyRewardListScreen.
 */
package app.navigation2

import android.net.Uri
import androidx.core.os.bundleOf
import app.carousel.RewardTab
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import core.MainRoute
import json.GsonHolder

internal suspend fun RewardListNavigation() {
    // Each segment is a value's Gson JSON, URI-encoded so that quotes stay inside one path
    // segment.
    NavDispatcher.navigateTab(
        tabRoute = NavRoute.Tab(null),
        tab = MainRoute.Me,
        bundle = bundleOf(
            "NAVIGATE_HOME_TO_ROUTE" to "MyRewardListScreen" + "/" + Uri.encode(GsonHolder.gson.toJson(RewardTab.REWARD)) + "/" + Uri.encode(GsonHolder.gson.toJson(RewardRedeemCategory.RewardRedeem)),
        ),
    )
}

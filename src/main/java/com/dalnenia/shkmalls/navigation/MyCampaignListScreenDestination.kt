package com.dalnenia.shkmalls.navigation

import android.net.Uri
import campaign.LocalCampaignTabStatus
import com.compose.type_safe_args.annotation.a

class MyCampaignListScreenDestination {

    companion object {

        // Builds the route with the tab status as URL-encoded JSON
        fun toRoute(status: LocalCampaignTabStatus): String {
            // Encoding keeps the JSON status a single path segment even if it contains slashes.
            return "MyCampaignListScreen/${Uri.encode(a.toJson(status))}"
        }
    }

    data class MyCampaignListScreenArgs(
        val status: LocalCampaignTabStatus,
    )
}

/*
 * Builds the campaign detail route.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedString

class MyCampaignDetailScreenDestination {

    companion object {

        // Builds the route with the campaign id as URL-encoded JSON
        fun toRoute(campaignId: EncodedString, entryInMyCampaignList: Boolean): String {
            // Uri.encode keeps JSON punctuation and any slashes inside one path segment; the flag
            // follows as text, so false ends the route with "/false".
            return "MyCampaignDetailScreen/${Uri.encode(a.toJson(campaignId))}/$entryInMyCampaignList"
        }
    }

    data class MyCampaignDetailScreenArgs(
        val campaignId: EncodedString,
        val entryInMyCampaignList: Boolean,
    )
}

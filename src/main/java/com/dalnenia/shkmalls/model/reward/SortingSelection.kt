/*
 * Lists the sort choices, each carrying the string resource used as its label; @Parcelize lets a
 * chosen value travel as a Parcelable.
 */
package com.dalnenia.shkmalls.model.reward

import android.os.Parcelable
import androidx.annotation.StringRes
import com.dalnenia.shkmalls.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SortingSelection(@StringRes val resId: Int) : Parcelable {
    Recommended(R.string.reward_listing_sorting_options_recommend),
    Newest(R.string.reward_listing_sorting_options_newly),
    ClosestToFarthestRedemptionEndDate(R.string.reward_listing_sorting_options_soonest_expiry),
    RequirePointFromLowToHigh(R.string.reward_listing_sorting_options_require_point_from_low_to_high),
    RequirePointFromHighToLow(R.string.reward_listing_sorting_options_require_point_from_high_to_low),
    /**
     * The three MyCampaign entries take labels from reward_my_campaign string keys, unlike the
     * five entries above, which use reward_listing keys.
     */
    MyCampaignNewest(R.string.reward_my_campaign_sorting_option_newest),
    MyCampaignRecommended(R.string.reward_my_campaign_sorting_option_recommended),
    MyCampaignSoonFinish(R.string.reward_my_campaign_sorting_option_soon_to_finish)
}

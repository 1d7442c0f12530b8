/*
 * Translates a DistrictItem sort choice into the matching GraphQL available-list sort value.
 */
package com.dalnenia.shkmalls.share.data.myreward

import com.dalnenia.shkmalls.share.type.GqlMyRewardAvailableListSort
import app.myreward.DistrictItem

fun DistrictItem.toGqlSort(): GqlMyRewardAvailableListSort = when (this) {
    DistrictItem.ExpirationEarliestToLatest -> GqlMyRewardAvailableListSort.EXPIRY_DATE_NEAR_TO_FAR
    DistrictItem.ExpirationLatestToEarliest -> GqlMyRewardAvailableListSort.EXPIRY_DATE_FAR_TO_NEAR
    // Earliest redemption first puts the past purchases farthest from now at the top, hence
    // FAR_TO_NEAR. The expiry pair maps the other way round.
    DistrictItem.RedemptionEarliestToLatest -> GqlMyRewardAvailableListSort.REDEEM_PURCHASE_DATETIME_FAR_TO_NEAR
    DistrictItem.RedemptionLatestToEarliest -> GqlMyRewardAvailableListSort.REDEEM_PURCHASE_DATETIME_NEAR_TO_FAR
}

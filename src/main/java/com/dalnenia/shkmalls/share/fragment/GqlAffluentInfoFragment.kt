/*
 * Holds one affluent record as parsed from GraphQL; tier can't be null, every other field may be,
 * and features is a list of key/value string pairs.
 */
package com.dalnenia.shkmalls.share.fragment

import com.apollographql.apollo.api.Fragment

data class GqlAffluentInfoFragment(
    val tier: Int,
    val currentTierStartDatetime: Long?,
    val currentTierEndDatetime: Long?,
    val membershipExpiryDate: Long?,
    val spendingProgressPercent: Int?,
    val remainingSpendingTarget: Int?,
    val lastSpendingDateTime: Long?,
    val features: List<Feature>?,
) : Fragment.Data {
    data class Feature(
        val key: String,
        val value: String,
    )
}

/*
 * Pairs a member's numeric tier with that user's features.
 */
package com.dalnenia.shkmalls.share.data.home

data class MemberAffluentInfo constructor(
    val tier: Int,
    val features: UserFeatures
)

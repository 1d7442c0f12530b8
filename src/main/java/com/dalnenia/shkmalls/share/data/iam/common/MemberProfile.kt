/*
 * Serializable member record: an id plus nullable favourite shop ids.
 */
package com.dalnenia.shkmalls.share.data.iam.common

import kotlinx.serialization.Serializable

@Serializable
data class MemberProfile(
    val favouriteShops: List<Int>?,
    val memberId: String
)

/*
 * Serializable value pairing a tier number with that tier's start time as a Long.
 */
package com.dalnenia.shkmalls.share.data.home

import kotlinx.serialization.Serializable

@Serializable
data class MemberTierTutorialRecord(
    val tier: Int,
    val tierStartTime: Long,
)

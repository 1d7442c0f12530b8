/*
 * Closed set of variants for showing a reward history entry, each carrying only the data it shows.
 */
package com.dalnenia.shkmalls.share.data.myreward

import kotlinx.datetime.LocalDateTime

sealed interface RewardHistoryDisplayType {
    data class Promo(val promoCode: String) : RewardHistoryDisplayType
    data class Reward(val uniqueCode: String?) : RewardHistoryDisplayType
    /**
     * Either bound may be null, so callers must handle open-ended time ranges.
     */
    data class Event(val startTime: LocalDateTime?, val endTime: LocalDateTime?) : RewardHistoryDisplayType
}

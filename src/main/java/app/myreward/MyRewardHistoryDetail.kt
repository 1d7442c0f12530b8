/*
 * Immutable details of one reward history entry, combining RewardStatus and
 * RewardHistoryDisplayType with name, thumbnail, reference number, location and a date-only
 * expiry.
 */
package app.myreward

import com.dalnenia.shkmalls.share.data.myreward.RewardHistoryDisplayType
import com.dalnenia.shkmalls.share.data.myreward.RewardStatus
import kotlinx.datetime.LocalDate

data class MyRewardHistoryDetail(
    val name: String,
    val thumbnail: String,
    val status: RewardStatus,
    val refNumber: String,
    val location: String,
    val expiryData: LocalDate,
    val displayType: RewardHistoryDisplayType
)

/*
 * Maps GraphQL reward statuses to the app's RewardStatus.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.myreward.RewardStatus
import com.dalnenia.shkmalls.share.type.GqlRewardStatus
import errors.MissingDataException

fun GqlRewardStatus.toRewardStatus(): RewardStatus {
    // Four statuses map directly, and any other constant of the enum throws MissingDataException
    // with the unknown reward status code.
    return when(this) {
        GqlRewardStatus.CHECKED_IN -> RewardStatus.CheckedIn
        GqlRewardStatus.USED -> RewardStatus.Used
        GqlRewardStatus.EXPIRED -> RewardStatus.Expired
        GqlRewardStatus.CANCELED -> RewardStatus.Canceled
        else -> throw MissingDataException("unknown RewardStatus", RewardSectionErrorCode.UnknownRewardStatusErrorCode)
    }
}

/*
 * Groups reward list state as flows that collectors observe. Input type, sorting option and
 * sorting type start as null, and the filter starts at RealRewardListLogic.DEFAULT_RANGE.
 */
package app.reward.model

import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * tagId uses a MutableSharedFlow with no replay, so a value emitted with no collector is dropped.
 */
data class RewardListDataStore constructor(
    val combineType: MutableStateFlow<RewardListInputType?> = MutableStateFlow(null),
    val sortingSelection: MutableStateFlow<RewardSortingOption?> = MutableStateFlow(null),
    val filterSelection: MutableStateFlow<RewardFilterSelection> = MutableStateFlow(RealRewardListLogic.DEFAULT_RANGE),
    val sortingType: MutableStateFlow<RewardListSortingType?> = MutableStateFlow(null),
    val tagId: MutableSharedFlow<Int?> = MutableSharedFlow()
)

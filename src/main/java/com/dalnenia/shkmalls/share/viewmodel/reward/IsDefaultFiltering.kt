/*
 * Reports whether a filter selection equals the default range held by the reward list logic.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import app.reward.model.RewardFilterSelection
import com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic

internal fun isDefaultFiltering(filter: RewardFilterSelection): Boolean =
    filter == RealRewardListLogic.DEFAULT_RANGE

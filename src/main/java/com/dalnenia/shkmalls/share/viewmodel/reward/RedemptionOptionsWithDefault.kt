/*
 * Marks each redemption option as default-selected when the current user's balance covers its
 * points.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import app.reward.model.RedemptionOption

private suspend fun RewardDetailViewModelImpl.redemptionOptionsWithDefault(options: List<RedemptionOption>?) =
    options?.let {
        // With no user the list comes back unchanged, and a null list stays null.
        logic.userLogic.user?.let { user ->
            it.map {
                // With a balance of 500, an option costing 500 is marked true and one costing 600
                // false.
                it.copy(isDefaultSelected = user.pointBalance >= it.point)
            }
        } ?: it
    }

/*
 * Narrows a flow of reward list inputs to brand detail clicks, dropping all other inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

internal fun Flow<RewardListViewModel.RewardListInput>.filterClickBrandDetailInput() =
    filterIsInstance<RewardListViewModel.RewardListInput.ClickBrandDetail>()

/*
 * Narrows a flow of reward list inputs to item detail clicks, dropping all other inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

internal fun Flow<RewardListViewModel.RewardListInput>.filterClickItemDetailInput() =
    filterIsInstance<RewardListViewModel.RewardListInput.ClickItemDetail>()

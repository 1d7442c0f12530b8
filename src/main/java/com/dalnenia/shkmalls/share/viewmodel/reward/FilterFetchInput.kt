/*
 * Narrows a flow of reward list inputs to fetch requests, dropping all other inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

internal fun Flow<RewardListViewModel.RewardListInput>.filterFetchInput() =
    filterIsInstance<RewardListViewModel.RewardListInput.Fetch>()

/*
 * Suspends while collecting the view model's currentSorting flow, keeping indexState at each
 * emitted option's position within optionsState.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import sorting.SortingOption

suspend fun sortingIndexEffect(
    model: MyCampaignViewModel,
    optionsState: State<List<SortingOption>>,
    indexState: MutableIntState,
): Unit = model.currentSorting.collect(SortingIndexCollector(optionsState, indexState))

/*
 * Pulls the chosen filter selection out of a filtering result input.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

internal fun updateFilterSelectionJob(input: RewardListViewModel.RewardListInput.RewardFilteringResult) = input.selection

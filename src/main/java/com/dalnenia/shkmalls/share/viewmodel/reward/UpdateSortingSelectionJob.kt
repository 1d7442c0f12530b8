/*
 * Pulls the chosen sorting selection out of a sorting result input.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

internal fun updateSortingSelectionJob(input: RewardListViewModel.RewardListInput.RewardSortingResult) = input.selection

/*
 * Narrows an untyped input flow to ClickRedeemOption events only, dropping every other value,
 * nulls included.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

private fun filterClickRedeemOption(it: Flow<Any?>) =
    it.filterIsInstance<RewardDetailViewModel.RewardDetailInput.ClickRedeemOption>()

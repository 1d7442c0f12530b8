/*
 * Applies the same InitRewardRedeemType filtering as InitRewardRedeemTypeCollector, forwarding
 * matches to a typed collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

internal class InitRewardRedeemTypeSecondCollector(
    private val collector: FlowCollector<RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemType>,
) : FlowCollector<Any?> {
  public override suspend fun emit(it: Any?) {
    // Non-matching values and null are dropped; a match suspends until the downstream collector
    // has handled it.
    if (it is RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemType) {
      collector.emit(it)
    }
  }
}

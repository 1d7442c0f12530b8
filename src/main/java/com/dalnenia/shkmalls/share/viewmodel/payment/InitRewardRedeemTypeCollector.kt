/*
 * Forwards only InitRewardRedeemType inputs from an untyped stream to a typed collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

internal class InitRewardRedeemTypeCollector(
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

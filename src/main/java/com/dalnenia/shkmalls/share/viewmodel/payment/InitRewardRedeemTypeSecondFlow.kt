/*
 * Filters an untyped upstream flow down to InitRewardRedeemType inputs, wrapping each downstream
 * collector in an InitRewardRedeemTypeSecondCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitRewardRedeemTypeSecondFlow(
    private val upstream: Flow<*>,
) : Flow<RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemType> {
  public override suspend fun collect(collector: FlowCollector<RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemType>) {
    // Each collect call starts a separate upstream collection.
    upstream.collect(InitRewardRedeemTypeSecondCollector(collector))
  }
}

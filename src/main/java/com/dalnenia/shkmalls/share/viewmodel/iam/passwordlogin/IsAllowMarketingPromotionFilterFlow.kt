/*
 * Narrows an untyped upstream flow to its IsAllowMarketingPromotion events, forwarding each match
 * unchanged in arrival order and dropping every other value, including nulls.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsAllowMarketingPromotionFilterFlow(
    private val upstream: Flow<*>,
) : Flow<PasswordSetupViewModel.PasswordSetupEvent.IsAllowMarketingPromotion> {

    override suspend fun collect(collector: FlowCollector<PasswordSetupViewModel.PasswordSetupEvent.IsAllowMarketingPromotion>) {
        upstream.collect { value ->
            if (value is PasswordSetupViewModel.PasswordSetupEvent.IsAllowMarketingPromotion) {
                // Upstream cannot produce its next value until this emit returns, so downstream
                // pacing applies to upstream.
                collector.emit(value)
            }
        }
    }

}

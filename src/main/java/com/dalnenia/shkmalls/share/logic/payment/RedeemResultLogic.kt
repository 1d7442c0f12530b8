/*
 * Supplies analytics data for the redeem result step. The screen name is read from the injected
 * entrance store, and event parameters come from the injected payment store, filtered by the
 * reward redeem type.
 */
package com.dalnenia.shkmalls.share.logic.payment

import com.dalnenia.shkmalls.share.data.ga.GAPaymentDataStore
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import org.koin.core.component.inject

class RedeemResultLogic: PaymentScopeComponent() {

    private val paymentDataStore: GAPaymentDataStore by inject()
    private val entranceDataStore: GaEntranceDataStore by inject()

    fun getGaScreenName(): String {
        return entranceDataStore.entrance
    }

    /**
     * Exposes the injected payment store read-only to callers.
     */
    val paymentStore get() = paymentDataStore

    fun buildAnalyticsParams(rewardRedeemType: RewardRedeemType) = paymentStore.filterFieldsByType(rewardRedeemType)

}

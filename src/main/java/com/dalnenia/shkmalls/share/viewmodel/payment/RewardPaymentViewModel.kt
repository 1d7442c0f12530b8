/*
 * Extends the base payment view model with state for redeeming a reward. Subclasses expose three
 * StateFlows: the nullable required payment, whether the payment section is shown, and the primary
 * button state. The inputs set the redeem type, the redeem detail model, and the device browser
 * and screen size for a credit card payment.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.payment.RedeemRewardPrimaryButtonState
import app.reward.model.RewardRedeemDetailModel
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class RewardPaymentViewModel : BasePaymentViewModelImpl() {

    abstract val requiredPayment: StateFlow<RequiredPayment?>

    abstract val isShowPayment: StateFlow<Boolean>

    abstract val primaryButtonState: StateFlow<RedeemRewardPrimaryButtonState>

    sealed interface RewardPaymentInput : BasePaymentViewModel.BasePaymentInput {
        data class InitRewardRedeemType(
            val rewardRedeemType: RewardRedeemType
        ) : BasePaymentViewModel.BasePaymentInput

        data class InitRewardRedeemDetail(
            val rewardRedeemDetailModel: RewardRedeemDetailModel,
        ) : BasePaymentViewModel.BasePaymentInput

        // Carries the browser name and the screen width and height as given by the caller.
        data class InitCreditCardPaymentParam(
            val deviceBrowser: String,
            val deviceWidth: Int,
            val deviceHeight: Int,
        ) : BasePaymentViewModel.BasePaymentInput
    }

    /**
     * Neither interface declares subtypes here; they give reward payments their own loading and
     * navigation types within the base hierarchies.
     */
    sealed interface RewardPaymentLoading : BasePaymentViewModel.BasePaymentLoading
    sealed interface RewardPaymentNavigation : BasePaymentViewModel.BasePaymentNavigation
}

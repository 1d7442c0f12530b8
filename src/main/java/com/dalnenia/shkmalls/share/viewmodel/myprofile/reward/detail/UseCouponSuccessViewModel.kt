/*
 * Declares the contract for the coupon-use success view model: an Init event says whether the
 * screen came from my rewards, and navigation offers only Back.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow

abstract class UseCouponSuccessViewModel : BaseKMMViewModel() {
    /**
     * Not sealed, unlike the navigation interface, so other event types may implement it.
     */
    interface UseCouponSuccessViewModelInput : Input.Event {
        data class Init(val isMyReward: Boolean) : UseCouponSuccessViewModelInput
    }

    sealed interface UseCouponSuccessViewModelNavigation : Input.Navigation {
        object Back : UseCouponSuccessViewModelNavigation
    }

    abstract val navigate: Flow<UseCouponSuccessViewModelNavigation>
}

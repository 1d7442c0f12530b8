/*
 * Abstract contract for a reward-detail screen: subclasses publish the reward detail, a QR code
 * string, an integer expireTime and a loading state as StateFlows, and emit navigation and errors
 * as flows. The nested sealed types fix which loading states, errors, destinations and events
 * exist.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class MyRewardDetailViewModel : BaseKMMViewModel() {
    
    abstract val navigate: Flow<MyRewardDetailViewModelNavigation>
    abstract val errorFlow: Flow<Output.Error>
    
    abstract val expireTime: StateFlow<Int>
    abstract val qrCode: StateFlow<String>
    
    abstract val rewardDetail: StateFlow<MyRewardCoupon.MyRewardDetail?>
    /**
     * Null is a third state beside show and dismiss, and the QR-code pair is separate from the
     * general pair, so the two indicators are set apart.
     */
    abstract val loading: StateFlow<MyRewardDetailViewModel.MyRewardDetailLoading?>
    
    sealed interface MyRewardDetailError: Output.Error {
        // Carries the server's message, and because it is an Output.Error it can be emitted on
        // errorFlow.
        data class ServerScanFail(val message: String): MyRewardDetailError
    }
    
    sealed interface MyRewardDetailViewModelNavigation: Input.Navigation {
        object Back : MyRewardDetailViewModelNavigation
        /**
         * transactionId is nullable, so whatever handles this navigation must cope when it is
         * missing.
         */
        data class CollectSuccess(val transactionId: String?) : MyRewardDetailViewModelNavigation
        object ScanQRCode : MyRewardDetailViewModelNavigation
    }
    
    sealed interface MyRewardDetailViewModelInput: Input.Event {
        object ClickTnc : MyRewardDetailViewModelInput
    }
    
    sealed interface MyRewardDetailLoading: Output.Loading {
        object LoadingShow: MyRewardDetailLoading
        object LoadingDismiss: MyRewardDetailLoading
        object QRCodeLoadingShow: MyRewardDetailLoading
        object QRCodeLoadingDismiss: MyRewardDetailLoading
    }
}

package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.z_2

abstract class MyRewardDetailViewModel : BaseKMMViewModel() {
    
    abstract val navigate: d_2<MyRewardDetailViewModelNavigation>
    abstract val error: o<Output.Error>
    
    /**
     * expireTime is nullable while qrCode is not, so readers must handle a missing expiry but
     * always get a code string.
     */
    abstract val expireTime: StateFlowImpl<String?>
    abstract val qrCode: StateFlowImpl<String>
    
    abstract val rewardDetail: z_2<MyRewardCoupon.MyRewardDetail>
    abstract val loading: z_2<MyRewardDetailLoading>
    
    sealed interface MyRewardDetailError: Output.Error {
        data class ServerScanFail(val message: String): MyRewardDetailError
    }
    
    sealed interface MyRewardDetailViewModelNavigation: Input.Navigation {
        object Back : MyRewardDetailViewModelNavigation
        /**
         * transactionId is nullable, so the success handler has to cope with no id.
         */
        data class CollectSuccess(val transactionId: String?) : MyRewardDetailViewModelNavigation
        object ScanQRCode : MyRewardDetailViewModelNavigation
    }
    
    sealed interface MyRewardDetailViewModelInput: Input.Event {
        object ClickTnc : MyRewardDetailViewModelInput
    }
    
    /**
     * The two show/dismiss pairs keep the page loader and the QR code loader apart, so each can be
     * toggled on its own.
     */
    sealed interface MyRewardDetailLoading: Output.Loading {
        object LoadingShow: MyRewardDetailLoading
        object LoadingDismiss: MyRewardDetailLoading
        object QRCodeLoadingShow: MyRewardDetailLoading
        object QRCodeLoadingDismiss: MyRewardDetailLoading
    }
}

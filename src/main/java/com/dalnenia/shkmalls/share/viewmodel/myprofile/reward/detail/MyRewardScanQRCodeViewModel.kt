/*
 * Abstract contract for a screen that scans a reward QR code and redeems it: subclasses emit
 * navigation, errors and a nullable loading state. Its inputs cover two camera-access dialogs,
 * dismissing an error dialog and the redeem request carrying the scanned code. A successful
 * redemption navigates with a RewardRedeemResult.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import app.myreward.RewardRedeemResult
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class MyRewardScanQRCodeViewModel: BaseKMMViewModel() {
    
    abstract val navigate: Flow<RewardScanQRCodeViewModelNavigation>
    abstract val error: Flow<Output.Error>
    
    abstract val loading: StateFlow<RewardScanQRCodeLoading?>
    
    sealed interface RewardScanQRCodeViewModelInput: Input.Event {
        // The events fall into two groups by prefix, NativeDialogCameraAccess and
        // CameraAccessAlert, and each group has a ScreenOpen event beside its button events.
        object NativeDialogCameraAccessClickOk: RewardScanQRCodeViewModelInput
        object NativeDialogCameraAccessNotAllow: RewardScanQRCodeViewModelInput
        object NativeDialogCameraAccessScreenOpen: RewardScanQRCodeViewModelInput
        object CameraAccessAlertOpenSetting: RewardScanQRCodeViewModelInput
        object CameraAccessAlertClickBack: RewardScanQRCodeViewModelInput
        object CameraAccessAlertScreenOpen: RewardScanQRCodeViewModelInput
        object ClickErrorDialogOk: RewardScanQRCodeViewModelInput
        // This is the only input that carries data: the raw scanned string sent for redemption.
        data class RedeemReward(val qrCode: String): RewardScanQRCodeViewModelInput
    }
    
    sealed interface RewardScanQRCodeViewModelNavigation: Input.Navigation {
        object Back: RewardScanQRCodeViewModelNavigation
        /**
         * Unlike the CollectSuccess in MyRewardDetailViewModel, which holds a nullable transaction
         * id, this one carries the whole RewardRedeemResult.
         */
        data class CollectSuccess(val result: RewardRedeemResult): RewardScanQRCodeViewModelNavigation
    }
    
    sealed interface RewardScanQRCodeLoading: Output.Loading {
        object LoadingShow: RewardScanQRCodeLoading
        object LoadingDismiss: RewardScanQRCodeLoading
    }
    
    sealed interface RewardScanQRCodeError: Output.Error {
        /**
         * The message is passed along as a plain string, so the screen can show it as it stands.
         */
        data class ScanFailError(val message: String): RewardScanQRCodeError
    }
}

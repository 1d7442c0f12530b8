/*
 * Confirmation action for the QR scan error dialog. It ties together a Compose error state, the
 * scan view model and a QrCodeAnalyzer whose scanEnabled flag it switches back on. Each invoke
 * performs the same three steps in a fixed order and returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.qrScanner;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModelImpl;
import com.dalnenia.shkmalls.utils.QrCodeAnalyzer;

import kotlin.Unit;

public final class RewardScanErrorDialogHandler implements NoArgAction {
    public final MyRewardScanQRCodeViewModel viewModel;
    public final QrCodeAnalyzer qrCodeAnalyzer;
    /**
     * Shared with the composable that shows the error; null means no error is set.
     */
    public final MutableState errorState;

    public RewardScanErrorDialogHandler(MyRewardScanQRCodeViewModel myRewardScanQRCodeViewModel, QrCodeAnalyzer qrCodeAnalyzer, MutableState mutableState) {
        this.viewModel = myRewardScanQRCodeViewModel;
        this.qrCodeAnalyzer = qrCodeAnalyzer;
        this.errorState = mutableState;
    }

    // Clears the error, reports the dialog confirmation and lets the analyzer scan again.
    @Override
    public final Object invoke() {
        // Clearing the state first means readers of the error state see it gone before the view
        // model input is sent.
        this.errorState.setValue(null);
        // The view model is cast to MyRewardScanQRCodeViewModelImpl, so any other implementation
        // throws ClassCastException at this point.
        MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.ClickErrorDialogOk clickErrorDialogOk = MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.ClickErrorDialogOk.INSTANCE;
        ((MyRewardScanQRCodeViewModelImpl) this.viewModel).createInput(clickErrorDialogOk);
        // Scanning is re-enabled as the last step, after both the error state and the view model
        // have been updated.
        this.qrCodeAnalyzer.scanEnabled.set(true);
        return Unit.INSTANCE;
    }
}

/*
 * Draws the scanner's top bar with a back action. The handler is remembered per view model and
 * permission state, so a new lambda is built only when either of them changes.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.qrScanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.google.accompanist.permissions.PermissionStatus
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModelImpl

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RewardQRCodeScannerBackNav(viewModel: MyRewardScanQRCodeViewModel, permissionState: PermissionState) {
    BackNavBar(title = stringResource(R.string.reward_qr_code_scanner_NavTitle), elevation = 0.dp, onNavigationAction =
    remember(viewModel, permissionState) { {
        // Back is always sent; the alert-back input follows only when the camera is not granted.
        (viewModel as MyRewardScanQRCodeViewModelImpl).navigate(MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelNavigation.Back)
        // The status is read at tap time, not when the lambda is remembered, so a grant made after
        // composition is seen.
        if (permissionState.status != PermissionStatus.Granted) viewModel.createInput(MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.CameraAccessAlertClickBack)
    } })
}

package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.qrScanner

import android.app.Activity

import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.common.util.concurrent.ListenableFuture
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModelImpl
import com.dalnenia.shkmalls.ui.base.BaseCameraBorder
import com.dalnenia.shkmalls.ui.base.BaseCameraDeniedView
import com.dalnenia.shkmalls.ui.component.earn.uploadReceipt.CameraUseCaseActionView
import com.dalnenia.shkmalls.ui.component.myProfile.landing.SizeStateUpdater
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.LazyColumnItemsBuilder
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricScreenClickHandler
import com.dalnenia.shkmalls.utils.QrCodeAnalyzer

import app.theme.Dimens

/**
 * Lays out the scanner screen according to camera permission. When access is granted, it builds a
 * CameraX image analysis use case that feeds frames to the QR analyzer and passes it to the camera
 * view. When access is denied, it may request permission again, shows the denied view and reports
 * the alert screen as opened. In both cases a fixed 240 dp frame is drawn centred on top, and its
 * measured size is passed on through SizeStateUpdater.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RewardQRCodeScannerContent(
    viewSize: MutableState<Size>,
    backgroundColor: Color,
    permissionState: PermissionState,
    viewModel: MyRewardScanQRCodeViewModel,
    qrAnalyzer: QrCodeAnalyzer,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: LifecycleOwner,
    activity: Activity,
    paddingValues: PaddingValues,
    density: Density
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // The status is observable state, so granting or denying access recomposes into the other
        // branch.
        when (permissionState.status) {
            PermissionStatus.Granted -> {
                // Converts the screen size from dp to pixels, for example 360 dp at density 3
                // gives 1080 px.
                val screenWidth = with(density) {
                    LocalConfiguration.current.screenWidthDp.dp.toPx()
                }
                val screenHeight = with(density) {
                    LocalConfiguration.current.screenHeightDp.dp.toPx()
                }
                // The target resolution is the screen size in whole pixels. With KEEP_ONLY_LATEST,
                // frames that arrive while the analyzer is busy are dropped, so only the newest
                // frame is analyzed.
                val imageAnalysis = ImageAnalysis.Builder()
                    .setTargetResolution(
                        android.util.Size(
                            screenWidth.toInt(),
                            screenHeight.toInt()
                        )
                    )
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                // The main executor makes the analyzer run on the activity's UI thread.
                imageAnalysis.setAnalyzer(
                    ContextCompat.getMainExecutor(activity),
                    qrAnalyzer
                )
                CameraUseCaseActionView(
                    modifier = Modifier.fillMaxSize(),
                    cameraProviderFuture = cameraProviderFuture,
                    lifecycleOwner = lifecycleOwner,
                    imageAnalysis = imageAnalysis,
                    onBackStackClick = remember { LazyColumnItemsBuilder(15) },
                )
            }
            is PermissionStatus.Denied -> {
                // A new request is launched only when the rationale should be shown.
                // LaunchedEffect keyed on Unit runs once each time this branch enters composition,
                // not on every recomposition.
                if ((permissionState.status as PermissionStatus.Denied).shouldShowRationale) {
                    LaunchedEffect(key1 = Unit) { permissionState.launchPermissionRequest() }
                }
                // This backdrop is padded again inside the already padded outer Box, so it is
                // inset by paddingValues twice.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(backgroundColor),
                )
                // Centred inside the outer Box and inset only horizontally. Its back handler is
                // rebuilt only when the view model or activity changes.
                BaseCameraDeniedView(
                    modifier = Modifier
                        .padding(
                            horizontal = Dimens.horizontalPadding,
                            vertical = 0.dp,
                        )
                        .align(Alignment.Center),
                        onBackStackClick = remember(viewModel, activity) { BiometricScreenClickHandler(16, viewModel, activity) },
                )
                // Reports the alert screen as opened once per entry into the denied branch. The
                // cast requires the Impl view model.
                LaunchedEffect(key1 = Unit, block = {
                    (viewModel as MyRewardScanQRCodeViewModelImpl).createInput(
                        MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.CameraAccessAlertScreenOpen
                    )
                })
            }
        }
        // Declared after the when block so it is drawn over the camera preview or the denied view.
        // onSizeChanged passes the frame's pixel size to SizeStateUpdater, which is remembered per
        // density.
        BaseCameraBorder(
            modifier = Modifier
                .size(240.dp)
                .align(Alignment.Center)
                .onSizeChanged(remember(density) { SizeStateUpdater(density, viewSize, 9) })
        )
    }
}

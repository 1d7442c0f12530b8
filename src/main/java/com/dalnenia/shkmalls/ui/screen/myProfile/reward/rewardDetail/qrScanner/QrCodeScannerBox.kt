package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.qrScanner

import android.app.Activity
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel
import com.dalnenia.shkmalls.ui.base.BaseCameraBorder
import com.dalnenia.shkmalls.ui.component.earn.uploadReceipt.CameraUseCaseActionView
import com.dalnenia.shkmalls.utils.QrCodeAnalyzer

/**
 * The granted-camera part of the reward scanner: the back camera's preview with frames handed to
 * the QR analyzer, and the 240dp scan border over it, whose measured size goes to
 * onScanAreaSizeChanged. Laid out as RewardQRCodeScannerContent's granted branch.
 */
@Composable
internal fun QrCodeScannerBox(
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    qrCodeAnalyzer: QrCodeAnalyzer,
    density: Density,
    viewModel: MyRewardScanQRCodeViewModel,
    scanAreaSize: Size,
    onScanAreaSizeChanged: (Size) -> Unit,
) {
    val configuration = LocalConfiguration.current
    // Target resolution is the screen size in pixels; frames that arrive while the analyzer is
    // busy are dropped, and frames are analysed on the main thread.
    val imageAnalysis = remember(qrCodeAnalyzer) {
        with(density) {
            ImageAnalysis.Builder()
                .setTargetResolution(
                    android.util.Size(
                        configuration.screenWidthDp.dp.toPx().toInt(),
                        configuration.screenHeightDp.dp.toPx().toInt()
                    )
                )
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(ContextCompat.getMainExecutor(activity), qrCodeAnalyzer) }
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        CameraUseCaseActionView(
            modifier = Modifier.fillMaxSize(),
            cameraProviderFuture = cameraProviderFuture,
            lifecycleOwner = lifecycleOwner,
            analysis = imageAnalysis,
            onError = {},
        )
        BaseCameraBorder(
            modifier = Modifier
                .size(240.dp)
                .align(Alignment.Center)
                .onSizeChanged { if (it.toSize() != scanAreaSize) onScanAreaSizeChanged(it.toSize()) }
        )
    }
}

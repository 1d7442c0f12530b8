/*
 * Builds the scanner screen's content as a lambda that takes scaffold padding and fills a padded,
 * colored box. When the permission state is granted, it sets up image analysis sized to the screen
 * in pixels and attaches the QR analyzer on the main thread. It then passes that analysis, the
 * camera provider future and the lifecycle owner to CameraPreview. When the state is denied, it
 * may ask for the permission again, shows an icon box whose click comes from ActionLambda, and
 * launches RewardScannerEffect against the view model. In both cases a fixed-height overlay is
 * placed last and reports its layout coordinates through TutorialActionLambda, which also receives
 * analyzerState.
 */
package app.redeem.scanner

import K0.e_2
import android.app.Activity
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.camera.CameraPreview
import app.cards.ui.TutorialActionLambda
import app.navigation.QrCodeAnalyzer
import app.restaurant.ui.ActionLambda
import app.reward.coupon.RedeemResultBase
import app.theme.AppDimens
import app.ui.base.BoxWithIcon
import app.ui.base.CameraUseCaseActionView
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import concurrent.futures.ListenableFuture

/**
 * The opt-in is required because PermissionState and PermissionStatus come from accompanist's
 * experimental permissions API. The function returns the content instead of composing it, so the
 * caller can hand it to a scaffold that supplies the padding.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RewardScannerContent(
    backgroundColor: Color,
    density: Density,
    permissionState: PermissionState,
    viewModel: RedeemResultBase,
    activity: Activity,
    analyzerState: MutableState<e_2>,
    lifecycleOwner: LifecycleOwner,
    qrCodeAnalyzer: QrCodeAnalyzer,
    scanner: ListenableFuture<ProcessCameraProvider>
): @Composable (PaddingValues) -> Unit {
    // Upper Section UI
    return { paddingValues: PaddingValues ->
        // Upper Section UI
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(backgroundColor) // Background color
        ) {
            // Camera Previews
            when (permissionState.status) {

                // When permission accepted
                PermissionStatus.Granted -> {

                    // Converts dp to pixels through the density, so 360dp at density 3 gives
                    // 1080px. toInt later truncates any fraction before the values become the
                    // analysis target size.
                    val screenWidth = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
                    val screenHeight = with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() }

                    // Frame analysis sized to the screen, keeping only the latest frame
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setTargetResolution(Size(screenWidth.toInt(), screenHeight.toInt()))
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    // Frames are analyzed on the main thread. Because of KEEP_ONLY_LATEST, frames
                    // that arrive while the analyzer is still busy are dropped and only the newest
                    // one waits.
                    imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity), qrCodeAnalyzer)

                    // QR Code Camera View
                    CameraPreview(
                        modifier = Modifier.fillMaxSize(),
                        cameraProviderFuture = scanner,
                        lifecycleOwner = lifecycleOwner,
                        imageAnalysis = imageAnalysis,
                        {},
                    )
                }

                // Display permission request
                is PermissionStatus.Denied -> {

                    // Retry settings
                    if ((permissionState.status as PermissionStatus.Denied).shouldShowRationale) {
                        // Keyed on Unit, so the request is launched once each time this branch
                        // enters composition while a rationale should be shown, not on every
                        // recomposition.
                        LaunchedEffect(key1 = Unit) {
                            permissionState.launchPermissionRequest()
                        }
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .background(backgroundColor)
                    )
                    // align is available because this runs inside the outer Box's scope, so the
                    // icon centers over the whole padded area.
                    BoxWithIcon(
                        modifier = Modifier
                            .padding(horizontal = AppDimens.horizontalPadding)
                            .align(Alignment.Center),
                        onClick = ActionLambda(
                            viewModel, 10, activity
                        )
                    )

                    // Set effect
                    LaunchedEffect(
                        key1 = Unit,
                        block = RewardScannerEffect(
                            viewModel = viewModel
                        )
                    )
                }
            }

            // Place Here because of Z Index
            val overlayModifier = Modifier
                .height(240.dp)
                .align(Alignment.Center)

            // QRCode View and Position Change Action
            val action = TutorialActionLambda(density, 3, analyzerState)
            // Composed after the preview and permission UI, so it draws above them.
            // onGloballyPositioned passes its coordinates to the callback after layout.
            CameraUseCaseActionView(
                modifier = overlayModifier.onGloballyPositioned(action)
            )
        }
    }
}

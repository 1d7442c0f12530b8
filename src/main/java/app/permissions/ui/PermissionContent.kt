/*
 * Shows a camera-permission screen as a callable composable object: the constructor captures
 * colors, density, permission state, shared mutable states and the camera provider future, and
 * invoke lays them out in a padded Box. When permission is granted, it builds a screen-sized
 * ImageAnalysis, attaches onResult, passes it to BarcodeAction, and sends any non-empty
 * pendingMessage to the view model as a Fetch action before clearing it. When permission is
 * denied, it may request permission again and shows a SettingRow. In both cases a centered 240 dp
 * BoxWithIcon is drawn on top and reports its size through ParkingValueAdapter into sizeState.
 */
package app.permissions.ui

import K0.e_2

import android.app.Activity
import android.util.Size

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import app.addcard.SettingsAction
import app.camera.BarcodeAction
import app.navigation.FrameAnalyzer
import app.qrcode.QrCodeViewModel
import app.theme.Dimens
import app.ui.base.BoxWithIcon
import app.ui.base.SettingRow

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import concurrent.futures.ListenableFuture

/**
 * Holds no state of its own; pendingMessage and sizeState are owned by the caller, and this class
 * reads and writes them.
 */
@OptIn(ExperimentalPermissionsApi::class)
class PermissionContent(
    private val backgroundColor: Color,
    private val density: Density,
    private val permissionState: PermissionState,
    private val activity: Activity,
    private val pendingMessage: MutableState<String>,
    private val sizeState: MutableState<e_2?>,
    private val lifecycleOwner: LifecycleOwner,
    private val onResult: FrameAnalyzer,
    private val snackbarState: ListenableFuture<ProcessCameraProvider>,
    private val viewModel: QrCodeViewModel,
) {

    /**
     * Declared as an operator, so an instance is called like a function inside composition, for
     * example content(padding).
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(backgroundColor)
        ) {
            // The status is read during composition, so a change in permission status recomposes
            // the screen and switches branches.
            when (permissionState.status) {
                PermissionStatus.Granted -> {
                    // Logic when permission is granted
                    val widthDp = LocalConfiguration.current.screenWidthDp.dp
                    // These values are in dp; the builder below converts them to pixels with
                    // density, so a 360 by 800 dp screen at density 3 targets 1080 by 2400 pixels.
                    val heightDp = LocalConfiguration.current.screenHeightDp.dp

                    // Analyze frames at the screen size, dropping stale frames
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setTargetResolution(with(density) { Size(widthDp.roundToPx(), heightDp.roundToPx()) })
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()

                    BarcodeAction(
                        modifier = Modifier.fillMaxSize(),
                        snackbarhostState = snackbarState,
                        lifecycleOwner = lifecycleOwner,
                        visionScope = imageAnalysis.apply {
                            // The analyzer runs on the main-thread executor, so onResult receives
                            // frames on the UI thread.
                            setAnalyzer(ContextCompat.getMainExecutor(activity), onResult)
                        },
                        stubState = remember { BarcodeCallback(0) }
                    )

                    // Forward a pending scanned value once, then clear it
                    val scanChargeMessage = pendingMessage
                    // The check runs during composition, so writing the state back below triggers
                    // another recomposition, and that pass sees an empty string and skips.
                    if (scanChargeMessage.value.isNotEmpty()) {
                        viewModel.performAction(
                            QrCodeViewModel.QrCodeAction.Fetch(
                                scanChargeMessage.value
                            )
                        )
                        // Without clearing the value, every recomposition would send the same
                        // Fetch again.
                        pendingMessage.value = ""
                    }

                }

                is PermissionStatus.Denied -> {
                    // Logic when permission is denied (optionally requesting launch)
                    if ((permissionState.status as PermissionStatus.Denied).shouldShowRationale) {
                        // Keyed on permissionState, so the request is launched once while this
                        // branch stays composed, not on every recomposition.
                        LaunchedEffect(permissionState) {
                            permissionState.launchPermissionRequest()
                        }
                    }
                    // An empty layer gets the padding and background a second time, on top of the
                    // outer Box's own padding.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .background(backgroundColor)
                    )
                    SettingRow(
                        modifier = Modifier
                            .padding(horizontal = Dimens.screenPadding)
                            .align(Alignment.Center),
                        onSettingsClick = remember(activity) {
                            // Remembered per activity, so the same callback instance is reused
                            // until the activity changes.
                            SettingsAction(1, activity)
                        }

                    )
                }
            }

            // Placed after the when, so it draws above either branch.
            BoxWithIcon(
                modifier = Modifier
                    .size(240.dp)
                    .align(Alignment.Center)
                    .onSizeChanged(
                        remember(density) {
                            // Remembered per density, so a new adapter is created only when
                            // density changes.
                            ParkingValueAdapter(
                                density,
                                sizeState,
                                0,
                            )
                        }
                    )
            )
        }
    }
}

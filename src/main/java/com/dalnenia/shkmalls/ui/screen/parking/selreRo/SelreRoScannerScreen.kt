/*
 * Runs a camera screen that scans QR codes and passes each decoded value to the scan view model.
 * The analyzer callback stores decoded text in qrCode, and the next recomposition sends it as a
 * Fetch input and then clears it. A one-time effect starts collectors on the view model's error
 * and navigate flows and asks for the camera permission. Error results land in errorState and are
 * drawn after the scaffold as a full page or a dialog. Navigation results either pop this screen
 * or open an in-app browser.
 */
package com.dalnenia.shkmalls.ui.screen.parking.selreRo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModelImpl
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.BaseCameraBorder
import com.dalnenia.shkmalls.ui.base.BaseCameraDeniedView
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.earn.uploadReceipt.CameraUseCaseActionView
import com.dalnenia.shkmalls.utils.WebViewHelper
import com.dalnenia.shkmalls.utils.rememberQrCodeAnalyzer
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import app.theme.Dimens

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SelreRoScannerScreen(
    navController: NavController
) {
    val vm: ScanSuperChargeViewModel = koinViewModel()
    // Holds the most recently decoded QR text; the screen treats an empty value as meaning no code
    // is waiting to be sent.
    val qrCode = remember { mutableStateOf("") }
    val context = LocalContext.current
    // The unchecked cast means the screen must be hosted in an Activity context, which the camera
    // provider, analyzer executor and settings intent all use.
    val activity = context as Activity
    val title = stringResource(R.string.ev_scanner_title)
    val errMsg = stringResource(R.string.ev_scanner_invalid_qr_code_error)
    val errMsgConfirm = stringResource(R.string.ev_scanner_invalid_qr_code_error_confirm)

    val lifecycleOwner = LocalLifecycleOwner.current
    // Kept across recompositions so the camera binding gets the same provider future each time.
    val cameraProviderFuture =
        remember { ProcessCameraProvider.getInstance(activity) }

    val loadingState = vm.loading.collectAsState()
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)

    var sizeState by remember { mutableStateOf(Size.Zero) }
    val density = LocalDensity.current

    // A transparent background lets the camera preview show through, and any other permission
    // state gets the overlay tint.
    val color = if (permissionState.status == PermissionStatus.Granted) {
        Color.Transparent
    } else {
        AppColors.overlay
    }
    var errorState by remember { mutableStateOf<Output.Error?>(null) }
    // Loading is true only while the view model reports LoadingShow, and the loading box reads
    // this lazily through its lambda.
    val isLoading = remember { derivedStateOf { loadingState.value == ScanSuperChargeViewModel.ScanSuperChargeLoading.LoadingShow } }
    val uiScope = rememberCoroutineScope()
    // The analyzer writes each decoded string into qrCode, which triggers a recomposition that
    // handles the code.
    val callback = rememberQrCodeAnalyzer {
        qrCode.value = it
    }
    val baseActivity = findBaseActivity(context)
    val permissionList = arrayOf(Manifest.permission.CAMERA)
    // The result is ignored here, because the branches below react to permissionState.status
    // instead.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {}
    // Keyed on Unit, so this runs once while the screen stays in composition. Each collector gets
    // its own launch because collect suspends and would block the later steps. uiScope is
    // cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        uiScope.launch {
            vm.error.collect {
                errorState = it
            }
        }
        uiScope.launch {
            vm.navigate.collect {
                when (it) {
                    // Back removes only this screen from the navigation stack.
                    ScanSuperChargeViewModel.ScanSuperChargeNavigation.Back -> navController.popBackStack()
                    is ScanSuperChargeViewModel.ScanSuperChargeNavigation.InAppBrowser -> {
                        // Opens the URL sent by the view model in the in-app browser, using the
                        // scanner title.
                        WebViewHelper.handleNavToInAppBrowser(
                            title,
                            it.url,
                            false,
                            navController,
                            baseActivity
                        )
                    }
                }
            }
        }

        uiScope.launch {
            permissionLauncher.launch(permissionList)
        }
    }

    // While isLoading is true, the box shows a blocking loader over the scanner.
    FullPageBlockLoadingBox(Modifier.fillMaxSize(), { isLoading.value }, {}) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                BackNavBar(
                    title = stringResource(R.string.ev_scanner_title),
                    onNavigationAction = { vm.navigate(ScanSuperChargeViewModel.ScanSuperChargeNavigation.Back) },
                    elevation = 0.dp
                )
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(color)
            ) {
                if (permissionState.status == PermissionStatus.Granted) {
                    // The screen size is converted to pixels for the analysis target resolution.
                    // For example, 360dp at density 3 gives 1080px.
                    val screenWidth = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
                    val screenHeight = with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
                    // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so
                    // only the newest frame is scanned.
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setTargetResolution(
                            android.util.Size(
                                screenWidth.toInt(),
                                screenHeight.toInt()
                            )
                        )
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    // The main executor makes the callback write Compose state on the main thread.
                    imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity), callback)

                    CameraUseCaseActionView(
                        Modifier.fillMaxSize(),
                        cameraProviderFuture,
                        lifecycleOwner,
                        imageAnalysis,
                        {},
                    )
                    // The code is handled during composition. It is sent once and then reset, so
                    // later recompositions do not send the same Fetch again, and scanning the same
                    // code again sets it anew. The cast requires the injected view model to be
                    // ScanSuperChargeViewModelImpl.
                    if (qrCode.value.isNotEmpty()) {
                        (vm as ScanSuperChargeViewModelImpl).createInput(
                            ScanSuperChargeViewModel.ScanSuperChargeInput.Fetch(qrCode.value)
                        )
                        qrCode.value = ""
                    }

                } else if (permissionState.status is PermissionStatus.Denied) {

                    // When a rationale is due, the system prompt is shown again, once for each
                    // permissionState key.
                    if ((permissionState.status as PermissionStatus.Denied).shouldShowRationale) {
                        LaunchedEffect(permissionState) {
                            permissionState.launchPermissionRequest()
                        }
                    }

                    Box(
                        Modifier
                            .fillMaxSize()
                    )

                    // Shown when permission is denied; its action opens the app's system settings
                    // page.
                    BaseCameraDeniedView(
                        Modifier
                            .padding(horizontal = Dimens.pagePadding)
                            .align(Alignment.Center)
                    ) {
                        // Open this app's system settings so the camera permission can be granted
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.packageName, null)
                        )
                        activity.startActivity(intent)
                    }
                }
                // The 240dp scan frame is drawn centred whatever the permission state. Its
                // measured size is stored in sizeState in dp.
                BaseCameraBorder(
                    Modifier
                        .size(240.dp)
                        .align(Alignment.Center)
                        .onSizeChanged {
                            with(density) {
                                // Pixels are converted back to dp values. For example, 240dp at
                                // density 2 measures 480px and is stored as 240.
                                sizeState = Size(it.width.toDp().value, it.height.toDp().value)
                            }
                        })
            }
        }
    }

    // A null errorState or any unmatched error type shows nothing, so clearing errorState removes
    // the error view.
    when (val it = errorState) {
        is Output.Error.GeneralError -> {
            // A general error shows the server's error code, trace id and message.
            GeneralErrorFullPageBox(
                Modifier.fillMaxWidth(),
                it.errorCode,
                it.traceId,
                it.message,
            )
        }

        is Output.Error.NetworkError -> {
            // A network error shows only its message.
            NetworkErrorFullPageBox(
                Modifier.fillMaxWidth(),
                message = it.message
            )
        }

        is ScanSuperChargeViewModel.ScanSuperChargeError.InvalidQRCode -> {
            // Confirming clears both the error and any pending code, so scanning can start again.
            ErrorAlertDialog(
                message = errMsg,
                confirmButtonTitle = errMsgConfirm,
                onDismiss = {
                    errorState = null
                    qrCode.value = ""
                }
            )
        }

        else -> {}
    }
}

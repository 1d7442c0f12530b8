/*
 * Shows a camera scanner screen backed by QrCodeViewModel and overlays error or permission-denied
 * UI on top of it. On first composition, one LaunchedEffect starts three coroutines. One copies
 * each view-model state into uiState, one turns each effect into navigation, and one asks for the
 * camera permission. The loading box reads the view model's loading flow, and the Scaffold passes
 * the remembered camera, permission and scan-area state on to SelreRoScannerContent. After the
 * box, uiState picks at most one overlay: an error box, an error state box, or a camera-denied
 * message that clears uiState when dismissed.
 */
package app.permissions.ui

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.navigation2.findHomeActivity
import app.qrcode.Dismissal
import app.qrcode.QrCodeViewModel
import app.qrcode.QrCodeViewModel.QrCodeEffect
import app.permissions.rememberCameraPermissionState
import app.result.rememberResultLauncher
import app.theme.ThemeColors
import app.ui.base.ErrorBox
import app.ui.base.ErrorStateBox
import app.ui.base.FullPageBlockLoadingBox
import app.ui.base.MessageRoute
import app.ui.state.BlockLoadState
import com.google.accompanist.permissions.PermissionStatus
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.utils.UrlRouter
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun SelreRoScannerScreen(navController: NavController) {
    val viewModel = koinViewModel<QrCodeViewModel>()
    val pendingMessage = remember { mutableStateOf("") }
    // The composition's context must be an Activity, or this cast throws.
    val activity = LocalContext.current as Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the camera provider future is requested once, not on every recomposition.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(activity) }
    val loading = viewModel.loadingFlow().collectAsState()
    val permissionState = rememberCameraPermissionState()
    val scanArea = remember { mutableStateOf(K0.e_2(0L)) }
    val density = LocalDensity.current
    // Overlay color depends on whether the camera permission is granted
    val backgroundColor =
        if (permissionState.status == PermissionStatus.Granted) L0.h0_2.f else ThemeColors.scannerOverlay
    val uiState = remember { mutableStateOf<BlockLoadState?>(null) }
    // The loading box reads this through a lambda, so loading changes are read inside that lambda
    // rather than where this screen reads it.
    val isLoading = remember { derivedStateOf { loading.value } }
    val collectionScope = rememberCoroutineScope()
    val title = stringResource(R.string.all_ev_charger)
    val resultLauncher = rememberResultLauncher { pendingMessage.value = it }
    val homeActivity = findHomeActivity(LocalContext.current)
    val permissions = arrayOf(Manifest.permission.CAMERA)
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
    }
    // The Unit key runs this block only once while the screen stays composed. The coroutines run
    // in collectionScope, so they are cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        collectionScope.launch {
            // Every emitted state replaces uiState, and that choice drives the overlay branches at
            // the end.
            viewModel.stateFlow().collect { state ->
                uiState.value = state
            }
        }
        collectionScope.launch {
            viewModel.effectFlow().collect { effect ->
                when (effect) {
                    // A NoOp effect leaves the screen by popping the back stack.
                    QrCodeEffect.NoOp -> navController.popBackStack()
                    is QrCodeEffect.OpenInAppBrowser ->
                        UrlRouter.open(
                            title,
                            effect.url,
                            false,
                            navController,
                            homeActivity,
                            "IN_APP_BROWSER_BACK_TO_HOME"
                        )
                }
            }
        }
        collectionScope.launch {
            // Asked once on entry. The launcher's result callback is empty, so the outcome shows
            // only through permissionState.
            requestPermissionLauncher.launch(permissions)
        }
    }
    FullPageBlockLoadingBox(
        Modifier.fillMaxSize(),
        { isLoading.value },
        {
        }
    ) {
        Scaffold(
            modifier = V0.c_2.d(Df.X0_2.j(Modifier)).fillMaxSize(),
            topBar = {
                SelreRoScannerTopBar(viewModel)
            }
        ) { padding ->
            SelreRoScannerContent(
                padding,
                backgroundColor,
                density,
                permissionState,
                activity,
                pendingMessage,
                scanArea,
                lifecycleOwner,
                resultLauncher,
                cameraProviderFuture,
                viewModel
            )
        }
    }
    val result = uiState.value
    // Checked in a fixed order: ForgotPasswordErrorState, then ErrorState, then Dismissal. A null
    // or any other state adds no overlay.
    if (result is BlockLoadState.ForgotPasswordErrorState) {
        ErrorBox(
            modifier = Modifier.fillMaxWidth(),
            title = result.title,
            message = result.message,
            action = result.action
        )
    } else {
        if (result is BlockLoadState.ErrorState) {
            ErrorStateBox(Modifier.fillMaxWidth(), null, null, result.errorAction)
        } else {
            // A Dismissal state shows the camera-permission-denied title and message.
            if (result is Dismissal) {
                val result2 = stringResource(R.string.all_camera_permission_denied_title_alert)
                val result3 = stringResource(R.string.all_camera_permission_denied_message_for_alert)
                // Keyed on resultLauncher, so the lambda is rebuilt only if the launcher changes.
                // Setting uiState to null removes this message on the next recomposition, and
                // pendingMessage goes back to an empty string.
                val dismissAction =
                    remember(resultLauncher) {
                        {
                            uiState.value = null
                            pendingMessage.value = ""
                        }
                    }
                MessageRoute(
                    title = result2,
                    message = result3,
                    onDismissClick = dismissAction
                )
            }
        }
    }
}

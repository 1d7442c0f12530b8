/*
 * Runs the coupon scan screen. It gathers the view model's UI state, dialog state and one-shot
 * events into Compose state, asks for camera permission when it enters composition, and hands the
 * scanning UI to ScannerContent inside a refreshable container. Scan results go back to the view
 * model along with the key prefix, and the view model replies through its dialog and event flows.
 * The dialog state picks at most one overlay, and each navigation event is acted on once and then
 * cleared.
 */
package app.redeem.scanner

import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.json.GsonHolder
import app.permission.rememberCameraPermissionState
import app.reward.coupon.CouponRedeemViewModel
import app.reward.coupon.ScanFailError
import app.rewards.CodeType
import app.scanner.rememberScanLauncher
import app.theme.ThemeColors
import app.ui.base.ErrorBox
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.MessageDialog
import app.ui.base.RefreshableScreen
import app.ui.state.UiDialogState
import com.google.accompanist.permissions.PermissionStatus
import com.dalnenia.shkmalls.model.EncodedString
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * keyPrefix is used only as the first argument of viewModel.onScanResult, once for every scan
 * result.
 */
@Composable
fun RewardResultContent(
    navController: NavController,
    keyPrefix: String
) {
    val viewModel = koinViewModel<CouponRedeemViewModel>()
    val activity = LocalContext.current as Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    val activityClient = remember { N.g_2.b(activity) }
    val uiState = viewModel.uiState.collectAsState()
    val permissionState = rememberCameraPermissionState()
    val density = LocalDensity.current
    val previewSize = remember { mutableStateOf(K0.e_2(0L)) }
    val scope = rememberCoroutineScope()
    // The colour is re-read on each recomposition, so a change in permission status switches
    // between the fixed value and ThemeColors.background.
    val backgroundColor = if (permissionState.status == PermissionStatus.Granted) {
        L0.h0_2.f
    } else {
        ThemeColors.background
    }
    var dialogState by remember { mutableStateOf<UiDialogState?>(null) }
    var navigationEvent by remember { mutableStateOf<CouponRedeemViewModel.RedeemEvent?>(null) }
    // Wrapping isLoading in derivedStateOf means readers of isRefreshing are invalidated only when
    // the loading flag changes, not on other uiState changes.
    val isRefreshing = remember { derivedStateOf { uiState.value.isLoading } }
    val effectScope = rememberCoroutineScope()

    // Each result is handled in a new coroutine on the composition's scope, which is cancelled
    // when this composable leaves composition.
    val scannerLauncher = rememberScanLauncher { result ->
        scope.launch { viewModel.onScanResult(keyPrefix, result) }
    }

    val permissions = arrayOf(Manifest.permission.CAMERA)
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    // The Unit key makes this block run once per entry into composition. The collectors run in
    // effectScope, so they outlive this block and keep writing into local state until the
    // composable leaves.
    LaunchedEffect(Unit) {
        effectScope.launch {
            viewModel.dialogState.collect { dialogState = it }
        }
        effectScope.launch {
            viewModel.events.collect { navigationEvent = it }
        }
        permissionLauncher.launch(permissions)
    }

    RefreshableScreen(
        Modifier.fillMaxSize(),
        { isRefreshing.value },
        {}
    ) {
        ScannerContent(
            backgroundColor = backgroundColor,
            density = density,
            permissionState = permissionState,
            viewModel = viewModel,
            activity = activity,
            previewSize = previewSize,
            lifecycleOwner = lifecycleOwner,
            scannerLauncher = scannerLauncher,
            activityClient = activityClient
        )
    }

    // Only Error, Loading and ScanFailError draw an overlay; null and any other state draw
    // nothing.
    when (val dialog = dialogState) {
        is UiDialogState.Error -> {
            ErrorBox(Modifier.fillMaxSize(), dialog.title, dialog.message, dialog.action)
        }

        is UiDialogState.Loading -> {
            FullPageLoadingWithProgress(Modifier.fillMaxSize(), null, null, dialog.progress)
        }

        is ScanFailError -> {
            val title = stringResource(2131952677)
            val message = stringResource(2131952678)
            MessageDialog(
                title = title,
                message = message,
                onConfirm = {
                    dialogState = null
                    viewModel.retryScan(scannerLauncher)
                }
            )
        }

        else -> {}
    }

    // One-shot navigation events are consumed and then cleared
    if (navigationEvent != null) {
        // Re-reading into a local val lets the branches smart-cast the event.
        when (val event = navigationEvent) {
            CouponRedeemViewModel.RedeemEvent.Back -> navController.popBackStack()
            is CouponRedeemViewModel.RedeemEvent.Success -> {
                // The unique-code route is taken only when uniqueCode is non-empty and codeType is
                // not NONE. For example, an empty uniqueCode goes to MyRewardResultScreen/true
                // whatever its type.
                if (event.result.uniqueCode.isNotEmpty()) {
                    val result = event.result
                    if (result.codeType != CodeType.NONE) {
                        val code = EncodedString(result.uniqueCode)
                        val codeType = result.codeType
                        val gson = GsonHolder.gson
                        // Both values are turned into JSON with the shared Gson and then
                        // Uri-encoded, so slashes or quotes inside the JSON cannot split the
                        // route's path segments.
                        navController.navigate(
                            "MyRewardResultWithUniqueCodeScreen/${Uri.encode(gson.toJson(code))}/${Uri.encode(gson.toJson(codeType))}/true"
                        )
                    } else {
                        navController.navigate("MyRewardResultScreen/true")
                    }
                } else {
                    navController.navigate("MyRewardResultScreen/true")
                }
            }

            null -> {}
        }
        // Because navigationEvent is Compose state, writing null triggers one more recomposition
        // in which the if is skipped, so the same event does not navigate twice.
        navigationEvent = null
    }
}

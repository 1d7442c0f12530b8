/*
 * Shows a camera QR scanner once camera permission is granted and routes each decoded string one
 * of two ways: back to the requesting page when a request id is present, or into the view model as
 * a reward redemption. The view model's error and navigation flows are copied into local state.
 * The screen draws the matching error surface, or performs one navigation and then clears the
 * state so it happens once. The loading flow drives a full-page blocking overlay around the
 * scanner.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.qrScanner

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.MyRewardResultWithUniqueCodeScreenDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeError
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModelImpl
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.QrCodeAnalyzer
import com.dalnenia.shkmalls.utils.rememberQrCodeAnalyzer
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.myreward.QrCodeResultType
import app.theme.AppColors.Shadow

/**
 * Entry composable for the scanner. A non-null requestId switches the screen from redeeming
 * rewards to returning the scanned content to the page that asked for it.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun RewardQRCodeScannerScreen(navController: NavController, requestId: String?) {

	val permittedActions = arrayOf(Manifest.permission.CAMERA)
	// The cast throws if the composition's context is not an Activity, so the screen must be
	// hosted directly in one.
	val activity = LocalContext.current as Activity
	val lifecycleOwner = LocalLifecycleOwner.current
	// Remembered so the camera provider future is obtained once and not on every recomposition.
	val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(activity) }
	val viewModel: MyRewardScanQRCodeViewModel = koinViewModel()
	val isLoading by viewModel.loading.collectAsState()
	// Only the first entry of permittedActions is tracked, while the launcher below requests the
	// whole array.
	val permissionState = rememberPermissionState(permittedActions.first())
	val density = LocalDensity.current
	var size by remember { mutableStateOf(Size.Zero) }
	val coroutineScope = rememberCoroutineScope()

	// Transparent once granted so the camera preview shows through; otherwise the Shadow colour
	// fills the empty area.
	val backgroundColor: Color = if (permissionState.status == PermissionStatus.Granted) {
		Color.Transparent
	} else {
		Shadow
	}

	// region collect flow action
	var errorState by remember { mutableStateOf<Output.Error?>(null) }
	var navigation by remember { mutableStateOf<RewardScanQRCodeViewModelNavigation?>(null) }
	// Mirrors isLoading; it is compared against LoadingShow to decide whether the overlay blocks.
	val loadingFull by remember {
		derivedStateOf { isLoading }
	}
	// endregion

	// Scope the flow collectors and the permission request are launched in
	val effectScope = rememberCoroutineScope()

	// region QR
	val qrCodeAnalyzer: QrCodeAnalyzer = rememberQrCodeAnalyzer { barCodeStringContent ->
		// With a request id the scanned code goes back to the page that asked for it; without one
		// the reward is redeemed here.
		if (requestId != null) {
			// navigateToScanner suspends, so it runs in a scope tied to this composition and is
			// cancelled if the screen leaves.
			coroutineScope.launch {
				navigateToScanner(requestId = requestId, qrCode = barCodeStringContent)
			}
		} else {
			(viewModel as MyRewardScanQRCodeViewModelImpl).createInput(RewardScanQRCodeViewModelInput.RedeemReward(barCodeStringContent))
		}
	}
	// endregion

	val launcher = rememberLauncherForActivityResult(
		contract = ActivityResultContracts.RequestMultiplePermissions(),
		onResult = { }
	)

	// The Unit key runs this once per entry into composition. The collectors run in effectScope,
	// which lives as long as the screen does.
	LaunchedEffect(key1 = Unit) {
		effectScope.launch {
			viewModel.error.collect { errorState = it }
		}
		effectScope.launch {
			viewModel.navigate.collect { navigation = it }
		}

		effectScope.launch {
			// The result callback is empty, so the screen reacts to the user's choice only through
			// permissionState.status. The view model is told the system permission dialog has
			// opened right after the request is launched.
			launcher.launch(permittedActions)
			(viewModel as MyRewardScanQRCodeViewModelImpl).createInput(RewardScanQRCodeViewModelInput.NativeDialogCameraAccessScreenOpen)
		}
	}

	// The overlay blocks content only while loadingFull equals LoadingShow.
	FullPageBlockLoadingBox(modifier = Modifier.fillMaxSize(),
		isLoading = {loadingFull == MyRewardScanQRCodeViewModel.RewardScanQRCodeLoading.LoadingShow},
		onClickAction = {},
		) {

		Scaffold(
			modifier = Modifier.fillScreenInsetSafe(),
			topBar = {
				RewardQRCodeScannerBackNav(
					viewModel = viewModel,
					permissionState = permissionState
				)
			}
		) {
			Box (
				modifier = Modifier
					.fillMaxSize()
					.background(backgroundColor)
					.padding(it),
				contentAlignment = Alignment.TopCenter
			) {
				Box (
					modifier = Modifier
						.fillMaxSize(),
					contentAlignment = Alignment.TopCenter
				) {
					Column {
						// The scanner is composed only after permission is granted; before that
						// the column stays empty.
						if (permissionState.status == PermissionStatus.Granted) {
							Column {
								// The scan area size is held here and updated through
								// onScanAreaSizeChanged, so the value survives recompositions of
								// the scanner box.
								QrCodeScannerBox(
									activity = activity,
									lifecycleOwner = lifecycleOwner,
									cameraProviderFuture = cameraProviderFuture,
									qrCodeAnalyzer = qrCodeAnalyzer,
									density = density,
									viewModel = viewModel,
									scanAreaSize = size,
									onScanAreaSizeChanged = { newSize -> size = newSize }
								)
							}
						}
					}

				}
			}
		}
	}

	//region error

	when (errorState) {
		is Output.Error.NetworkError -> {
			// A network error replaces the view with a full-width error page carrying the error's
			// message.
			NetworkErrorFullPageBox(
				modifier = Modifier.fillMaxWidth(),
				message = (errorState as Output.Error.NetworkError).message,
			)
		}
		is RewardScanQRCodeError.ScanFailError -> {
			// On dismiss, the view model receives ClickErrorDialogOk, then errorState is cleared
			// so the dialog closes. The let block always runs because qrCodeAnalyzer is non-null.
			ErrorAlertDialog(
				title = stringResource(id = R.string.qr_code_google_map_cannot_find_location_title),
				message = stringResource(id = R.string.qr_code_google_map_cannot_find_location_description),
				onDismiss = {

					qrCodeAnalyzer?.let{
						(viewModel as MyRewardScanQRCodeViewModelImpl).createInput(RewardScanQRCodeViewModelInput.ClickErrorDialogOk)
					}
					errorState = null
				},
				confirmButtonTitle = stringResource(R.string.dialog_button_ok)
)
		}
		is Output.Error.GeneralError -> {
			// Only the first error code in the list is shown, along with the trace id and message.
			GeneralErrorBox(
				modifier = Modifier.fillMaxWidth(
				),
				errorCode = (errorState as Output.Error.GeneralError).errorCode?.firstOrNull(),
				traceId = (errorState as Output.Error.GeneralError).traceId,
				message = (errorState as Output.Error.GeneralError).message,
			)
		}
		else -> {}
	}
	// endregion

	// region navigation
	if (navigation != null) {
		// Binding the value to target lets the branches smart-cast it to read result.
		when (val target = navigation) {
			RewardScanQRCodeViewModelNavigation.Back -> navController.popBackStack()
			is RewardScanQRCodeViewModelNavigation.CollectSuccess -> {
				// The unique-code result screen needs both a non-empty code and a display type
				// other than NONE. For example, an empty code falls through to the generic result
				// route.
				if (target.result.code.isNotEmpty() && target.result.displayType != QrCodeResultType.NONE) {
					navController.navigate(
						MyRewardResultWithUniqueCodeScreenDestination.getDestination(
							EncodedString(target.result.code),
							target.result.displayType
						)
					)
				} else {
					// Generic result route with the argument "true" in its path.
					navController.navigate("MyRewardResultScreen/true")
				}
			}
			null -> {}
		}
		// Clearing after handling makes each emitted navigation act once; otherwise every
		// recomposition would navigate again.
		navigation = null
	}
	// endregion
}

/**
 * Sends the request id and scanned content in a bundle to the previous fragment host, keyed by the
 * two string constants.
 */
private suspend fun navigateToScanner(requestId: String, qrCode: String) {
	val host = FragmentTag.Host("MyRewardScannerScreen?requestId={requestId},")
	val bundle = bundleOf(
		"SCAN_TENANT_WEB_REQUEST_ID" to requestId,
		"SCAN_TENANT_WEB_QRCODE_CONTENT" to qrCode,
	)
	FragmentNavigator.navigateToPrevious(host, bundle)
}

/*
 * Renders the payment PIN OTP verification screen and ties it to VerifyViewModel. The view model's
 * verify, number, verifying and OTP request flows are collected as Compose state and drive the
 * form and the bottom button. The result and navigation flows are collected in launched effects,
 * which update the local result or navigate to PaymentPinSetupScreen. While the screen is resumed,
 * an SmsRetrieverReceiver passes incoming codes through OtpListener into the shared otp state and
 * on to the view model. A non-null screenError replaces the whole screen with an error view;
 * otherwise the scaffold is drawn, plus a dialog chosen from the current result.
 */
package app.payment.ui3

import Df.X0_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.otp.screen.SmsRetrieverReceiver
import app.payment.dialog.PaymentCompleteDialog
import app.payment.dialog.PaymentProcessingDialog
import app.payment.dialog.SessionOutdatedDialog
import app.payment.model.PaymentProcessState
import app.payment.otp.OtpRequestResult
import app.payment.pinsetup.VerifyViewModel
import app.permissions.ui.AppTopBar
import app.permissions.ui.BottomActionButton
import app.permissions.ui.DispatchAction
import app.permissions.ui.LoadingContainer
import app.permissions.ui.ServerError
import app.ui.lifecycle.OnLifecycleEvent
import app.ui.modifier.hideKeyboardOnTap
import app.ui.state.Result
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import app.ui.theme.Dimens
import org.koin.androidx.compose.koinViewModel

@Composable
fun PaymentPinOTPScreen(navController: NavController) {
    val viewModel = koinViewModel<VerifyViewModel>()
    val validator = viewModel.validator

    val verifyState by viewModel.verifyState.collectAsState()
    val pinState by viewModel.number.collectAsState()
    val isOtpVerifying by viewModel.isVerifying.collectAsState()
    val requestResult by viewModel.otpRequestResult.collectAsState()

    //If otp is incorrect
    val otpFlags by remember(requestResult) {
        // Keyed on requestResult, so the pair is rebuilt for each new result: first flags an
        // invalid OTP, shown as the button error, and second flags success, shown as the loading
        // overlay.
        derivedStateOf {
            Pair(
                requestResult is OtpRequestResult.InvalidOTP,
                requestResult is OtpRequestResult.Success
            )
        }
    }
    val isIncorrectOtp = otpFlags.first
    val isSuccess = otpFlags.second
    // custom error in OTP
    val screenError by viewModel.screenError.collectAsState(initial = null)

    //region result
    var result by remember { mutableStateOf<PaymentProcessState?>(null) }
    // True for any Error subtype, including SessionOutdated and Request, and false while result is
    // null; it reaches the content as isError.
    val error by remember { derivedStateOf { result is PaymentProcessState.Error } }
    // Only set to true, from the two Success branches below; nothing in this function sets it back
    // to false.
    var isLoading by remember { mutableStateOf(false) }
    //endregion

    val heading = buildAnnotatedString {
        // The same string resource is looked up twice so the style span covers the whole text,
        // from offset 0 to its length.
        append(stringResource(2131951958))
        addStyle(
            SpanStyle(
                color = AppColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.y,
                fontFamily = AppFonts.Family,
                textDecoration = TextDecoration.c
            ),
            0,
            stringResource(2131951958).length
        )
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same focus requester and interaction source survive recomposition and are
    // handed to the content.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current

    // With a constant key the collection starts once, when the screen enters composition, and is
    // not restarted on recomposition; each emitted result replaces the local result and so picks
    // the dialog below.
    LaunchedEffect(key1 = "otpError") {
        viewModel.result.collect { res -> result = res }
    }

    // Also keyed on a constant, so navigation events are collected once; VerifySuccess is the only
    // action and moves to the PIN setup route.
    LaunchedEffect(key1 = "navigation") {
        viewModel.navigation.collect {
            when (it) {
                VerifyViewModel.VerifyAction.VerifySuccess -> {
                    navController.navigate("PaymentPinSetupScreen")
                }
            }
        }
    }

    val context = LocalContext.current
    // Holds the receiver registered on resume so the pause handler can unregister that same
    // instance.
    var smsReceiver by remember { mutableStateOf<SmsRetrieverReceiver?>(null) }
    // Shared OTP text that OtpListener writes before building the OtpInput it submits; it is not
    // passed to the content here.
    val otp = remember { mutableStateOf("") }

    // Listens for the OTP SMS only while the screen is resumed
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A new receiver and listener are created on every resume, so listening starts
                // again each time the screen returns to the foreground.
                smsReceiver = SmsRetrieverReceiver().also {
                    it.registerListenerByBroadcast(context, OtpListener(viewModel, otp))
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // The safe call makes a pause with no receiver registered do nothing; clearing the
                // field afterwards keeps a later pause from unregistering twice.
                smsReceiver?.unregisterListener()
                smsReceiver = null
            }

            else -> {}
        }
    }

    //region end
    // *******************************************************  Custom Error *******************************
    when (val errorState = screenError) {
        is Result.Failure -> {
            // A Failure shows its title, message and action in place of the whole screen; no
            // scaffold or dialog is drawn in this branch.
            DispatchAction(
                Modifier.fillMaxWidth(),
                errorState.title,
                errorState.message,
                errorState.action
            )
        }
        is Result.ServerError -> {
            // Passes null for the second and third parameters and only the error payload.
            ServerError(
                Modifier.fillMaxWidth(),
                null,
                null,
                errorState.error
            )
        }
        // No screen error: the normal scaffold is drawn first, then any dialog for the current
        // result.
        null -> {
            Scaffold(
                modifier = X0_2.j(X0_2.f(Modifier.fillMaxSize())).hideKeyboardOnTap(),
                topBar = {
                    AppTopBar(
                        modifier = Modifier.fillMaxWidth(),
                        title = "",
                        onBack = { navController.popBackStack() }
                    )
                    Spacer(modifier = Modifier.i(Dimens.Spacing))
                },
                bottomBar = {
                    BottomActionButton(
                        modifier = X0_2.f(Modifier.fillMaxWidth())
                            .padding(16.dp)
                            .clickable { },
                        onClick = { },
                        text = stringResource(2131951961),
                        loading = isOtpVerifying,
                        isError = isIncorrectOtp
                    )
                }
            ) { padding ->
                LoadingContainer(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    isLoading = { isSuccess },
                    onCancel = { }
                ) {
                    // Gets the collected view-model state, the local loading and error flags and
                    // the view model itself.
                    PaymentPinOTPContent(
                        focusManager = focusManager,
                        focusRequester = focusRequester,
                        interactionSource = interactionSource,
                        verifyState = verifyState,
                        pinState = pinState,
                        isLoading = isLoading,
                        isError = error,
                        keyboardController = keyboardController,
                        validator = validator,
                        heading = heading,
                        viewModel = viewModel
                    )
                }
            }
            // Request errors and a null result show no dialog; they only affect the error flag
            // passed to the content.
            when (result) {
                // Dismissing the completion dialog clears result but does not navigate, unlike the
                // processing and session-outdated cases.
                PaymentProcessState.Success.Complete -> {
                    isLoading = true
                    PaymentCompleteDialog { result = null }
                }

                // Dismissing clears result first, then pops back to the previous screen.
                PaymentProcessState.Success.Processing -> {
                    isLoading = true
                    PaymentProcessingDialog {
                        result = null
                        navController.popBackStack()
                    }
                }

                // Shows its dialog without setting isLoading; dismissing clears result and pops
                // back.
                PaymentProcessState.Error.SessionOutdated -> {
                    SessionOutdatedDialog {
                        result = null
                        navController.popBackStack()
                    }
                }

                PaymentProcessState.Error.Request, null -> {
                }
            }
        }
        else -> {}
    }
    //endregion
}

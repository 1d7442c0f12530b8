/*
 * Renders the one-time-code entry screen and wires it to the OtpFlow view model. View model flows
 * are collected into Compose state, the entered code gates the submit button, and error, dialog
 * and navigation states are read back on each recomposition. Helper coroutines from
 * OTPScreenEffect start once to focus the input and copy view model outputs and results into local
 * state. An SMS Retriever session starts once, while a broadcast receiver is registered only
 * between resume and pause and feeds received codes to the view model. Errors that open dialogs
 * are cleared right after the dialog flag is set, and each navigation result is consumed and reset
 * to null.
 */
package app.otp.screen

import android.content.IntentFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import components.ApiErrorView
import components.AppTopBar
import components.GeneralErrorView
import components.LoadingContainer
import components.PrimaryButton
import dialogs.InvalidCodeDialog
import dialogs.LockedDialog
import dialogs.TooManyAttemptsDialog
import effects.OnLifecycleEvent
import errors.ErrorState
import kotlinx.coroutines.launch
import model.OTPOperationType
import org.koin.androidx.compose.koinViewModel
import quabenix.ExpireOTPErrorAlert
import theme.AppFontFamily
import theme.PrimaryColor
import app.otp.OtpCodeError
import app.otp.OtpFlow

/**
 * The operation type is used only to choose where Proceed navigates. Back calls onBack, and the
 * other results navigate through navController.
 */
@Composable
fun OTPScreen(
    navController: NavController,
    onBack: () -> Unit,
    type: OTPOperationType
) {
    val otpViewModel: OtpFlow = koinViewModel()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Written by SmsOtpListener when a code arrives by SMS; the listener also forwards that same
    // code to the view model.
    val receivedCode: MutableState<String> = remember { mutableStateOf("") }

    // The underline style covers the whole resend label, from index 0 to the length of the same
    // resource string, so a 12-character label gets a span of 0 to 12.
    val resendText = buildAnnotatedString {
        append(stringResource(2131952773))
        addStyle(
            SpanStyle(
                color = PrimaryColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                textDecoration = TextDecoration.Underline
            ),
            0,
            stringResource(2131952773).length
        )
    }

    val focusRequester: FocusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()

    // Holds the latest OtpResult until the block at the end of this function acts on it and resets
    // it to null.
    val navigationEvent: MutableState<OtpFlow.OtpResult?> = remember { mutableStateOf(null) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    val recipient = otpViewModel.getRecipient().collectAsState()
    val prefilledCode = otpViewModel.getUiState().collectAsState()
    val countdown = otpViewModel.getCountdown().collectAsState()
    val otpError = otpViewModel.getOtpError().collectAsState()

    // Fed by CollectUiEvents. While it is non-null, the submit button is hidden, and code-error
    // types are turned into dialog flags further down.
    val errorState: MutableState<ErrorState?> = remember { mutableStateOf(null) }
    val isExpired: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showAttemptsDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showLockedDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showInvalidCodeDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Seeded only at first composition: a null or empty view model value gives an empty field,
    // otherwise its text, e.g. "4821".
    val code: MutableState<String> = remember {
        val value = prefilledCode.value
        mutableStateOf(if (value.isNullOrEmpty()) "" else value)
    }
    val loadingState = otpViewModel.getLoadingState().collectAsState()
    // Both derived values mirror the same loading flag; one drives the content container and the
    // other the button spinner.
    val showLoading = remember { derivedStateOf { loadingState.value } }
    val isButtonLoading = remember { derivedStateOf { loadingState.value } }

    // Runs once while the screen stays in composition. The launched jobs belong to the remembered
    // scope, so they are cancelled when OTPScreen leaves composition, not when this effect
    // completes.
    LaunchedEffect("") {
        coroutineScope.launch { OTPScreenEffect.DelayedFocusRequest(focusRequester).run() }
        coroutineScope.launch { OTPScreenEffect.CollectNavEvents(otpViewModel, navigationEvent).run() }
        coroutineScope.launch { OTPScreenEffect.CollectUiEvents(otpViewModel, errorState).run() }
        // Take over a code that the view model already holds
        val prefill = prefilledCode.value
        // Reads the prefill again after the remember block. A null or empty value leaves code
        // unchanged, while "4821" replaces it.
        if ((if (prefill.isNullOrEmpty()) "" else prefill).length > 0) {
            val value = prefilledCode.value
            code.value = if (value != null && value.length != 0) value else ""
        }
    }

    val smsReceiver: MutableState<SmsRetrieverReceiver?> = remember { mutableStateOf(null) }

    // Starts one SMS Retriever session when the screen enters composition; its codes reach the
    // screen only while the receiver below is registered.
    LaunchedEffect(Unit) {
        coroutineScope.launch { StartSmsRetriever(context).run() }
    }

    LaunchedEffect(1) {
        coroutineScope.launch { NoOpCoroutine().run() }
    }

    // The SMS receiver only listens while the screen is resumed
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A new receiver and listener are built on every resume and kept in smsReceiver,
                // so the matching pause unregisters that exact instance.
                val receiver = SmsRetrieverReceiver(SmsOtpListener(otpViewModel, receivedCode))
                // Broadcasters must hold SmsRetriever.SEND_PERMISSION to reach this receiver, and
                // the receiver is flagged as exported so the Play services broadcast can be
                // delivered.
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED
                )
                smsReceiver.value = receiver
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Only a receiver stored on resume is unregistered, and clearing the state stops a
                // second pause from unregistering the same receiver twice.
                smsReceiver.value?.let { context.unregisterReceiver(it) }
                smsReceiver.value = null
            }
            else -> Unit
        }
    }

    // Tapping anywhere on the scaffold clears focus, which moves it away from the code field.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding()
            .clickable { focusManager.clearFocus() },
        topBar = {
            AppTopBar(
                title = "",
                elevation = 0.dp,
                onBackClick = { otpViewModel.onBack() }
            )
        },
        bottomBar = {
            if (errorState.value == null) {
                // Enabled only when the code is exactly four characters and the view model reports
                // no OTP error: "123" stays disabled, and "1234" enables it.
                PrimaryButton(
                    Modifier.navigationBarsPadding().fillMaxWidth().wrapContentHeight(),
                    {
                        // Hides the soft keyboard first, then asks the view model to submit; no
                        // code is passed to onSubmit.
                        keyboardController?.hide()
                        otpViewModel.onSubmit()
                    },
                    stringResource(2131952774),
                    code.value.length == 4 && otpError.value == null,
                    isFocused.value,
                    isLoading = isButtonLoading.value
                )
            }
        }
    ) { paddingValues: PaddingValues ->

        LoadingContainer(
            Modifier.fillMaxSize().padding(paddingValues),
            { showLoading.value },
            {}
        ) {
            OtpLoadingContent(
                countdown = countdown.value,
                recipient = recipient.value,
                resendText = resendText,
                otpViewModel = otpViewModel,
                coroutineScope = coroutineScope,
                focusManager = focusManager,
                otpError = otpError.value,
                interactionSource = interactionSource,
                focusRequester = focusRequester,
                code = code,
                isLoading = showLoading.value
            )
        }

        // Code errors become one-shot dialog flags. Each of these branches sets its flag and
        // clears errorState in the same pass, so the error is not handled again on the next
        // recomposition and the submit button comes back. API and general errors stay set, which
        // keeps their error view shown and the button hidden.
        when (val error = errorState.value) {
            is OtpCodeError.Expired -> {
                isExpired.value = true
                errorState.value = null
            }
            is OtpCodeError.TooManyAttempts -> {
                showAttemptsDialog.value = true
                errorState.value = null
            }
            is OtpCodeError.Locked -> {
                showLockedDialog.value = true
                errorState.value = null
            }
            is OtpCodeError.InvalidCode -> {
                // Clears the code both in the view model and in the field, so the button stays
                // disabled until four new characters are entered.
                otpViewModel.handle(OtpFlow.OtpEvent.InputOtp(""))
                code.value = ""
                showInvalidCodeDialog.value = true
                errorState.value = null
            }
            is ErrorState.ApiError -> {
                ApiErrorView(Modifier.fillMaxWidth(), error.errors, error.code, error.message)
            }
            is ErrorState.GeneralError -> {
                GeneralErrorView(Modifier.fillMaxWidth(), null, null, error.message)
            }
            else -> {}
        }

        // Closing the locked or too-many-attempts dialog also calls otpViewModel.onBack, while the
        // invalid-code and expiry dialogs only close.
        if (showLockedDialog.value) {
            LockedDialog {
                showLockedDialog.value = false
                otpViewModel.onBack()
            }
        }
        if (showAttemptsDialog.value) {
            TooManyAttemptsDialog {
                showAttemptsDialog.value = false
                otpViewModel.onBack()
            }
        }
        if (showInvalidCodeDialog.value) {
            InvalidCodeDialog {
                showInvalidCodeDialog.value = false
            }
        }
        if (isExpired.value) {
            ExpireOTPErrorAlert {
                isExpired.value = false
            }
        }
    }

    // Each result is handled once and then reset to null; without the reset, every recomposition
    // would navigate again.
    if (navigationEvent.value != null) {
        when (navigationEvent.value) {
            OtpFlow.OtpResult.Back -> {
                onBack()
            }
            OtpFlow.OtpResult.MobileLogin -> {
                navController.navigate("MobileLoginScreen")
            }
            OtpFlow.OtpResult.Proceed -> {
                // Proceed navigates only for NavigateToRegistrationScreen; any other type value
                // leaves the screen in place.
                when (type) {
                    OTPOperationType.NavigateToRegistrationScreen -> {
                        navController.navigate("RegistrationFormScreen")
                    }
                }
            }
            null -> {}
        }
        navigationEvent.value = null
    }
}

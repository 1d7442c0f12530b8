/*
 * Shows the screen where the user types, or receives by SMS, a one-time code sent to their mobile
 * number, and moves on to payment PIN setup once it is verified. Koin supplies the view model; its
 * flows are collected into Compose state, and every user action and every code caught from SMS
 * goes back through createInput. Two launched effects collect OTP errors and navigation events. A
 * lifecycle handler registers an SMS broadcast receiver on resume and removes it on pause. A
 * general or network error from errorTo replaces the whole form, and otherwise the form is drawn
 * with the current OTP error choosing which alert, if any, sits on top.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import android.content.IntentFilter
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dalnenia.shkmalls.share.ButtonLoading
import quabenix.ExpireOTPErrorAlert
import quabenix.IncorrectOtpCodeFiveTimeDialog
import quabenix.MaximumOTPGeneratedAlert
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.payment.OTPError
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModel.PaymentPinOTPInput
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModel.PaymentPinOTPNavigation
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.BodyText
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.component.iam.OTPInputField
import com.dalnenia.shkmalls.ui.screen.iam.otp.OTPReceiver
import com.dalnenia.shkmalls.utils.Logger
import com.dalnenia.shkmalls.utils.onLifecycleEvent
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors.Hint as TextHint
import app.theme.AppColors.Link as TextLink
import app.theme.AppFonts.regular as Regular
import app.theme.Dimens.ContentPadding
import app.theme.Dimens.ItemPadding as FieldPadding
import app.theme.Dimens.ItemSpacing
import theme.Primary

/**
 * Uses navController to pop back from the top bar and from the limit alerts, and to go forward to
 * the "PaymentPinSetupScreen" route after verification succeeds.
 */
@Composable
fun PaymentPinOTPScreen(navController: NavController) {
    val paymentPinOTPViewModel: PaymentPinOTPViewModel = koinViewModel()
    // Read as a plain nullable property on each composition rather than collected as a flow, and
    // used only to build the prompt text.
    val userMobileData = paymentPinOTPViewModel.otpMobileData
    val otpCountTime by paymentPinOTPViewModel.otpCountTime.collectAsState()
    val currentOTP by paymentPinOTPViewModel.currentOTP.collectAsState()
    val buttonEnabled by paymentPinOTPViewModel.isButtonEnable.collectAsState()
    val buttonState by paymentPinOTPViewModel.buttonLoading.collectAsState()
    // Recreated whenever buttonState changes. The first flag (verify) drives the spinner on the
    // bottom button and the second (resend) drives the full-page blocking overlay.
    val loadingState = remember(buttonState) {
        // For example, a Primary state with isShow true gives (true, false), a Secondary state
        // with isShow true gives (false, true), and any other state, including either type with
        // isShow false, gives (false, false).
        derivedStateOf { buttonState.let { (it is ButtonLoading.Primary && it.isShow) to (it is ButtonLoading.Secondary && it.isShow) } }
    }
    val (shouldShowButtonLoading, shouldShowBlockLoading) = loadingState.value
    // Starts as null so the form is drawn at once. GeneralError and NetworkError swap in a
    // full-page box, and any other non-null value draws nothing at all.
    val paymentPinOTPUiState = paymentPinOTPViewModel.errorTo.collectAsState(null)
    // Holds the latest error from otpError. Each alert's OK or try-again handler sets it back
    // to null, which is what closes that alert.
    var otpError = remember { mutableStateOf<OTPError?>(null) }
    // True only for VerifyError.Incorrect. That case opens no alert and is shown only by passing
    // this flag to the OTP field.
    val isOtpIncorrect by remember {
        derivedStateOf { otpError.value == OTPError.VerifyError.Incorrect }
    }
    // true once sending has failed, which swaps the countdown for the resend link
    var showResend by remember { mutableStateOf(false) }
    // The span runs from 0 to the length of the same resource string, so the whole resend label is
    // underlined in Primary at 14sp.
    val resendAndBindAn = buildAnnotatedString {
        append(stringResource(2131951959))
        addStyle(style = SpanStyle(
                color = Primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Regular,
                textDecoration = TextDecoration.Underline
            ), start = 0, end = stringResource(2131951959).length)
    }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The same requester is passed to the OTP field, so the focus request on resume lands on that
    // field.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    // The key is a constant, so collection starts once when the screen enters composition and runs
    // until it leaves. Each new error overwrites the last, so only the newest alert is shown.
    LaunchedEffect("otpError") {
        paymentPinOTPViewModel.otpError.collect { outputError ->
            otpError.value = outputError
        }
    }
    // VerifySuccess is the only case, and it navigates without popping anything, so this screen
    // stays on the back stack beneath PIN setup.
    LaunchedEffect("navigation") {
        paymentPinOTPViewModel.navigateTo.collect { navigation ->
            when (navigation) {
                PaymentPinOTPNavigation.VerifySuccess -> {
                    navController.navigate("PaymentPinSetupScreen")
                }
            }
        }
    }
    val context = LocalContext.current
    // Kept in state so the pause branch unregisters the exact instance that the resume branch
    // registered.
    val otpReceiver = remember { mutableStateOf<OTPReceiver?>(null) }
    // Written only by the SMS listener before being handed to the view model; the field itself
    // shows currentOTP.
    var otpText by remember { mutableStateOf("") }
    onLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Focus is requested again on every resume while the form is shown, so the field is
                // ready for typing after returning to the screen.
                if (paymentPinOTPUiState.value == null) {
                    focusRequester.requestFocus()
                }
                // The broadcast permission limits delivery to senders that hold
                // SmsRetriever.SEND_PERMISSION. The receiver is exported because the broadcast
                // comes from outside the app's process.
                otpReceiver.value = OTPReceiver().also {
                    ContextCompat.registerReceiver(context, it, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
                }
                // The listener is attached after registration, and a retrieved code is pushed into
                // the view model as an OTPInput, the same way as typed input.
                otpReceiver.value?.listener =
                    object : OTPReceiver.OTPReceiveListener {
                        override fun onTimeout() {
                            Logger.getInstance("OTP").log("Timeout")
                        }

                        // A null code becomes an empty string, so the view model receives ""
                        // rather than null.
                        override fun onOtpReceived(otp: String?) {
                            Logger.getInstance("OTP").log("OTP Received")
                            otpText = otp.orEmpty()
                            paymentPinOTPViewModel.createInput(PaymentPinOTPInput.OTPInput(otpText))
                        }
                    }
            }

            // Unregistering on every pause and registering a fresh receiver on every resume keeps
            // at most one receiver registered while the screen is visible.
            Lifecycle.Event.ON_PAUSE -> {
                otpReceiver.value?.let { context.unregisterReceiver(it) }
                otpReceiver.value = null
            }

            else -> {}
        }
    }
    // Only the two error types below and null draw anything; the else branch leaves the screen
    // blank.
    when (val errorType = paymentPinOTPUiState.value) {
        is Output.Error.GeneralError -> {
            // The trace id is shown as the title, and the error code is passed as the box's items.
            GeneralErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                message = errorType.message,
                title = errorType.traceId,
                items = errorType.errorCode
            )
        }

        is Output.Error.NetworkError -> {
            NetworkErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                message = errorType.message
            )
        }

        // With no page-level error, the form is drawn and the OTP alerts are chosen after it.
        null -> {
            // The bottom button's enabled state comes from isButtonEnable, and its spinner comes
            // from the first loading flag. The second flag drives the blocking overlay passed to
            // FullPageBlockLoadingBox.
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .systemBarsPadding()
                    .clipToBounds(),
                topBar = {
                    BackNavBar(
                        modifier = Modifier.fillMaxWidth(),
                        title = "",
                        onNavigationAction = {
                            navController.popBackStack()
                        }
                    )
                    Spacer(modifier = Modifier.height(ContentPadding))
                },
                bottomBar = {
                    PrimaryLargeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .imePadding()
                            .padding(16.dp)
                            // swallows taps around the button
                            .clickable {},
                        onClick = {},
                        text = stringResource(2131951962),
                        enabled = buttonEnabled,
                        isLoading = shouldShowButtonLoading
                    )
                }
            ) { padding ->
                FullPageBlockLoadingBox(
                    Modifier
                        .fillMaxSize()
                        .padding(padding),
                    { shouldShowBlockLoading },
                    {}
                ) {
                    // The background image sits behind the list, starts 96dp from the top and is
                    // cropped to fill the box.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Image(
                            painter = painterResource(2131231558),
                            contentDescription = "background",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = 96.dp)
                                .clipToBounds(),
                            alignment = Alignment.TopCenter,
                            contentScale = ContentScale.Crop
                        )
                        // Three items in order: the prompt with the number, then the countdown or
                        // resend link, then the code field.
                        LazyColumn(modifier = Modifier.padding(horizontal = ContentPadding)) {
                            item {
                                // The mobile data is formatted as "+" followed by the country
                                // code, a space and the number, and then placed into the prompt
                                // resource.
                                BodyText(
                                    Modifier.padding(top = ContentPadding),
                                    stringResource(
                                        2131951961,
                                        "+${userMobileData?.countryCode?.code} ${userMobileData?.mobileNumber}"
                                    )
                                )
                            }
                            item {
                                // The countdown shows until a send error sets showResend. Tapping
                                // the link hides the link again and asks the view model to resend,
                                // so the countdown returns.
                                if (showResend) {
                                    ClickableText(
                                        text = resendAndBindAn,
                                        modifier = Modifier.padding(top = ItemSpacing),
                                        style = MaterialTheme.typography.body2.copy(color = TextLink),
                                        maxLines = 1,
                                        onClick = {
                                            showResend = false
                                            paymentPinOTPViewModel.createInput(PaymentPinOTPInput.ResendOTP)
                                        }
                                    )
                                } else {
                                    // otpCountTime is formatted into the countdown resource on
                                    // every tick of that flow.
                                    CaptionText(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = ItemSpacing),
                                        text = stringResource(2131951960, otpCountTime),
                                        maxLines = 1,
                                        color = TextHint
                                    )
                                }
                            }
                            item {
                                // The field reads currentOTP, with null shown as empty. Its change
                                // lambda forwards input to the view model, and it gets the
                                // incorrect flag, a number-password keyboard whose Done action
                                // clears focus, and the shared focus requester.
                                OTPInputField(
                                    { currentOTP.orEmpty() },
                                    { input ->
                                        paymentPinOTPViewModel.createInput(PaymentPinOTPInput.OTPInput(input))
                                        // The keyboard is hidden each time this lambda passes
                                        // input on.
                                        softwareKeyboardController?.hide()
                                    },
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(FieldPadding)
                                        .onKeyEvent {
                                            // backspace wipes the whole code
                                            if (it.key == Key.Backspace) {
                                                // A single Backspace clears the whole code through
                                                // OTPClearAll instead of removing one digit.
                                                paymentPinOTPViewModel.createInput(PaymentPinOTPInput.OTPClearAll)
                                            }
                                            // Returning false leaves the key event unconsumed, so
                                            // the field still gets its own Backspace handling.
                                            false
                                        },
                                    true,
                                    "*",
                                    stringResource(2131952985),
                                    isOtpIncorrect,
                                    false,
                                    1,
                                    VisualTransformation.None,
                                    KeyboardOptions(
                                        keyboardType = KeyboardType.NumberPassword,
                                        imeAction = ImeAction.Done
                                    ),
                                    KeyboardActions(onDone = { focusManager.clearFocus() }),
                                    interactionSource,
                                    focusRequester
                                )
                            }
                        }
                    }
                }
            }
            // Runs after the form, so each alert is drawn over it. Every handler sets otpError
            // back to null, which removes the alert on the next composition.
            when (otpError.value) {
                OTPError.SendError.Expired -> {
                    // showResend is set while this error is shown and stays true after the alert
                    // is dismissed, until the resend link is tapped.
                    showResend = true
                    ExpireOTPErrorAlert(onDismiss = {
                        otpError.value = null
                    })
                }

                // Reaching the send limit also shows the resend link, but OK leaves the screen by
                // popping the back stack.
                OTPError.SendError.UpToLimit -> {
                    showResend = true
                    MaximumOTPGeneratedAlert(onClickOK = {
                        otpError.value = null
                        navController.popBackStack()
                    })
                }

                // The verify limit leaves showResend unchanged and pops back on dismiss.
                OTPError.VerifyError.UpToLimit -> {
                    IncorrectOtpCodeFiveTimeDialog(onDismiss = {
                        otpError.value = null
                        navController.popBackStack()
                    })
                }

                // Incorrect shows no alert because the field's error flag already covers it.
                OTPError.VerifyError.Incorrect, null -> {}
            }
        }

        else -> {}
    }
}

/*
 * Renders the OTP verification screen: a title, the destination mobile number, either an expiry
 * countdown or a resend link, a code input field and a submit bar, all driven by an
 * OtpVerificationViewModel resolved through Koin. User actions and codes read from SMS are sent to
 * the view model as OtpVerificationInput values. Its navigate and error flows are copied into
 * local state by collectors started on first composition. The four OTP-specific errors become
 * dialog flags and are cleared at once, while general and network errors stay set, show a
 * full-page box and hide the submit bar. A broadcast receiver for retrieved SMS is registered on
 * each resume and unregistered on pause, so codes only arrive while the screen is in the
 * foreground.
 */
package com.dalnenia.shkmalls.ui.screen.iam.otp

import android.content.IntentFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationInput
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationNavigation
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationOutput
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.iam.OTPInputField
import com.dalnenia.shkmalls.utils.Logger
import com.dalnenia.shkmalls.utils.onLifecycleEvent
import quabenix.IncorrectOtpCodeFiveTimeDialog as IncorrectOtp
import quabenix.ExpireOTPErrorAlert as OtpExpired
import quabenix.MaximumOTPGeneratedAlert as OtpReachMaxAttempt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.dalnenia.shkmalls.model.OTPOperationType
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

@Composable
fun OTPScreen(
    navController: NavController,
    onBack: () -> Unit,
    otpOperationType: OTPOperationType
) {
    // Several calls below cast this instance to OtpVerificationViewModelImpl, so the Koin binding
    // must produce that class; any other implementation would throw ClassCastException at those
    // casts.
    val viewModel = koinViewModel<OtpVerificationViewModel>()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Holds only the last code delivered by the SMS receiver; the field itself shows otpState.
    val otpText = remember { mutableStateOf("") }
    // OTP did not receive URL link
    val fullText: AnnotatedString = buildAnnotatedString {
        val clickableHyperLinkText = stringResource(R.string.OTPOperationType_OTPScreen_OtpDidNotReceive)
        append(stringResource(R.string.OTPOperationType_OTPScreen_OtpDidNotReceive))
        // The span runs from 0 to the length of the same resource string that was appended, so the
        // whole link text is underlined and coloured, and the two lengths always match.
        addStyle(
            style = SpanStyle(
                color = AppColors.Warning,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.Default,
                textDecoration = TextDecoration.Underline
            ),
            start = 0,
            end = clickableHyperLinkText.length
        )
    }
    // Passed to the input field and requested 200 ms after first composition, once the field has
    // had time to attach its focus target.
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // Holds at most one pending navigation event; the collector sets it and the block at the end
    // of this function consumes it and resets it to null.
    val navigation = remember { mutableStateOf<OtpVerificationNavigation?>(null) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Compared against the string "0" further down, so the countdown arrives as text rather than a
    // number.
    val otpRemainCountTime = viewModel.otpRemainCountTime.collectAsState()
    val otp = viewModel.otp.collectAsState()
    val userMobileData = viewModel.userMobileDataDisplayable.collectAsState()
    val warning = viewModel.warning.collectAsState()
    // Latest error from the view model; OTP-specific errors are reset to null in the same
    // composition that reads them, while general and network errors remain until replaced.
    val error = remember { mutableStateOf<Output.Error?>(null) }
    val otpDialogNull = remember { mutableStateOf(false) }
    val resendDialog = remember { mutableStateOf(false) }
    val incorrectDialog = remember { mutableStateOf(false) }
    val expiredDialog = remember { mutableStateOf(false) }
    // Starts from the view model's otp, with null becoming an empty string; it is both the text
    // the field displays and the value whose length enables submit.
    val otpState = remember { mutableStateOf(otp.value ?: "") }
    val loading = viewModel.loading.collectAsState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every loading
    // value the flow emits.
    val isLoading = remember {
        derivedStateOf { loading.value == OtpVerificationViewModel.OtpVerificationLoading.BlockLoadingShow }
    }
    val isButtonLoading = remember {
        derivedStateOf { loading.value == OtpVerificationViewModel.OtpVerificationLoading.ButtonLoadingShow }
    }

    // The constant key makes this run once per entry into composition; the collectors are launched
    // into the remembered scope, so they keep running after the effect body returns and stop only
    // when the composable leaves composition.
    LaunchedEffect("") {
        scope.launch {
            delay(200)
            focusRequester.requestFocus()
        }
        scope.launch {
            viewModel.navigate.collect {
                navigation.value = it
            }
        }
        scope.launch {
            viewModel.error.collect {
                error.value = it
            }
        }
        // Only a non-empty otp overwrites the field, so a null or empty value keeps whatever the
        // field already holds.
        otp.value?.takeIf { it.isNotEmpty() }?.let {
            otpState.value = it
        }
    }

    // Keeps the instance registered on resume so that pause unregisters exactly that receiver.
    val otpReceiver = remember { mutableStateOf<OTPReceiver?>(null) }

    LaunchedEffect(Unit) {
        scope.launch {
            val handler = Logger.getInstance("OTP")
            handler.log("SMS Retrieval is starting...")
            // The success and failure listeners are empty, so whether retrieval started has no
            // effect here; codes reach the screen only through the receiver registered on resume.
            val client = SmsRetriever.getClient(context)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {
                // Successfully started retriever, expect broadcast intent
            }
            task.addOnFailureListener {
                // Failed to start retriever
            }
        }
    }

    LaunchedEffect(1) {
        scope.launch { }
    }

    // Registers the SMS receiver while the screen is in the foreground
    onLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A fresh receiver is built on every resume; pause unregisters it, so
                // registrations never pile up across resume and pause cycles.
                val receiver = OTPReceiver()
                receiver.listener = object : OTPReceiver.OTPReceiveListener {
                    override fun onTimeout() {
                        Logger.getInstance("OTP").log("Timeout")
                    }

                    // A null otp becomes an empty string, which is forwarded as InputOtp("") and
                    // clears both the field and the view model's code.
                    override fun onOtpReceived(otp: String?) {
                        Logger.getInstance("OTP").log("OTP Received")
                        otpText.value = otp.orEmpty()
                        otpState.value = otpText.value
                        (viewModel as OtpVerificationViewModelImpl).createInput(
                            OtpVerificationInput.InputOtp(otpText.value)
                        )
                    }
                }
                // Registering with SmsRetriever.SEND_PERMISSION limits delivery to senders holding
                // that permission, and the exported flag lets broadcasts from outside the app
                // reach it.
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED
                )
                otpReceiver.value = receiver
            }

            Lifecycle.Event.ON_PAUSE -> {
                // The null check skips unregistering when nothing is registered, and clearing the
                // field afterwards stops a second pause from unregistering the same receiver
                // twice, which the platform rejects with IllegalArgumentException.
                otpReceiver.value?.let { context.unregisterReceiver(it) }
                otpReceiver.value = null
            }

            else -> {}
        }
    }

    // Used by the click handler on the whole Scaffold, so tapping outside the field drops focus
    // and with it the keyboard.
    fun focusCleanUpEvent() {
        focusManager.clearFocus()
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding()
            .clickable { focusCleanUpEvent() },
        topBar = {
            BackNavBar(
                title = "",
                elevation = 0.dp,
                onNavigationAction = {
                    viewModel.createInput(OtpVerificationInput.Back)
                }
            )
        },
        content = { padding ->
            FullPageBlockLoadingBox(
                Modifier
                    .fillMaxSize()
                    .padding(padding),
                { isLoading.value },
                {}
            ) {
                // Drawn before the Column inside the same box, so the text and field paint over
                // it; the 96 dp top padding and TopCenter crop keep the image below the header.
                Image(
                    painter = painterResource(R.drawable.bg_otp),
                    contentDescription = "background",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 96.dp)
                        .clipToBounds(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier.padding(
                        start = Dimens.PagePadding,
                        top = Dimens.SpacingMedium,
                        end = Dimens.PagePadding
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    H2Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(R.string.OTPOperationType_OTPScreen_OtpMsg),
                        maxLines = 1
                    )
                    // Empty until the view model publishes mobile data, so the subtitle renders
                    // with an empty number at first.
                    val destinationValue = userMobileData.value?.mobileNumber ?: ""
                    Body1Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                bottom = Dimens.SpacingSmall
                            ),
                        text = stringResource(
                            R.string.OTPOperationType_OTPScreen_OtpSubMsg,
                            destinationValue
                        ),
                        maxLines = 2
                    )

                    (otpRemainCountTime.value).takeIf {
                        // Any value other than "0" shows the expiry text, for example "3" gives
                        // the message with 3; at "0" takeIf yields null and the elvis branch shows
                        // the resend link instead.
                        it != "0"
                    }?.let {
                        // OTP will expired in xxx min.
                        Body2Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    bottom = Dimens.SpacingMedium
                                ),
                            text = stringResource(
                                R.string.OTPOperationType_OTPScreen_OtpExpired,
                                it.toString()
                            ),
                            maxLines = 1,
                            color = AppColors.Primary
                        )
                    } ?: ClickableText(
                        text = fullText,
                        modifier = Modifier.padding(
                            bottom = Dimens.SpacingMedium
                        ),
                        style = MaterialTheme.typography.body2.copy(color = AppColors.Link),
                        maxLines = 1,
                        onClick = remember(viewModel) {
                            {
                                // Asks the view model to resend the code when the "did not
                                // receive" link is tapped.
                                viewModel.createInput(OtpVerificationInput.ResendOtp)
                            }
                        }
                    )

                    // Backspace clears the whole code
                    val inputModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.SpacingMedium)
                        .onKeyEvent {
                            // The text is cleared locally at once while ClearAll is sent from a
                            // coroutine; returning false still lets the text field handle the same
                            // key event.
                            if (it.key == Key.Backspace) {
                                scope.launch {
                                    (viewModel as OtpVerificationViewModelImpl).createInput(
                                        OtpVerificationInput.ClearAll
                                    )
                                }
                                otpState.value = ""
                            }
                            false
                        }
                    val placeholder = stringResource(R.string.OTPOperationType_OTPScreen_OtpHint)
                    // NumberPassword gives a digits-only, masked keyboard, and the Done action
                    // only clears focus rather than submitting.
                    val keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    )
                    val keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() }
                    )
                    // A warning both marks the field as errored and, in the bottom bar, disables
                    // submit.
                    val isError = warning.value != null
                    // The field is disabled only during block loading; button loading leaves it
                    // editable.
                    val isEnabled = !isLoading.value
                    OTPInputField(
                        { otpState.value },
                        { value ->
                            otpState.value = value
                            // The local text updates immediately so typing stays responsive, and
                            // the view model receives the same value from a coroutine.
                            scope.launch {
                                (viewModel as OtpVerificationViewModelImpl).createInput(
                                    OtpVerificationInput.InputOtp(value)
                                )
                            }
                        },
                        inputModifier,
                        isEnabled,
                        "*",
                        placeholder,
                        isError,
                        maxLines = 1,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        interactionSource = interactionSource,
                        focusRequester = focusRequester
                    )
                }
            }

            when (val errorValue = error.value) {
                is OtpVerificationOutput.OtpVerificationError.ExpiredCodeError -> {
                    (viewModel as OtpVerificationViewModelImpl).createInput(OtpVerificationInput.InputOtp(""))
                    // The view model gets an empty code and the field is emptied before the expiry
                    // dialog flag is set; resetting error to null during composition makes this
                    // branch run only once per error.
                    otpState.value = ""
                    expiredDialog.value = true
                    error.value = null
                }

                is OtpVerificationOutput.OtpVerificationError.IncorrectOtpCodeUpToLimitError -> {
                    // Only raises the dialog flag; leaving the screen happens when that dialog is
                    // dismissed.
                    incorrectDialog.value = true
                    error.value = null
                }

                is OtpVerificationOutput.OtpVerificationError.NullOtpCodeError -> {
                    otpDialogNull.value = true
                    error.value = null
                }

                is OtpVerificationOutput.OtpVerificationError.ResendOtpUpToLimitError -> {
                    resendDialog.value = true
                    error.value = null
                }

                is Output.Error.GeneralError -> {
                    // Unlike the OTP errors, this one is not reset, so the box stays visible and
                    // the bottom bar stays hidden until another error value replaces it.
                    GeneralErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        items = errorValue.errorCode,
                        title = errorValue.traceId,
                        message = errorValue.message
                    )
                }

                is Output.Error.NetworkError -> {
                    // Also left set, so the submit bar stays hidden while the network error box is
                    // shown.
                    NetworkErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        message = errorValue.message
                    )
                }

                else -> {}
            }

            if (incorrectDialog.value) {
                // Dismissing closes the dialog and sends the same Back input as the navigation
                // bar's back action.
                IncorrectOtp {
                    incorrectDialog.value = false
                    viewModel.createInput(OtpVerificationInput.Back)
                }
            }

            if (resendDialog.value) {
                // Reaching the resend limit ends the same way as too many incorrect codes: close
                // the dialog and send Back.
                OtpReachMaxAttempt {
                    resendDialog.value = false
                    viewModel.createInput(OtpVerificationInput.Back)
                }
            }

            if (expiredDialog.value) {
                // Only closes the dialog; the field was already emptied when the expiry error was
                // handled, so the user can enter a new code.
                OtpExpired {
                    expiredDialog.value = false
                }
            }
        },
        bottomBar = {
            if (error.value == null) {
                // Shown only while there is no error. Submit is enabled for exactly four
                // characters with no warning, so "123" or a valid "1234" with an active warning
                // both leave it disabled.
                PrimaryLargeButtonBottomBar(
                    modifier = Modifier
                        .imePadding()
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enabled = otpState.value.length == 4 && warning.value == null,
                    onClick = {
                        viewModel.createInput(OtpVerificationInput.Submit)
                        keyboardController?.hide()
                    },
                    text = stringResource(R.string.OTPOperationType_OTPScreen_Btn),
                    isLoading = isButtonLoading.value
                )
            }
        }
    )

    // Runs during composition after the Scaffold; resetting to null at the end means each event
    // triggers one navigation, and the next value from the collector causes a new recomposition.
    val nav = navigation.value
    if (nav != null) {
        when (nav) {
            OtpVerificationNavigation.Back -> {
                onBack()
            }

            OtpVerificationNavigation.Login -> {
                // Navigates by route string, so this name must match a destination registered in
                // the NavController's graph.
                navController.navigate("MobileLoginScreen")
            }

            OtpVerificationNavigation.Next -> {
                // Only the registration case has a target here; other operation types get no
                // navigation on Next.
                when (otpOperationType) {
                    OTPOperationType.NavigateToRegistrationScreen -> {
                        navController.navigate("RegistrationFormScreen")
                    }
                }
            }
        }
        navigation.value = null
    }
}

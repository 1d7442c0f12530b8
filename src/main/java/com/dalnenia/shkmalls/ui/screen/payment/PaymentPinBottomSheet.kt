/*
 * Renders a verification sheet that checks a PIN or a biometric prompt, either for a Payment order
 * or for the Biometric type, driven by PaymentPinViewModel's flows. On first composition it sends
 * a Fetch input built from VerifyPinType, and the view model's launchStatus then picks a locked,
 * setup, biometric or PIN view. PIN edits, button clicks, a hardware Enter and successful
 * biometric prompts all go back as PaymentPinInput values, and the view model answers through
 * navigateTo. A VerifyResult success closes the sheet with the "success" action, while Back
 * navigation, the Cancel text and the system back close it with "close". The two local states, the
 * last verify status and the remaining attempts, are written only by the navigation collector.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import app.payment.store.AuthType
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.model.payment.VerifyPinType
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import com.dalnenia.shkmalls.share.logic.payment.PaymentPinVerifyType
import com.dalnenia.shkmalls.share.logic.payment.PaymentVerifyPinStatus
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel
import com.dalnenia.shkmalls.ui.base.ContentAwareLoadingBox
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.base.text.H5RobotoText
import com.dalnenia.shkmalls.ui.component.payment.PaymentPinInputField
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

// ---------------------------------------------------------------------------
// Helpers
// ---------------------------------------------------------------------------

fun navigateBack(
    type: VerifyPinType,
    navController: NavController,
    scope: CoroutineScope,
    action: String
) {
    // Both branches close the sheet. The Biometric type pops the NavController back stack and
    // ignores action. A Payment type launches a FragmentNavigator call in the given scope, with
    // the host tag and a bundle whose "action" key holds action, for example "close" or "success".
    when (type) {
        VerifyPinType.Biometric -> {
            navController.popBackStack()
        }

        is VerifyPinType.Payment -> {
            // Hand the result back to the hosting fragment
            scope.launch {
                // The navigation collector uses this same host tag string to route to the setup
                // screen.
                FragmentNavigator.navigateToPrevious(
                    FragmentTag.Host("PaymentPinBottomSheet/{params}"),
                    bundleOf(
                        "action" to action
                    )
                )
            }
        }
    }
}

/**
 * Stacks an image, a centred semibold title and a centred body subtitle, with medium spacing and
 * then small spacing between them. The image gets an empty content description.
 */
@Composable
private fun MessageView(
    modifier: Modifier,
    image: Int,
    title: String,
    subTitle: String
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(image), "")
        Spacer(Modifier.size(Dimens.spacingMedium))
        H2RobotoText(text = title, textAlign = TextAlign.Center, weight = FontWeight.SemiBold)
        Spacer(Modifier.size(Dimens.spacingSmall))
        Body2Text(text = subTitle, textAlign = TextAlign.Center)
    }
}

/**
 * Draws single-line, underlined text in the primary colour. Long text is ellipsized, and font
 * padding is removed so the text sits tight against its padding.
 */
@Composable
private fun UnderlineText(
    text: String,
    modifier: Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = AppColors.primary,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.body1.copy(
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
}

// ---------------------------------------------------------------------------
// Main Composable
// ---------------------------------------------------------------------------

@Composable
fun PaymentPinBottomSheet(
    navController: NavController,
    type: VerifyPinType
) {
    val viewModel: PaymentPinViewModel = koinViewModel()

    // This scope is tied to the composition, and navigateBack launches Payment results into it.
    val scope = rememberCoroutineScope()

    // errorTo is collected with a null starting value, so no error line is drawn until the view
    // model emits one.
    val errorState by viewModel.errorTo.collectAsState(initial = null)

    // Focuses
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    val isConfirmEnabled by viewModel.isVerifyEnable.collectAsState()
    val pinCode by viewModel.pin.collectAsState()
    // Set only from a VerifyResult navigation. While it is null, the focus effect may still focus
    // the PIN field, so after any verify result focus is no longer pulled back to it.
    var verifyPinStatus by remember { mutableStateOf<PaymentVerifyPinStatus?>(null) }
    val launchStatus by viewModel.launchStatus.collectAsState()
    // Stays null until a Failure result supplies a remaining count, and while it is null the
    // attempts row is hidden.
    var remainingAttempts by remember { mutableStateOf<Int?>(null) }
    val isLoading by viewModel.pageLoading.collectAsState()

    // Only a ButtonLoading.Primary value whose isShow is true counts as loading. Any other
    // ButtonLoading state gives false, which lets the OK button and the Enter key act when confirm
    // is enabled.
    val buttonLoadingState = viewModel.buttonLoading.collectAsState().value
    val isPrimaryButtonLoading =
        (buttonLoadingState as? ButtonLoading.Primary)?.isShow ?: false

    viewModel.moreLoading.collectAsState()
    // When isForcePin is true, the PIN title uses the same text as the Biometric type, whatever
    // the type is.
    val useDefaultTitle by viewModel.isForcePin.collectAsState()

    // Fetch on init
    LaunchedEffect("init") {
        // The constant key runs this effect once per entry into composition. The Fetch input tells
        // the view model which verify type to load.
        when (type) {
            VerifyPinType.Biometric -> {
                viewModel
                    .createInput(
                        PaymentPinViewModel.PaymentPinInput.Fetch(
                            PaymentPinVerifyType.Biometric
                        )
                    )
            }

            is VerifyPinType.Payment -> {
                // Below API 29 (Q) both biometric flags are forced to false. On API 28, for
                // example, the fetch is Payment(orderId, false, false).
                val isBiometricEnable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BiometricAuthHelper.isBiometricAvailable()
                } else {
                    false
                }

                // isBiometricAuth is the negation of the helper's key-invalidation check.
                val isBiometricAuth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    !BiometricAuthHelper.isBiometricKeyInvalidated()
                } else {
                    false
                }

                viewModel
                    .createInput(
                        PaymentPinViewModel.PaymentPinInput.Fetch(
                            PaymentPinVerifyType.Payment(
                                type.orderId,
                                isBiometricEnable,
                                isBiometricAuth
                            )
                        )
                    )
            }
        }
    }

    // Biometric
    val context = LocalContext.current
    // The cast throws a ClassCastException when the Context is not a FragmentActivity, and
    // BiometricPrompt is built on that activity.
    val fragmentActivity = context as FragmentActivity
    val executor = ContextCompat.getMainExecutor(context)
    // Only strong biometrics are allowed, without device credentials. In that case the prompt
    // builder requires a negative button text, which is why the cancel string is set.
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(stringResource(R.string.myProfile_myWallet_shkPay_shkPayBiometricPromptTitle))
        .setSubtitle(stringResource(R.string.myProfile_myWallet_shkPay_shkPayBiometricPromptMessage))
        .setNegativeButtonText(stringResource(R.string.cancel))
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        .build()

    // A new prompt and callback are built on each recomposition. A successful authentication sends
    // PayWithBiometric to the view model.
    val biometricPrompt = BiometricPrompt(
        fragmentActivity,
        executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // do nothing
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                viewModel.createInput(PaymentPinViewModel.PaymentPinInput.PayWithBiometric)
            }
        })

    // These strings are the action values passed to navigateBack. A Payment host receives them
    // under the "action" key.
    val closeAction = "close"
    val successAction = "success"

    // The focus effect calls this when the launch status becomes biometric Active. The call runs
    // with BiometricAuthHelper as the receiver, so that object's members are in scope.
    fun doBiometricAuth() {
        with(BiometricAuthHelper) { biometricPrompt.authenticate(promptInfo) }
    }

    // The locked and setup views show only a static message with a 32dp top offset. The sheet is
    // left through Cancel or back.
    @Composable
    fun showLockedView() {
        MessageView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            image = 2131231384,
            title = stringResource(2131953124),
            subTitle = stringResource(2131953123)
        )
    }

    @Composable
    fun showSetupView() {
        MessageView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            image = 2131231437,
            title = stringResource(2131953128),
            subTitle = stringResource(2131953127)
        )
    }

    @Composable
    fun showVerifyPinView() {
        // For example, a Payment type with isForcePin true gets the Biometric-type title, while a
        // Payment type with isForcePin false gets the payment title.
        val title = if (useDefaultTitle == true) {
            stringResource(2131953129)
        } else {
            when (type) {
                VerifyPinType.Biometric -> stringResource(2131953129)
                is VerifyPinType.Payment -> stringResource(2131953126)
            }
        }

        Column {
            Row(
                modifier = Modifier
                    .padding(Dimens.spacingMedium)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                H5RobotoText(text = title)
            }

            val pinModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingMedium)
                .onKeyEvent {
                    // A hardware Enter key submits the PIN like the OK button, once, on its
                    // release, and only while that button is enabled. Returning true consumes the
                    // event, and any other key is passed on.
                    if (it.key == Key.Enter) {
                        if (it.type == KeyEventType.KeyUp && isConfirmEnabled && !isPrimaryButtonLoading) viewModel.createInput(PaymentPinViewModel.PaymentPinInput.ClickButton)
                        true
                    } else {
                        false
                    }
                }
            // NumberPassword asks the IME for a digit keypad with masked input, while the field
            // itself applies no visual transformation.
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            )
            val interactionSource = remember { MutableInteractionSource() }

            // Arguments are positional. The value is read lazily from pin, with null shown as
            // empty. Each edit is sent as PinInput and returned unchanged to the field. The
            // focusRequester passed here is the one the focus effect calls.
            PaymentPinInputField(
                { pinCode.orEmpty() },
                { viewModel.createInput(PaymentPinViewModel.PaymentPinInput.PinInput(it)); it },
                pinModifier,
                false,
                false,
                1,
                VisualTransformation.None,
                keyboardOptions,
                KeyboardActions(),
                interactionSource,
                focusRequester
            )

            // Inside this block the elvis fallback is never taken. It only satisfies the compiler,
            // because a delegated var is not smart-cast.
            if (remainingAttempts != null) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = Dimens.spacingMedium,
                            top = Dimens.spacingMedium,
                            end = Dimens.spacingMedium
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    H5RobotoText(
                        text = stringResource(2131953125, remainingAttempts ?: ""),
                        color = AppColors.alert
                    )
                }
            }

            // Tapping this link asks the view model for SetupPaymentPin, which the navigation
            // collector routes to the turnstile screen.
            UnderlineText(
                text = stringResource(2131953130),
                modifier = Modifier
                    .padding(
                        start = Dimens.spacingMedium,
                        top = Dimens.spacingMedium,
                        end = Dimens.spacingMedium
                    )
                    .clickable {
                        viewModel.navigate(PaymentPinViewModel.PaymentPinNavigation.SetupPaymentPin)
                    }
            )
        }
    }

    @Composable
    fun showVerifyBiometricView() {
        // Tapping the message opens the biometric prompt again, for example after the one started
        // by the focus effect was dismissed.
        MessageView(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    with(BiometricAuthHelper) { biometricPrompt.authenticate(promptInfo) }
                }
                .padding(top = 32.dp),
            image = 2131231327,
            title = stringResource(2131953102),
            subTitle = stringResource(2131953104)
        )
    }

    // Handle Navigation
    LaunchedEffect("navigation") {
        // The first when only handles Back and setup routing. A VerifyResult is a no-op in it and
        // is handled after it.
        viewModel.navigateTo.collect { navigation ->
            when (navigation) {
                PaymentPinViewModel.PaymentPinNavigation.Back -> navigateBack(type, navController, scope, closeAction)
                // Setup routing always goes through FragmentNavigator with the host tag, for
                // either type, unlike Back, which depends on the type.
                PaymentPinViewModel.PaymentPinNavigation.SetupPaymentPin -> FragmentNavigator.navigateToHostRoute(
                    FragmentTag.Host("PaymentPinBottomSheet/{params}"), Screen.PaymentPinTurnstileScreen.route
                )
                is PaymentPinViewModel.PaymentPinNavigation.VerifyResult -> {}
            }
            // Non-result navigations end here for this emission. For a result, the status is saved
            // first so the focus effect stops refocusing. Then Success closes the sheet with
            // "success", Failure stores its remaining count (Failure with remaining 2 shows the
            // attempts row with 2), and any other status only updates the saved status.
            val status = (navigation as? PaymentPinViewModel.PaymentPinNavigation.VerifyResult)?.status ?: return@collect
            verifyPinStatus = status
            when (status) {
                is PaymentVerifyPinStatus.Success -> {
                    navigateBack(type, navController, scope, successAction)
                }

                is PaymentVerifyPinStatus.Failure -> {
                    remainingAttempts = status.remaining
                }

                else -> {}
            }
        }
    }

    // Focus the PIN field or start the biometric prompt once the sheet is ready
    LaunchedEffect("focusRequester") {
        // snapshotFlow emits whenever the loading/status pair changes. Emissions while loading are
        // skipped, so the field is focused or the prompt opened only once content is ready. The
        // prompt opens again each time the pair returns to not loading with biometric Active.
        snapshotFlow { isLoading to launchStatus }.collect { (loading, status) ->
            if (loading) return@collect
            when (status) {
                PaymentPinLaunchStatus.Active(AuthType.PaymentPin) -> {
                    if (verifyPinStatus == null) {
                        focusRequester.requestFocus()
                    }
                }

                PaymentPinLaunchStatus.Active(AuthType.Biometric) -> doBiometricAuth()

                else -> {}
            }
        }
    }

    // Back
    BackHandler {
        navigateBack(type, navController, scope, closeAction)
    }

    // UI
    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .clickable {
                focusManager.clearFocus()
            }
            .imePadding()
    ) {
        constraints.maxHeight

        // The loading cover reads isLoading through a lambda, so the content below is composed
        // even while the cover is shown.
        ContentAwareLoadingBox(
            Modifier,
            { isLoading },
            {},
            null
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.spacingMedium),
                    horizontalArrangement = Arrangement.End
                ) {
                    UnderlineText(
                        text = stringResource(android.R.string.cancel),
                        modifier = Modifier.clickable {
                            focusManager.clearFocus()
                            navigateBack(type, navController, scope, closeAction)
                        }
                    )
                }

                // The PIN view stands before a launch status arrives too (under the loading cover),
                // so its field is composed when the focus effect asks for it. Any other launch
                // status renders only the Cancel row, plus an error if one is set.
                when (launchStatus) {
                    PaymentPinLaunchStatus.Locked -> showLockedView()
                    PaymentPinLaunchStatus.NotSet -> showSetupView()
                    PaymentPinLaunchStatus.Active(AuthType.Biometric) -> showVerifyBiometricView()
                    PaymentPinLaunchStatus.Active(AuthType.PaymentPin), null -> showVerifyPinView()
                    else -> {}
                }

                // Only GeneralError and NetworkError messages are shown as text. Any other error
                // type renders an empty alert line.
                errorState?.let { error ->
                    H5RobotoText(
                        text = ((error as? Output.Error.GeneralError)?.message ?: (error as? Output.Error.NetworkError)?.message).orEmpty(),
                        color = AppColors.alert
                    )
                }

                // The OK button exists only for PIN Active. It is enabled under the same condition
                // the Enter key checks: confirm is enabled and the primary button is not loading.
                if (launchStatus == PaymentPinLaunchStatus.Active(AuthType.PaymentPin)) {
                    Button(
                        onClick = {
                            focusManager.clearFocus()
                            viewModel.createInput(PaymentPinViewModel.PaymentPinInput.ClickButton)
                        },
                        enabled = isConfirmEnabled && !isPrimaryButtonLoading,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Dimens.spacingMedium)
                    ) {
                        // While the primary button is loading, a small spinner replaces the OK
                        // label.
                        if (isPrimaryButtonLoading) {
                            CircularProgressIndicator(modifier = Modifier.size(Dimens.spacingMedium))
                        } else {
                            Text(stringResource(android.R.string.ok))
                        }
                    }
                }
            }
        }
    }
}

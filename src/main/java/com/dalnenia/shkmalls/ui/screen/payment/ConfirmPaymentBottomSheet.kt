/*
 * Shows a sheet where the user confirms a reward payment with a password or, if a biometric
 * profile exists, with a strong biometric prompt, and turns the outcomes from
 * ConfirmPaymentViewModel into UI and navigation. User actions reach the view model only as
 * ConfirmPaymentInput values passed to createInput. Results come back through its StateFlows
 * (biometric profile, readiness, password field state, loading) and through two event flows,
 * navigate and error, which are copied into local Compose state. A navigation event is acted on
 * during composition and then reset to null. An error either replaces the password form with an
 * error box, or raises one of four alert dialogs and is then cleared.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.reward.RewardListPhases
import com.dalnenia.shkmalls.model.reward.toEnqueueStatus
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.PaymentInAppBrowserScreenNavDestination
import com.dalnenia.shkmalls.navigation.RewardDetailScreenDestination
import com.dalnenia.shkmalls.navigation.RewardRedeemLoadingScreenNavDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentInput
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentLoading
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentNavigation
import com.dalnenia.shkmalls.ui.base.BaseButton
import com.dalnenia.shkmalls.ui.base.PasswordInputField
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.SecondaryLargeButton
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper
import com.dalnenia.shkmalls.utils.wechat.WeChatRequest
import app.util.WeChatPay
import app.theme.Dimens
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import payment.WidgetState

/**
 * onRedeemFailed receives the traceId of a PaymentFail event and onRedeemSuccess receives its
 * successData. onNavigate receives only the in-app payment browser route; every other move goes
 * through previousNavController. rewardRedeemType is forwarded unchanged, and possibly null, into
 * the queue loading route.
 */
@Composable
fun ConfirmPaymentBottomSheet(
    onRedeemFailed: (String?) -> Unit,
    onRedeemSuccess: (Any?) -> Unit,
    rewardRedeemType: RewardRedeemType?,
    onNavigate: (String) -> Unit,
    previousNavController: NavController
) {
    val type = rewardRedeemType
    val navController = previousNavController
    val scope = rememberCoroutineScope()
    // The password and its visibility are saveable so they survive activity recreation; the text
    // is also mirrored to the view model on every change through UpdateInput.
    var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
    var password by rememberSaveable { mutableStateOf("") }
    val viewModel: ConfirmPaymentViewModel = koinViewModel()
    val hasBiometricProfile by viewModel.hasBiometricProfile.collectAsState()
    val isReadyToConfirm by viewModel.isReadyToConfirm.collectAsState()
    val passwordInputState by viewModel.passwordInputState.collectAsState()
    // Holds the latest event from viewModel.navigate until the navigation block after the layout
    // acts on it and resets it to null.
    var navigation by remember { mutableStateOf<ConfirmPaymentNavigation?>(null) }
    val loading by viewModel.loading.collectAsState()
    // BiometricPrompt needs a FragmentActivity, so this cast makes hosting the sheet in one a
    // precondition; any other context throws ClassCastException here.
    val fragmentContext = LocalContext.current as FragmentActivity
    // The main executor makes biometricPromptCallback run on the main thread.
    val executor = ContextCompat.getMainExecutor(fragmentContext)

    val focusManager = LocalFocusManager.current

    // Last value from viewModel.error; null is the state in which the password form is shown.
    var passwordResult by remember { mutableStateOf<Output.Error?>(null) }

    // Biometric
    val biometricPromptConfiguration =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(stringResource(R.string.biometric_prompt_title))
            .setNegativeButtonText(stringResource(R.string.biometric_prompt_negative_button))
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            .build()

    // Only a successful authentication reaches the view model, as BiometricConfirm; an error or a
    // press of the negative button leaves the sheet as it is.
    val biometricPromptCallback =
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // Launched in the composition-bound scope, so the input is not sent if the sheet
                // has already left composition.
                scope.launch {
                    viewModel.createInput(ConfirmPaymentInput.BiometricConfirm)
                }
            }
        }

    // Bound to the activity and the main executor; authenticate is called only from the
    // NativeBiometricPrompt branch below.
    val biometricPrompt = BiometricPrompt(fragmentContext, executor, biometricPromptCallback)

    // This is evaluated on every composition, but Fetch below captures only the first value,
    // because the Unit-keyed LaunchedEffect runs once per entry into composition.
    val shouldUsingBiometric = BiometricAuthHelper.isBiometricAvailable() && hasBiometricProfile

    // First Launch
    LaunchedEffect(Unit) {
        // Each flow gets its own child coroutine because collect suspends for as long as the flow
        // runs; collecting inline would mean Fetch is never sent.
        scope.launch {
            viewModel.navigate.collect {
                // A newer event replaces one not yet handled; it is consumed in the navigation
                // block after the layout.
                navigation = it
            }
        }
        scope.launch {
            viewModel.error.collect {
                // Any error type not matched in the when below renders nothing in place of the
                // form.
                passwordResult = it
            }
        }
        // Fetch carries device biometric availability ANDed with the profile flag, e.g. available
        // but no profile gives false.
        viewModel.createInput(ConfirmPaymentInput.Fetch(shouldUsingBiometric))
    }

    // Loading flags taken from the loading state
    val isPageLoading by remember {
        // loading holds a single value, so at most one of these three flags is true at a time; the
        // page-wide block overlay shows only for BlockLoadingShow.
        derivedStateOf { loading == ConfirmPaymentLoading.BlockLoadingShow }
    }
    val isConfirmLoading by remember {
        // Drives the spinner on the confirm button.
        derivedStateOf { loading == ConfirmPaymentLoading.ButtonLoadingShow }
    }
    val isBiometricLoading by remember {
        // Disables the biometric button while its request is in flight.
        derivedStateOf { loading == ConfirmPaymentLoading.BioButtonLoadingShow }
    }

    // Status Dialog
    var showFiveTimesDialog by remember { mutableStateOf(false) }
    // Each dialog flag is raised by the matching error branch in the form and lowered only by that
    // dialog's onDismiss.
    var showNotFulfilledDialog by remember { mutableStateOf(false) }
    var showOutOfStockDialog by remember { mutableStateOf(false) }
    var showNotEnoughPointDialog by remember { mutableStateOf(false) }

    // Tapping anywhere that has no handler of its own clears focus, which hides the keyboard;
    // imePadding keeps the content above the keyboard.
    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .clickable {
                // Focus clearing only; no input is sent to the view model.
                focusManager.clearFocus()
            }
            .imePadding()
    ) {
        // isLoading is a lambda so the overlay reads the derived flag itself; taps on the overlay
        // do nothing.
        FullPageBlockLoadingBox(
            isLoading = { isPageLoading },
            onClickAction = {},
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens.contentPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Header
                    Image(
                        painterResource(R.drawable.ic_close_btn_gray_bg),
                        contentDescription = "close_button",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Dimens.contentPadding,
                                top = Dimens.sectionPadding,
                                end = Dimens.contentPadding,
                                bottom = Dimens.contentPadding
                            )
                            .wrapContentSize(Alignment.TopEnd)
                            .clickable {
                                // Closing goes through the view model; the back stack is popped
                                // here only when an Exit navigation event comes back.
                                viewModel.createInput(ConfirmPaymentInput.Close)
                            }
                    )

                    // The title always shows, whether the form, an error box or nothing sits below
                    // it.
                    H2Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.contentPadding),
                        text = stringResource(R.string.reward_payment_confirmation_title)
                    )

                    // Section gap between the title and whatever the error branch renders.
                    Spacer(modifier = Modifier.size(Dimens.sectionPadding))

                    // GeneralError and NetworkError replace the form with an error box that stays
                    // until passwordResult changes again. The four ConfirmPaymentError types each
                    // turn into a dialog. Any other value renders nothing below the title.
                    when (val errorData = passwordResult) {
                        is Output.Error.GeneralError -> {
                            // errorCode fills items and traceId fills title, as the box's
                            // parameters are named.
                            GeneralErrorBottomSheetBox(
                                modifier = Modifier.fillMaxWidth(),
                                items = errorData.errorCode,
                                title = errorData.traceId,
                                message = errorData.message
                            )
                        }

                        is Output.Error.NetworkError -> {
                            // Only the message of a network error is shown.
                            NetworkErrorBottomSheetBox(
                                modifier = Modifier.fillMaxWidth(),
                                message = errorData.message
                            )
                        }

                        is ConfirmPaymentViewModel.ConfirmPaymentOutput.ConfirmPaymentError.InvalidPasswordFiveTimes -> {
                            // State is written during composition: this pass renders nothing below
                            // the title, and clearing passwordResult triggers a recomposition. For
                            // example, after OutOfStock arrives, the next pass shows the form
                            // again with the out-of-stock dialog on top.
                            showFiveTimesDialog = true
                            passwordResult = null
                        }

                        is ConfirmPaymentViewModel.ConfirmPaymentOutput.ConfirmPaymentError.NotFulfillRedemptionRequirement -> {
                            // Same pattern as above: raise the dialog flag, clear the error so the
                            // form returns.
                            showNotFulfilledDialog = true
                            passwordResult = null
                        }

                        is ConfirmPaymentViewModel.ConfirmPaymentOutput.ConfirmPaymentError.OutOfStock -> {
                            // Same pattern for out of stock.
                            showOutOfStockDialog = true
                            passwordResult = null
                        }

                        is ConfirmPaymentViewModel.ConfirmPaymentOutput.ConfirmPaymentError.MemberNotEnoughPoint -> {
                            // Same pattern for insufficient points.
                            showNotEnoughPointDialog = true
                            passwordResult = null
                        }

                        // No pending error, so the password form and buttons are shown.
                        null -> {
                            // Password Input
                            Body1Text(
                                modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                                text = stringResource(R.string.reward_payment_confirmation_password_hint)
                            )

                            // Same section gap as under the title.
                            Spacer(modifier = Modifier.size(Dimens.sectionPadding))

                            // The field shows the local password. Whether the confirm button is
                            // enabled comes only from isReadyToConfirm in the view model, which
                            // receives every change as UpdateInput.
                            PasswordInputField(
                                value = { password },
                                onValueChange = {
                                    password = it
                                    viewModel.createInput(ConfirmPaymentInput.UpdateInput(it))
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = Dimens.contentPadding),
                                labelText = stringResource(R.string.reward_payment_confirmation_password_label),
                                placeholderText = stringResource(R.string.reward_payment_hint_input_password),
                                supportingText = if (passwordInputState == WidgetState.InvalidPassword) {
                                    // The wrong-password text and the error styling are both keyed
                                    // on WidgetState.InvalidPassword; any other state gives an
                                    // empty supporting text and no error colour.
                                    stringResource(R.string.reward_payment_confirmation_password_wrong)
                                } else {
                                    ""
                                },
                                isError = passwordInputState == WidgetState.InvalidPassword,
                                passwordVisible = isPasswordVisible,
                                onPasswordVisibleStateChange = { isPasswordVisible = it },
                                keyboardOptions = KeyboardOptions(
                                    imeAction = ImeAction.Done
                                ),
                                focusRequester = FocusRequester()
                            )

                            // A fixed 44dp gap separates the field from the confirm button.
                            Spacer(modifier = Modifier.height(44.dp))

                            // Button
                            BaseButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = Dimens.contentPadding),
                                onClick = {
                                    viewModel.createInput(ConfirmPaymentInput.PasswordConfirm)
                                },
                                text = stringResource(R.string.confirm_button_text),
                                enabled = isReadyToConfirm,
                                isLoading = isConfirmLoading,
                            )

                            // The biometric button depends only on the profile flag, not on device
                            // availability; the prompt is checked again in the
                            // NativeBiometricPrompt branch before it opens.
                            if (hasBiometricProfile) {
                                // Spacing is added only when the biometric button follows.
                                Spacer(modifier = Modifier.size(Dimens.contentPadding))

                                // This button sends ProceedBiometric; the system prompt opens only
                                // when a NativeBiometricPrompt navigation event comes back.
                                SecondaryLargeButton(
                                    enabled = !isBiometricLoading,
                                    text = stringResource(R.string.biometric_sign_in_button_bio),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = Dimens.contentPadding),
                                    onClick = {
                                        viewModel.createInput(ConfirmPaymentInput.ProceedBiometric)
                                    }
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        )
    }

    // Navigating
    navigation?.let { event ->
        when (event) {
            // The prompt opens only on API 29 or higher, with biometrics available and the key not
            // invalidated; in any other case the event is dropped without feedback.
            ConfirmPaymentNavigation.NativeBiometricPrompt -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (BiometricAuthHelper.isBiometricAvailable() && !BiometricAuthHelper.isBiometricKeyInvalidated()) {
                        // The result arrives in biometricPromptCallback on the main executor.
                        with(BiometricAuthHelper) { biometricPrompt.authenticate(biometricPromptConfiguration) }
                    }
                }
            }

            ConfirmPaymentNavigation.Exit -> {
                // Pops from previousNavController, the controller passed in by the caller.
                navController.popBackStack()
            }

            is ConfirmPaymentNavigation.PaymentBrowser -> {
                // The redirect URL is wrapped in EncodedString before it is placed in the route,
                // and the route goes to onNavigate rather than to navController.
                onNavigate(PaymentInAppBrowserScreenNavDestination.getDestination(EncodedString(event.redirectUrl)))
            }

            is ConfirmPaymentNavigation.OpenWeChatPay -> {
                // The sheet is popped before the WeChat request is sent; WeChat reports the payment
                // to its own app, so nothing is fed back here.
                navController.popBackStack()
                // Fields map one to one into the request; packageName becomes packageValue and
                // nonce becomes nonceStr.
                val massagePayment = event.wechatPayInfo

                // Construct payment request
                val paymentRequest = WeChatRequest.PaymentRequest(
                    appId = massagePayment.appId,
                    partnerId = massagePayment.partnerId,
                    prepayId = massagePayment.prepayId,
                    packageValue = massagePayment.packageName,
                    nonceStr = massagePayment.nonce,
                    timeStamp = massagePayment.timestamp,
                    sign = massagePayment.sign
                )

                // Start payment
                WeChatPay.sendReq(paymentRequest)
            }

            is ConfirmPaymentNavigation.PaymentFail -> {
                // Failure is passed to the caller with the trace id only.
                onRedeemFailed(event.traceId)
            }

            is ConfirmPaymentNavigation.PaymentSuccess -> {
                // Success data is passed through untouched.
                onRedeemSuccess(event.successData)
            }

            is ConfirmPaymentNavigation.OpenForQueue -> {
                // Only the first reward id is used; an empty list yields an empty id in the route.
                // The false flag and type are passed as they stand.
                val rewardId = event.rewardId.firstOrNull() ?: ""
                navController.navigate(
                    RewardRedeemLoadingScreenNavDestination.createRoute(
                        rewardId,
                        false,
                        type,
                        event.status.toEnqueueStatus()
                    )
                )
            }

            is ConfirmPaymentNavigation.BackWithInQueuingReward -> {
                val cachedRewardData = event.inQueuingRewards
                // As above, only the first cached reward's id goes into the route, or an empty id
                // if the list is empty, while the whole list travels as phases.
                val rewardId = cachedRewardData.firstOrNull()?.id ?: ""
                navController.navigate(
                    RewardDetailScreenDestination.getDestination(
                        rewardId = rewardId,
                        phases = RewardListPhases(cachedRewardData),
                        status = event.status.toEnqueueStatus()
                    )
                )
            }

            else -> {}
        }
        // Cleared after every event, matched or not, so the same event is not acted on again at
        // the next recomposition.
        navigation = null
    }

    // Entitlement Status Dialog
    if (showOutOfStockDialog) {
        // Dismissing only clears the flag; none of these dialogs sends input or navigates.
        ErrorAlertDialog(
            message = stringResource(R.string.reward_redeem_redeemed_noEntitlement_outOfStock_content),
            confirmButtonTitle = stringResource(R.string.reward_redeem_redeemed_noEntitlement_outOfStock_confirm),
            onDismiss = { showOutOfStockDialog = false }
        )
    }

    // Shown for NotFulfillRedemptionRequirement.
    if (showNotFulfilledDialog) {
        // No title; body and button text only.
        ErrorAlertDialog(
            message = stringResource(R.string.reward_redeem_not_fulfill_body_view_rewards),
            confirmButtonTitle = stringResource(R.string.reward_redeem_not_fulfill_check_button),
            onDismiss = { showNotFulfilledDialog = false }
        )
    }

    // Shown for InvalidPasswordFiveTimes; it is the only dialog here with a title.
    if (showFiveTimesDialog) {
        ErrorAlertDialog(
            title = stringResource(R.string.reward_redeem_redeemed_noEntitlement_expiredPassword_title),
            message = stringResource(R.string.reward_redeem_redeemed_noEntitlement_expiredPassword_content),
            confirmButtonTitle = stringResource(R.string.reward_redeem_redeemed_noEntitlement_expiredPassword_confirm),
            onDismiss = { showFiveTimesDialog = false }
        )
    }

    // Shown for MemberNotEnoughPoint.
    if (showNotEnoughPointDialog) {
        // Body and button text only, no title.
        ErrorAlertDialog(
            message = stringResource(R.string.reward_redeem_redeemed_noEntitlement_noEnoughBalance_content),
            confirmButtonTitle = stringResource(R.string.reward_redeem_redeemed_noEntitlement_noEnoughBalance_confirm),
            onDismiss = { showNotEnoughPointDialog = false }
        )
    }
}

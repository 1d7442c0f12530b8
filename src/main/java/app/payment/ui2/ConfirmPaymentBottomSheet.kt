/*
 * Shows a card payment confirmation bottom sheet driven by a CardPaymentViewModel. The composable
 * collects the view model's card, input, navigation and step flows and passes them, with local
 * saveable input, to ConfirmPaymentContent. One-shot events from the view model are copied into
 * local state, handled on the next composition and then cleared. Handling an event can pop the
 * back stack, start a biometric prompt whose success sends Confirm back to the view model, launch
 * a WeChat payment, open a payment browser, report success or failure, or navigate to reward
 * screens. Four flags that the content can set each show an OK dialog, and each dialog clears its
 * own flag.
 */
package app.payment.ui2

import android.net.Uri
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.navigation.rewardRedeemRoute
import app.payment.ui.BlockLoadState
import app.payment3.CardStep
import app.payment3.CardPaymentViewModel
import app.payment3.CardPaymentViewModel.CardPaymentEvent
import app.result.GsonHolder
import app.result.RewardRedeemType
import app.ui.base.CustomBottomSheet
import app.ui.base.showOkDialog
import app.ui.modifier.ignoreSystemBarBottom
import app.wechat.WeChatApi
import biometric.BiometricPromptCompat
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.reward.RewardListPhases
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import queue.state.toEnqueueStatus

/**
 * The caller supplies the success, failure and browser callbacks, while navController is used
 * directly for going back and for the reward routes.
 */
@Composable
fun ConfirmPaymentBottomSheet(
    onSuccessAction: (Any) -> Unit,
    onFailAction: () -> Unit,
    rewardRedeemType: RewardRedeemType?,
    onNavToPaymentBrowser: (url: String) -> Unit,
    navController: NavController,
) {
    val coroutineScope = rememberCoroutineScope()
    // The cast throws if the context is not a FragmentActivity, and BiometricPrompt needs a
    // FragmentActivity host.
    val activity = LocalContext.current as FragmentActivity
    // Biometric callbacks are delivered on the main thread through this executor.
    val executor = ContextCompat.getMainExecutor(activity)

    // These two survive configuration changes through rememberSaveable, unlike the plain remember
    // states below.
    val isChecked = rememberSaveable { mutableStateOf(false) }
    val inputText = rememberSaveable { mutableStateOf("") }

    val viewModel = koinViewModel<CardPaymentViewModel>()
    val uiState by viewModel.cardFlow.collectAsState()
    val input by viewModel.inputFlow.collectAsState()
    val navigateEvent by viewModel.navigation.collectAsState()

    // Holds the latest view model event until the handling block further down consumes it and
    // resets it to null.
    var cardPaymentEvent by remember { mutableStateOf<CardPaymentEvent?>(null) }
    val step by viewModel.stepFlow.collectAsState()

    val focusManager = LocalFocusManager.current
    var blockLoadState by remember { mutableStateOf<BlockLoadState?>(null) }

    // Rebuilt on each recomposition because stringResource has to be read in composable scope;
    // with only BIOMETRIC_STRONG allowed, a negative button text must be set.
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .apply {
            setTitle(stringResource(R.string.biometric_verify))
            setSubtitle(stringResource(R.string.verify_biometric_payment))
            setNegativeButtonText(stringResource(R.string.biometric_prompt_negative_button))
            setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }.build()

    val biometricPrompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        }

        // Success only dispatches Confirm, and the view model decides what happens next.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            coroutineScope.launch { viewModel.handleAction(CardPaymentViewModel.Action.Confirm) }
        }
    })
    // True only when the device reports biometrics as available and the Boolean from cardFlow is
    // also true.
    val isBiometricAvailable = (BiometricPromptCompat.isBiometricAvailable() && uiState)
    // Keyed on Unit, so this runs once per entry into composition, and the availability sent below
    // is the value from the first composition only.
    LaunchedEffect(key1 = Unit) {
        // Each collect suspends for as long as its flow runs, so the two collectors get separate
        // launches; otherwise the second collector and the handleAction call would never be
        // reached.
        coroutineScope.launch {
            viewModel.events.collect {
                cardPaymentEvent = it
            }
        }
        coroutineScope.launch {
            viewModel.blockLoadStateFlow.collect {
                blockLoadState = it
            }
        }
        viewModel.handleAction(CardPaymentViewModel.Action.BiometricAvailability(isBiometricAvailable))
    }

    // derivedStateOf makes readers recompose only when the Boolean flips, not on every step
    // emission; the sheet cannot be dismissed while the step is Processing.
    val isSheetDismissible = remember { derivedStateOf { step != CardStep.Processing } }
    val isConfirmStep = remember { derivedStateOf { step == CardStep.Confirm } }
    val isSelectStep = remember { derivedStateOf { step == CardStep.SelectPayment } }

    // These flags use plain remember, so they reset on a configuration change;
    // ConfirmPaymentContent sets them to show a dialog.
    val showRefundDialog = remember { mutableStateOf(false) }
    val showPaymentDialog = remember { mutableStateOf(false) }
    val showCancelDialog = remember { mutableStateOf(false) }
    val showRetryDialog = remember { mutableStateOf(false) }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .ignoreSystemBarBottom()
            .clickable { focusManager.clearFocus() }
            .imePadding(),
    ) {
        CustomBottomSheet(
            isDismissible = { isSheetDismissible.value },
            onDismissRequest = {},
        ) {
            ConfirmPaymentContent(
                viewModel = viewModel,
                inputText = inputText,
                isChecked = isChecked,
                blockLoadState = blockLoadState,
                showRefundDialog = showRefundDialog,
                showCancelDialog = showCancelDialog,
                showPaymentDialog = showPaymentDialog,
                showRetryDialog = showRetryDialog,
                navigateEvent = navigateEvent,
                input = input,
                isConfirmStep = isConfirmStep.value,
                isBiometricEnabled = uiState,
                isSelectStep = isSelectStep.value,
            )
        }
    }

    // A local val allows the smart cast to each event subtype, which the delegated var does not
    // allow.
    val event = cardPaymentEvent
    if (event != null) {
        when (event) {
            CardPaymentEvent.Exit -> {
                navController.popBackStack()
            }
            CardPaymentEvent.Dismiss -> {
                // The prompt opens only on Android Q or later, with biometrics available and not
                // locked out; in any other case Dismiss does nothing here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    BiometricPromptCompat.isBiometricAvailable() &&
                    !BiometricPromptCompat.isLockedOut()
                ) {
                    BiometricPromptCompat.authenticate(biometricPrompt, promptInfo)
                }
            }
            is CardPaymentEvent.OpenWeChatPay -> {
                // The sheet's screen is popped before the payment request goes out.
                navController.popBackStack()
                val wechatPayInfo = event.wechatPayInfo
                val partnerId = wechatPayInfo.partnerId
                val prepayId = wechatPayInfo.prepayId
                val packageName = wechatPayInfo.packageName
                val nonce = wechatPayInfo.nonce
                val timestamp = wechatPayInfo.timestamp
                val sign = wechatPayInfo.sign

                // The server-provided values map onto PayReq fields; note that packageName goes
                // into packageValue.
                val request = PayReq().apply {
                    appId = "YOUR_WECHAT_APP_ID"
                    this.partnerId = partnerId
                    this.prepayId = prepayId
                    this.packageValue = packageName
                    this.nonceStr = nonce
                    this.timeStamp = timestamp
                    this.sign = sign
                }
                // The lambda given to sendReq dispatches Exit to the view model.
                WeChatApi.api.sendReq(request) {
                    viewModel.handleAction(CardPaymentViewModel.Action.Exit)
                }
            }

            is CardPaymentEvent.PaymentBrowser -> {
                val redirectUrl = event.redirectUrl
                onNavToPaymentBrowser(redirectUrl)
            }

            is CardPaymentEvent.PaymentFail -> {
                onFailAction()
            }

            is CardPaymentEvent.PaymentSuccess -> {
                onSuccessAction(event.successData)
            }
            is CardPaymentEvent.OpenForQueue -> {
                // Only the first reward id is used; with an empty list the route is built with an
                // empty id.
                val rewardId = event.rewardIds.firstOrNull()
                val route = rewardRedeemRoute(
                    rewardId ?: "",
                    false,
                    rewardRedeemType,
                    toEnqueueStatus(event.status),
                )
                navController.navigate(route)
            }

            is CardPaymentEvent.BackWithInQueuingReward -> {
                // Only the first queued reward gives the id, while all queued rewards go into
                // RewardListPhases.
                val enqueuedId = event.inQueuingRewards.firstOrNull()?.id ?: ""
                val rewardListPhases = RewardListPhases(event.inQueuingRewards)
                val enqueueStatus = toEnqueueStatus(event.status)
                val gson = GsonHolder.gson
                // Percent-encoding keeps the JSON intact inside the route, so {"a":1} becomes
                // %7B%22a%22%3A1%7D.
                val phasesJson = Uri.encode(gson.toJson(rewardListPhases))
                val statusJson = Uri.encode(gson.toJson(enqueueStatus))
                val path = "RewardDetailScreen/$enqueuedId?rewardListPhases=$phasesJson,enqueueStatus=$statusJson,"
                navController.navigate(path)
            }
        }
        // Clearing the event makes each event act once; without this, later recompositions would
        // repeat the navigation or the payment launch.
        cardPaymentEvent = null
    }

    // payment dialog
    if (showPaymentDialog.value) {
        // The payment, cancel and retry dialogs each show a message and a button, and stay visible
        // until OK clears their flag.
        val message = stringResource(R.string.payment_process_charge)
        val buttonText = stringResource(R.string.payment_process_charge_confirm)
        showOkDialog(message = message, buttonText = buttonText,
            onOk = {
                showPaymentDialog.value = false
            })
    }
    // cancel dialog
    if (showCancelDialog.value) {
        val message = stringResource(R.string.payment_process_cancelled)
        val buttonText = stringResource(R.string.payment_process_cancelled_confirm)
        showOkDialog(message =  message, buttonText = buttonText,
            onOk = {
                showCancelDialog.value = false
            })
    }
    // refund dialog
    if (showRefundDialog.value) {
        // The refund dialog is the only one of the four with a title.
        val title = stringResource(R.string.payment_error_title)
        val message = stringResource(R.string.payment_you_have_imcomplete_payment)
        val buttonText = stringResource(R.string.confirm_cap)
        showOkDialog(title = title, message = message, buttonText = buttonText,
            onOk = {
                showRefundDialog.value = false
            })
    }
    // retry dialog
    if (showRetryDialog.value) {
        // The retry dialog only clears its flag on OK and starts no new attempt from here.
        val message = stringResource(R.string.payment_process_failed)
        val buttonText = stringResource(R.string.payment_process_failed_confirm)
        showOkDialog(message = message, buttonText = buttonText,
            onOk = {
                showRetryDialog.value = false
            })
    }
}

/*
 * Renders a payment-code management screen where the user can turn on biometric authentication for
 * payments. A PaymentPinViewModel obtained through Koin supplies state flows, which are collected
 * into Compose state, and receives inputs from the screen. Each time the screen reaches RESUMED it
 * sends the device's biometric capability, and a successful BiometricPrompt sends a switch-on
 * input. Navigation intents emitted by the view model are collected in their own effect and mapped
 * to route names. The prompt is handed to FullPageBlockLoadingContent, which can also raise a flag
 * that shows a PermissionDialog.
 */
package app.payment.ui3

import app.compose.CardActions
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import app.payment.R
import biometric.BiometricPromptCompat
import app.theme.AppDimens
import components.FullPageLoadingWithProgress
import components.topAppBarWithNavigationAction
import dialogs.PermissionDialog
import insets.FillModifiers
import kotlinx.coroutines.launch
import modifiers.withEmptyGraphicsLayer
import navactions.NavigateBackAction
import org.koin.androidx.compose.koinViewModel
import app.fenlatro.FetchBiometricState
import app.fenlatro.PaymentPinViewModel
import app.fenlatro.SwitchingBiometric
import app.welmevo.TicketTypeProvider
import app.graphql.ShowState

/**
 * 생체 인증 결제 코드 설정 화면
 *
 * @param navController Navigation Controller
 */
@Composable
fun BioAuthPaymentCodeSetupScreen(
    navController: NavController,
) {
    val vm: PaymentPinViewModel = koinViewModel()
    val rowHeight = 52.dp

    val blockState = vm.blockState.collectAsState()
    val uiState by vm.uiState.collectAsState()
    // True only when uiState is ShowState.Primary with isShow set; any other state gives false.
    // The value is recomputed whenever uiState changes.
    val isLinked = remember(uiState) { (uiState as? ShowState.Primary)?.isShow ?: false }
    // Starts as null until the flow first emits, so content below receives null while the login
    // state is still unknown.
    val isBioLogin by vm.bioLoginState.collectAsState(initial = null)
    val blockUiState by vm.blockUiStateFlow().collectAsState()

    // Held with remember, not rememberSaveable, so it survives recomposition but is lost on a
    // configuration change; it decides whether the PermissionDialog at the end is composed.
    var showBiometricAuth by remember { mutableStateOf(false) }

    // 화면이 재개될 때마다 생체 인증 상태를 다시 확인
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner) {
        // The block starts each time the lifecycle enters RESUMED and is cancelled when it drops
        // below that state, so every return to the screen sends one fresh FetchBiometricState.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val sdkInt = android.os.Build.VERSION.SDK_INT
            // Below API 29 (Q) both flags are false without calling BiometricPromptCompat, so a
            // device on API 28 always sends (false, false).
            val isBiometricAvailable = sdkInt >= android.os.Build.VERSION_CODES.Q && BiometricPromptCompat.isBiometricAvailable()
            val isEnrolled = sdkInt >= android.os.Build.VERSION_CODES.Q && !BiometricPromptCompat.isKeyInvalidated()
            vm.sendInput(FetchBiometricState(isBiometricAvailable, isEnrolled))
        }
    }

    // Handle navigation intents
    LaunchedEffect("navigation") {
        // collect suspends for the life of the effect, and the constant key keeps one collector
        // running across recompositions instead of restarting it.
        vm.intents.collect { intent ->
            when (intent) {
                is PaymentPinViewModel.Intent2.SwitchPaymentPin -> navController.navigate("PaymentPinTurnstileScreen")
                PaymentPinViewModel.Intent2.ClickPaymentPin -> navController.navigate("PaymentAuthPreferenceScreen")
            }
        }
    }

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Throws ClassCastException if the host context is not a FragmentActivity, which the
    // BiometricPrompt constructor below needs.
    val fragmentActivity = context as FragmentActivity
    val executor = ContextCompat.getMainExecutor(context)
    // Only BIOMETRIC_STRONG is allowed and device credentials are not, so the prompt must have a
    // negative button text.
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(stringResource(R.string.biometric_prompt_title_switching))
        .setNegativeButtonText(stringResource(R.string.biometric_prompt_description))
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        .build()

    // Callbacks run on the main executor. The input is launched in the composition's scope, so it
    // is cancelled if the screen leaves composition.
    val biometricPrompt = BiometricPrompt(fragmentActivity, executor, object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // Only a successful authentication sends SwitchingBiometric, and it always sends isOn
            // = true.
            scope.launch { vm.sendInput(SwitchingBiometric(isOn = true)) }
        }
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {}
    })

    Scaffold(
        modifier = FillModifiers.insetsPadding(Modifier.fillMaxSize()).withEmptyGraphicsLayer(),
        topBar = {
            topAppBarWithNavigationAction(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.payment_pin_management_title),
                onNavigationClick = remember(navController) { NavigateBackAction(1, navController) }
            )
            Spacer(Modifier.height(AppDimens.topBarSpacing))
        }
    ) { innerPadding ->
        FullPageLoadingWithProgress(
            modifier = Modifier.fillMaxSize(),
            onClickOpenTransactionPassword = remember(blockState, isLinked) { VisibilityFlag(isLinked, blockState) },
            onClickTogglePaymentPin = remember { TicketTypeProvider(2) }
        ) {
            FullPageBlockLoadingContent(
                innerPadding = innerPadding,
                blockUiState = blockUiState,
                isBioLogin = isBioLogin,
                rowHeight = rowHeight,
                viewModel = vm,
                biometricPrompt = biometricPrompt,
                promptInfo = promptInfo,
                onShowBiometricDialog = { showBiometricAuth = true }
            )
        }
    }

    // The dismiss lambda clears the flag, which removes the dialog from composition on the next
    // recomposition.
    if (showBiometricAuth) {
        PermissionDialog(
            remember(vm) { CardActions(5, vm) },
            { showBiometricAuth = false }
        )
    }
}

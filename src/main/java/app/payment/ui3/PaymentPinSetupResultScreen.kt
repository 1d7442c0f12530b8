/*
 * Draws the payment PIN setup result screen and links it to BiometricVerifyViewModel. Biometric
 * capability is reported each time the screen resumes. Navigation actions from the view model are
 * collected into pinState, and a non-null value shows a dialog whose retry or long press opens a
 * strong biometric prompt. A successful prompt and the bottom button both send ResendAction to the
 * view model.
 */
package app.payment.ui3

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import app.R
import app.fenlatro.PaymentPreferenceStatus
import app.payment.pinsetup.BiometricVerifyViewModel
import app.payment.pinsetup.ResendAction
import app.ui.base.ErrorListActionBox
import app.ui.base.LoadingOverlay
import app.ui.base.NoDataActionBox
import app.ui.base.PrimaryButton
import app.ui.base.showMessageDialog
import app.ui.state.UiState.ErrorState
import app.ui.state.UiState.ForgotPasswordErrorState
import org.koin.androidx.compose.koinViewModel

@Composable
fun PaymentPinSetupResultScreen(navController: NavController, ) {

    val viewModel: BiometricVerifyViewModel = koinViewModel()

    // Stays null until uiState emits, and null selects the main scaffold below.
    val biometricState by viewModel.uiState.collectAsState(initial = null)

    val preferenceState by viewModel.preference.collectAsState()

    // PinResultStateCollector sets this when a BiometricVerify action arrives, and the dialog's
    // onAction clears it; a non-null value shows the dialog at the end.
    val pinState = remember { mutableStateOf<PaymentPreferenceStatus.Enabled?>(null) }

    val context = LocalContext.current

    // BiometricPrompt needs a FragmentActivity, so the hosting context must be one or this cast
    // throws.
    val activity = context as FragmentActivity

    val executor = ContextCompat.getMainExecutor(context)
    // Only strong biometrics are allowed, and without device credential the prompt requires a
    // negative button text.
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(stringResource(R.string.auth_required_message))
        .setNegativeButtonText(stringResource(R.string.cancel))
        .setAllowedAuthenticators(BIOMETRIC_STRONG)
        .build()

    val prompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // A successful authentication sends the same ResendAction as the bottom button.
                viewModel.sendInput(ResendAction)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence)
            { }
        }
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle restarts the report each time the lifecycle reaches RESUMED and cancels it
    // when the screen drops below that state.
    LaunchedEffect(lifecycleOwner) { lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        BiometricCapabilityReporter(viewModel).report() } }

    // The constant key launches this collector once while the screen stays in composition, so
    // recompositions do not restart it.
    LaunchedEffect("navigation") { PinResultStateCollector(viewModel, navController, pinState).collect() }

    // Any other non-null state falls to the empty else branch and draws nothing.
    when(val uiState = biometricState) {
        is ForgotPasswordErrorState ->
            ErrorListActionBox(
                Modifier.fillMaxWidth(),
                uiState.title,
                uiState.message,
                uiState.errorCode,
            )
        is ErrorState ->
            NoDataActionBox(
                Modifier.fillMaxWidth(),
                null,
                null,
                uiState.message,
            )
        // The overlay reads preferenceState through a lambda, so the loading cover follows the
        // preference flow over the result message.
        null ->
            Scaffold(
                modifier = Modifier.fillMaxSize().navigationBarsPadding().statusBarsPadding().imePadding(),
                bottomBar = {
                    val text = stringResource(2131952924)
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp).clickable { },
                        onClick = { viewModel.sendInput(ResendAction) },
                        text = text,
                    )
                },
            ) { padding ->
                LoadingOverlay(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    isLoading = { preferenceState },
                    onDismiss = {},
                    content = { PinSetupResultMessage() },
                )
            }
       else -> {}
    }

    // This builds the dialog on every composition while pinState is non-null; onAction clears
    // pinState, which removes the dialog on the next composition.
    pinState.value?.let {
        val header = stringResource(2131951834)
        val content = stringResource(2131951833)
        showMessageDialog(
            header = header,
            content = content,
            dismissResource = R.string.no,
            confirmResource = R.string.set_pin,
            onAction = { pinState.value = null },
            retryAction = { prompt.authenticate(promptInfo) },
            onLongPress = { prompt.authenticate(promptInfo) },
        )
    }

}

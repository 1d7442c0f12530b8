/*
 * Shows the page that follows payment PIN setup and drives it through
 * PaymentPinSetupResultViewModel, sending inputs up and collecting navigation, loading and error
 * flows back. Each time the screen resumes it reports whether biometrics are available and still
 * valid, and the view model may answer with a BiometricVerify navigation that opens a dialog
 * offering biometric setup. Confirming that dialog runs a strong-biometric prompt whose success is
 * fed back as another input. A Back navigation pops the stack past the PIN turnstile screen, and a
 * general or network error replaces the whole page.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import android.os.Build
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.BiometricStatus
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper
import java.util.concurrent.Executor
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun PaymentPinSetupResultScreen(
    navController: NavController,
) {
    val viewModel: PaymentPinSetupResultViewModel = koinViewModel()

    // Starting from null means the normal Scaffold is drawn until the error flow emits a failure.
    val errorState = viewModel.errorTo.collectAsState(initial = null)
    val loadingState = viewModel.pageLoading.collectAsState()
    // Non-null holds the status last sent by the view model and is what makes the biometric dialog
    // at the bottom visible; the dialog's dismiss resets it to null.
    val biometricStatus = remember { mutableStateOf<BiometricStatus.Enabled?>(null) }

    val context = LocalContext.current
    // Requires the hosting context to be a FragmentActivity, since BiometricPrompt needs one; any
    // other context makes this cast throw.
    val activity = context as FragmentActivity
    // Callbacks of the prompt run on the main thread, so they can call into the view model
    // directly.
    val executor: Executor = ContextCompat.getMainExecutor(context)
    val biometricPromptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(stringResource(R.string.app_setting_bio_verifyTitle))
        .setSubtitle(stringResource(R.string.app_setting_bio_verifySubTitle))
        .setNegativeButtonText(stringResource(R.string.cancel))
        .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
        .build()

    val bioMetricPrompt = BiometricPrompt(
        activity,
        executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Errors are ignored.
            }

            // Only a successful strong-biometric match reaches the view model; failed attempts and
            // errors send nothing.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                viewModel.createInput(PaymentPinSetupResultViewModel.PaymentPinSetupResultInput.BiometricVerifySuccess)
            }
        }
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner) {
        // The block restarts on every return to RESUMED, so coming back from system settings
        // re-checks biometrics and sends a fresh Fetch.
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            // Below Android Q both flags are false, so Fetch reports biometrics as unavailable and
            // not valid.
            val isBioAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BiometricAuthHelper.isBiometricAvailable()
            } else false
            val isBioValid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A valid key means the stored biometric key has not been invalidated, for example
                // by enrolment changes.
                !BiometricAuthHelper.isBiometricKeyInvalidated()
            } else false
            viewModel.createInput(PaymentPinSetupResultViewModel.PaymentPinSetupResultInput.Fetch(isBioAvailable, isBioValid))
        }
    }

    LaunchedEffect("navigation") {
        viewModel.navigateTo.collect { navigation ->
            when (navigation) {
                PaymentPinSetupResultViewModel.PaymentPinSetupResultNavigation.Back -> {
                    // Pop back to and including the PIN turnstile screen
                    Screen.PaymentPinTurnstileScreen.route
                    // The inclusive flag removes the turnstile destination as well, so the user
                    // lands on whatever screen opened it.
                    navController.popBackStack("PaymentPinTurnstileScreen", true)
                }

                is PaymentPinSetupResultViewModel.PaymentPinSetupResultNavigation.BiometricVerify -> {
                    // Setting this shows the dialog on the next recomposition.
                    biometricStatus.value = navigation.status
                }
            }
        }
    }

    // Error kinds other than general and network fall to the empty branch and draw nothing at all.
    when (val failure = errorState.value) {
        is Output.Error.GeneralError -> GeneralErrorFullPageBox(
            modifier = Modifier.fillMaxWidth(),
            failure.errorCode,
            failure.traceId,
            failure.message,
        )

        is Output.Error.NetworkError -> NetworkErrorFullPageBox(
            modifier = Modifier.fillMaxWidth(),
            message = failure.message,
        )

        null -> {
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .systemBarsPadding()
                    .clipToBounds(),
                bottomBar = {
                    val confirmButtonLabel = stringResource(R.string.app_confirm)
                    PrimaryLargeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .imePadding()
                            .padding(16.dp)
                            .clickable { },
                        onClick = {
                            viewModel.createInput(
                                PaymentPinSetupResultViewModel.PaymentPinSetupResultInput.ClickConfirm
                            )
                        },
                        text = confirmButtonLabel,
                    )
                }
            ) {
                // isLoading is passed as a property reference, so the box reads the current
                // loading value each time rather than a snapshot.
                fullPageBlockLoadingBox(
                    modifier = Modifier.fillMaxSize().padding(it),
                    isLoading = loadingState::value,
                    { },
                ) {
                    ComposableSingletonsPaymentPinSetupResultScreenKt.resultScreenLambda(this)
                }
            }
        }

        else -> {}
    }

    // The dialog is drawn on top of whichever branch above was chosen, as long as a status is
    // held.
    if (biometricStatus.value != null) {
        ConfirmBackDialog(
            title = stringResource(R.string.Settings_RestoreWarnMsgTitle),
            message = stringResource(R.string.Settings_RestoreWarnMsgContent),
            confirmTitleRes = R.string.Settings_BiometricAdviceBtn,
            cancelTitleRes = R.string.Settings_BiometricReminderBtn,
            onDismiss = {
                biometricStatus.value = null
            },
            onConfirmClick = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The prompt only runs on Android Q or later, matching the availability checks
                    // above; on older versions confirming does nothing.
                    bioMetricPrompt.authenticate(biometricPromptInfo)
                }
            },
            onCancel = {
                viewModel.createInput(PaymentPinSetupResultViewModel.PaymentPinSetupResultInput.BiometricVerifyCancel)
            }
        )
    }
}

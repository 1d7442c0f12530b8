/*
 * Decides whether biometric payment authentication counts as set up, then shows the payment PIN
 * preference page. Each time the screen resumes, it looks up the "biometric" key in the Android
 * keystore, tries to start an AES/CBC/PKCS7 encryption cipher with it, and sends the result to the
 * view model as FetchBiometricAuthentication. The view model's state flows drive the page content,
 * and its navigation events move to the PIN turnstile or to the PIN bottom sheet.
 */
package app.payment.ui3

import android.net.Uri
import android.os.Build
import android.security.keystore.KeyProperties
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Scaffold
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import app.theme.AppDimens
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.topAppBarWithNavigationAction
import app.fenlatro.FetchBiometricAuthentication
import app.fenlatro.PaymentPreferenceViewModel
import com.dalnenia.shkmalls.model.EncodedString
import app.prinetec.GsonHolder
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.SecretKey

@Composable
fun PaymentAuthPreferenceScreen(
    navController: NavController
) {
    val owner = LocalViewModelStoreOwner.current
    // Throws IllegalStateException when no ViewModelStoreOwner is present, so the view model below
    // is always scoped to a real owner.
    checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val viewModel =
        koinViewModel<PaymentPreferenceViewModel>(viewModelStoreOwner = owner)

    val paymentPreferenceEntities by viewModel.paymentPreferenceEntities.collectAsState()
    val paymentMethods by viewModel.paymentMethods.collectAsState()

    val paymentPreferenceState by viewModel.paymentPreferenceState.collectAsState()
    // Starts as null until the flow emits, so PinSetupContent receives an empty entity list at
    // first.
    val pinListState by viewModel.pinListState.collectAsState(initial = null)
    val errorState by viewModel.errorState.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // repeatOnLifecycle runs the check again on every return to RESUMED and cancels it when the
    // screen drops below that state, so a key change made in system settings is picked up.
    LaunchedEffect(key1 = lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

            // Stays false on devices below Android Q, because the keystore check is skipped there.
            var isBiometricSetup = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    var key: SecretKey? = null
                    with(KeyStore.getInstance("AndroidKeyStore")) {
                        load(null)
                        key =
                            getKey("biometric", null) as? SecretKey
                    }

                    // A missing key is reported as true, the same as a key that initialises a
                    // cipher.
                    if (key == null) {
                        isBiometricSetup = true
                    } else {
                        var cipher: Cipher? = null
                        cipher = Cipher.getInstance(
                            KeyProperties.KEY_ALGORITHM_AES + "/"
                                    + KeyProperties.BLOCK_MODE_CBC + "/"
                                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
                        )

                        try {
                            // Only a failed init on an existing key gives false. For example, a
                            // key the keystore no longer accepts throws here and lands in the
                            // catch below.
                            cipher.init(Cipher.ENCRYPT_MODE, key)
                            isBiometricSetup = true
                        } catch (e: Exception) {
                            isBiometricSetup = false
                        }
                    }
                } catch (e: UnrecoverableKeyException) {
                    isBiometricSetup = true
                }
            }
            // Sent on every resume, so the view model gets a fresh result each time.
            viewModel.sendInput(
                FetchBiometricAuthentication(
                    isBiometricSetup
                )
            )
        }
    }

    // The constant key starts the collector once and does not restart it on recomposition.
    LaunchedEffect("navigation") {
        scope.launch {
            // Each navigation event from the view model maps to exactly one route.
            viewModel.navigatePayment.collect { paymentParcel ->
                when (paymentParcel) {
                    PaymentPreferenceViewModel.Intent2.ClickBack -> {
                        navController.navigate("PaymentPinTurnstileScreen")
                    }
                    PaymentPreferenceViewModel.Intent2.ClickSave -> {
                        val state = "biometric"
                        // The literal "biometric" is wrapped in EncodedString, serialised with
                        // Gson and URI-encoded, so the JSON travels as one path segment of the
                        // bottom-sheet route.
                        val stringjson = EncodedString(
                            state
                        )
                        navController.navigate(
                            "PaymentPinBottomSheet/${
                                Uri.encode(
                                    GsonHolder.gson.toJson(
                                        stringjson
                                    )
                                )
                            }"
                        )
                    }
                }
            }
        }
    }

    // The status and navigation bar insets are applied before the Scaffold's own padding is passed
    // to the content.
    Scaffold(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
        topBar = {
            topAppBarWithNavigationAction(modifier = Modifier.fillMaxWidth(),
                title = stringResource(2131953346),
                navigationAction = {
                    navController.popBackStack()
                })
            Spacer(modifier = Modifier.height(AppDimens.spacing))
        }
    ) { padding ->
        FullPageLoadingWithProgress(
            modifier = Modifier.fillMaxSize().padding(padding),
            { errorState },
            {}
        ) {
            // Receives the collected states as plain values, so every new emission from the view
            // model recomposes this content.
            PinSetupContent(
                pinListState = pinListState,
                entities = pinListState?.paymentAuthPreferencePayments ?: listOf(),
                viewModel = viewModel,
                paymentPreferenceEntities = paymentPreferenceEntities,
                paymentMethods = paymentMethods,
                paymentPreferenceState = paymentPreferenceState
            )
        }
    }
}

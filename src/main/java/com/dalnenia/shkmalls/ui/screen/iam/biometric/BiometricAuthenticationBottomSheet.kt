/*
 * A Compose bottom sheet asks the user to turn on biometric sign-in and passes their choice to
 * BiometricEnableViewModel as input events. The primary button opens a strong-biometric system
 * prompt, and a successful scan sends Enable. The close icon and the "not now" button send Close.
 * The view model's navigation and error flows are copied into local state: an error swaps the
 * message and buttons for an error box. A Home navigation pops the back stack and sets the
 * app-active flag. If the biometric token was retrieved, it first generates a Keystore key, and
 * then the navigation state is cleared.
 */
package com.dalnenia.shkmalls.ui.screen.iam.biometric

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.UserLoginEvent
import com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModel
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.TertiaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import java.util.concurrent.Executor
import javax.crypto.KeyGenerator
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens

@Composable
fun BiometricAuthenticationBottomSheet(
    navController: NavController
) {
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper = koinInject()
    val viewModelOwner =
        requireNotNull(
            LocalViewModelStoreOwner.current
        ) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // The view model is resolved against the current ViewModelStoreOwner. Composables under the
    // same owner that request BiometricEnableViewModel get this same instance.
    val viewModel: BiometricEnableViewModel =
        koinViewModel<BiometricEnableViewModel>(
            viewModelStoreOwner = viewModelOwner
        )
    val appLifeCycleHelper: AppLifecycleHelper = koinInject()

    val coroutineScope = rememberCoroutineScope()
    val navigation = remember { mutableStateOf<BiometricEnableViewModel.BiometricEnableNavigation?>(null) }
    val configuration = LocalConfiguration.current
    // BiometricPrompt needs a FragmentActivity. This cast throws ClassCastException if the sheet
    // is hosted by any other kind of context.
    val context = LocalContext.current as FragmentActivity
    // This starts as false until the flow emits. A Home navigation handled before the first
    // emission therefore skips key generation.
    val isBiometricTokenRetrieved by viewModel.isBiometricTokenRetrieved.collectAsState(initial = false)
    val executor: Executor = ContextCompat.getMainExecutor(context)
    // Only BIOMETRIC_STRONG is allowed, and device credentials are not, so the negative button
    // text is required; build() throws without it.
    val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(stringResource(R.string.main_dashboard_biometric_permission_dialog_authenticate_prompt_msg))
        .setSubtitle(stringResource(R.string.main_dashboard_biometric_permission_dialog_authenticate_prompt_title))
        .setNegativeButtonText(stringResource(R.string.cancel))
        .setAllowedAuthenticators(
            BIOMETRIC_STRONG
        ).build()

    // Only success is overridden. Errors, cancellation and failed scans fall to the base
    // callback's empty methods, so the sheet stays unchanged in those cases.
    val biometricPrompt: BiometricPrompt = BiometricPrompt(
        context,
        executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                // The Enable event is sent from the composition's scope. That scope is cancelled
                // when the sheet leaves composition, so a success arriving afterwards sends
                // nothing.
                coroutineScope.launch {
                    viewModel.createInput(
                        BiometricEnableViewModel.BiometricEnableEvent.Enable
                    )
                }
            }
        })
    val generalError = remember { mutableStateOf<Output.Error?>(null) }

    // The constant key runs this effect once per entry into composition. Each collect is launched
    // in its own coroutine, because collect suspends until its flow ends and a single coroutine
    // would never reach the second one. Both use the remembered scope, so they stop when the sheet
    // leaves composition.
    LaunchedEffect(key1 = "") {
        coroutineScope.launch {
            viewModel.navigation.collect {
                navigation.value = it
            }
        }
        coroutineScope.launch {
            viewModel.error.collect {
                generalError.value = it as? Output.Error
            }
        }
    }

    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.spacing,
                vertical = Dimens.spacing
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            Image(
                painter = painterResource(R.drawable.close_rounded_boottom_sheet),
                contentDescription = "exit_button",
                modifier = Modifier
                    .clickable {
                        viewModel.createInput(
                            BiometricEnableViewModel.BiometricEnableEvent.Close
                        )
                    },
            )
        }

        Spacer(
            modifier =
                Modifier.size(Dimens.spacing)
        )
        H2Text(
            text = stringResource(id = R.string.screen_biometric_enable_header),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            textAlign = TextAlign.Center
        )

        // On GeneralError or NetworkError, only the error box is shown, and the Enable and Not now
        // buttons disappear. The close icon above stays usable in every case.
        when (val output = generalError.value) {
            is Output.Error.GeneralError -> {
                GeneralErrorBottomSheetBox(
                    modifier = Modifier.fillMaxWidth(),
                    items = output.errorCode,
                    title = output.traceId,
                    message = output.message
                )
            }

            is Output.Error.NetworkError -> {
                NetworkErrorBottomSheetBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = output.message
                )
            }

            else -> {
                Body2Text(
                    text = stringResource(id = R.string.screen_biometric_enable_message),
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = Dimens.spacing),
                    textAlign = TextAlign.Center
                )

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
                    horizontalAlignment = Alignment.Start
                ) {

                    PrimaryLargeButtonBottomBar(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = remember(
                            biometricPrompt,
                            promptInfo
                        ) {
                            {
                                biometricPrompt?.authenticate(promptInfo)
                            }
                        },
                        text = stringResource(id = R.string.screen_universal_enable),
                        enabled = true,
                        isLoading = false,
                        startPadding = 0.dp,
                        topPadding = 0.dp,
                        endPadding = 0.dp,
                        bottomPadding = 0.dp,
                    )

                    TertiaryLargeButtonBottomBar(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = remember(
                            firebaseAnalyticsHelper,
                            viewModel
                        ) {
                            {
                                // The analytics event is logged before Close is sent, so it is
                                // recorded even though the sheet is then dismissed through the
                                // view model's navigation.
                                firebaseAnalyticsHelper.logEventWithParams(
                                    UserLoginEvent.AskEnableBioLaterClicked
                                )
                                viewModel.createInput(
                                    BiometricEnableViewModel.BiometricEnableEvent.Close
                                )
                            }
                        },
                        text = stringResource(id = R.string.screen_universal_not_now),
                        buttonEnabled = true,
                        isLoading = false,
                        startPadding = 0.dp,
                        topPadding = 0.dp,
                        endPadding = 0.dp,
                        bottomPadding = 0.dp,
                    )
                }
            }
        }
    }
    navigation.value?.let {
        when(it) {
            BiometricEnableViewModel.BiometricEnableNavigation.Home -> {
                // Key generation happens only when the token flow has reported true. Otherwise the
                // sheet just closes.
                if (isBiometricTokenRetrieved == true) {
                    BiometricAuthHelper.apply {
                        // Keystore key that requires user authentication before use
                        val keyGenParams = KeyGenParameterSpec
                            .Builder(
                                "biometric",
                                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                            )
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true)
                            .build()

                        // Generating through the "AndroidKeyStore" provider stores an AES key in
                        // the Keystore under the alias "biometric". That alias comes from
                        // keyGenParams, which also limits the key to CBC with PKCS7 padding.
                        // Because setUserAuthenticationRequired(true) is set, the key can only be
                        // used after the user authenticates. Generating again with the same alias
                        // replaces the existing entry.
                        val keyGenerator = KeyGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_AES,
                            "AndroidKeyStore"
                        )
                        // init must come before generateKey; calling generateKey on an
                        // uninitialised generator throws IllegalStateException.
                        keyGenerator.init(keyGenParams)
                        keyGenerator.generateKey()
                    }
                }
                // The sheet is removed from the back stack before the app is marked active,
                // whether or not a key was generated.
                navController.popBackStack()
                // This sets the shared app-active flag to true directly on the helper's state
                // holder, which readers of that flag can observe.
                appLifeCycleHelper.isAppActive.value = true
            }
        }
        // Clearing the value means a later emission of Home is treated as new and handled again.
        navigation.value = null
    }
}

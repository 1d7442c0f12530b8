/*
 * Renders the password login screen in Compose and connects it to LoginViewModel, sending it
 * LoginEvent values and reading its state flows. Navigation, error and loading events from the
 * view model are copied into local state holders. The composable body then acts on each one and
 * clears it, which leads to navigation, the biometric prompt or a dialog. On each resume a
 * separate collector waits for a CheckBiometric event, decides whether biometrics can be used, and
 * publishes the answer through AppLifecycleHelper flags and BiometricStatusBus. A successful
 * biometric prompt reports back to the view model as BiometricAuthenticated.
 */
package app.login3

import Df.X0_2
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.login2.LoginError
import app.login2.LoginViewModel
import app.login2.LoginViewModel.LoginEvent
import app.login2.LoginViewModel.LoginNavigationEvent
import app.login2.LoginViewModel.LoginUiState
import app.navigation.AppLifecycleHelper
import app.navigation.OnLifecycleEvent
import app.ui.base.ConfirmActionDialog
import app.ui.base.ErrorBox
import app.ui.base.FillBottomBarButton
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.NoDataActionBox
import app.ui.base.NoticeDialog
import app.ui.base.OutlineBottomBarButton
import app.ui.base.rememberFocusedState
import app.ui.base.topAppBarWithNavigationAction
import app.viewmodel.ErrorState
import app.viewmodel.LoadingEvent
import biometric.BiometricPromptCompat
import biometric.BiometricStatusBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import java.util.concurrent.Executor

/**
 * Displays the password login screen.
 *
 * @param navController Navigation controller used for auth routes.
 * @param onBack Callback triggered when the screen is dismissed.
 */
@Composable
fun PasswordLoginScreen(
    navController: NavController,
    onBack: () -> Unit
) {
    // The view model is resolved through Koin, so every state flow read below and every event sent
    // from this screen go to the same instance.
    val viewModel: LoginViewModel = koinViewModel<LoginViewModel>()

    val uiState by viewModel.uiState.collectAsState()
    val errorState by viewModel.errorState.collectAsState()

    // Shared helper whose biometric flags are read and written by the resume collector below, so
    // other code observing these flags sees the result of this screen's check.
    val lifecycleHelper: AppLifecycleHelper = koinInject<AppLifecycleHelper>()
    val scope = rememberCoroutineScope()

    val password = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val isBiometricChecked by lifecycleHelper.isBiometricChecked.collectAsState()
    val focusManager = LocalFocusManager.current

    val passwordInteractionSource = remember { MutableInteractionSource() }
    val isPasswordFocused by rememberFocusedState(passwordInteractionSource)

    val isPasswordVisible = remember { mutableStateOf(false) }
    // Holds the latest navigation event until the block at the end of the body handles it and
    // resets it to null.
    val navigationEvent = remember { mutableStateOf<LoginNavigationEvent?>(null) }

    val loginState by viewModel.loginState.collectAsState()
    val biometricReady by viewModel.biometricReady.collectAsState()

    // A non-null value hides the whole bottom bar. Confirm and notice errors are cleared straight
    // away, while Action and Message errors stay here and keep the bar hidden.
    val errorEvent = remember { mutableStateOf<ErrorState?>(null) }
    val showConfirmDialog = remember { mutableStateOf(false) }
    val showNoticeDialog = remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // The cast throws ClassCastException if the composition is not hosted in a FragmentActivity,
    // which BiometricPrompt requires.
    val activity = LocalContext.current as FragmentActivity
    // Because the executor is the main executor, the authentication callbacks below run on the
    // main thread.
    val executor: Executor = ContextCompat.getMainExecutor(activity)
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(stringResource(2131952863))
        .setNegativeButtonText(stringResource(2131952862))
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        .build()
    val biometricPrompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Errors are ignored; the password login stays available.
        }

        // Only success is forwarded. The view model learns of it through an event launched in the
        // screen's coroutine scope.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            scope.launch { viewModel.onEvent(LoginEvent.BiometricAuthenticated) }
        }
    })

    val isRefreshing by viewModel.isRefreshing.collectAsState()

    // The primary flag drives the submit button spinner and the secondary flag drives the
    // biometric button spinner, both set from loadingHandler events.
    val isPrimaryLoading = remember { mutableStateOf(false) }
    val isSecondaryLoading = remember { mutableStateOf(false) }

    // Collects navigation events once per resume until the biometric check has run.
    var biometricCheckJob by remember { mutableStateOf<Job?>(null) }

    // Each resume moves keyboard focus back to the password field through the shared
    // FocusRequester.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            focusRequester.requestFocus()
        }
    }

    val label = ""

    // The key never changes, so this effect starts once when the screen enters composition. The
    // collectors are launched in the remembered scope rather than in the effect's own scope.
    LaunchedEffect(label) {
        scope.launch { viewModel.onEvent(LoginEvent.ScreenOpened) }
        scope.launch {
            viewModel.navigationEvent.collect { event ->
                navigationEvent.value = event
            }
        }
        scope.launch {
            viewModel.errorEvents.collect { error ->
                errorEvent.value = error
            }
        }
        scope.launch {
            // Null events are tolerated and change neither loading flag.
            viewModel.loadingHandler.events.collect { event ->
                when (event) {
                    is LoadingEvent.Primary -> isPrimaryLoading.value = event.isLoading
                    is LoadingEvent.Secondary -> isSecondaryLoading.value = event.isLoading
                    null -> Unit
                }
            }
        }
    }

    OnLifecycleEvent { _, lifecycleEvent ->
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            // Any collector left from an earlier resume is cancelled first, so at most one
            // biometric check collector runs at a time.
            biometricCheckJob?.cancel()
            biometricCheckJob = scope.launch {
                // distinctUntilChanged drops consecutive equal events, so a repeated
                // CheckBiometric is handled once per collection.
                viewModel.navigationEvent
                    .distinctUntilChanged()
                    .collect { event ->
                        if (event is LoginNavigationEvent.CheckBiometric) {
                            // The pending flag is set to the opposite of isBiometricChecked, which
                            // is read at the moment the event arrives.
                            if (!isBiometricChecked) {
                                lifecycleHelper.isBiometricCheckPending.value = true
                            } else {
                                lifecycleHelper.isBiometricCheckPending.value = false
                            }
                            val isReady = biometricReady
                            // This is true only when availability and readiness agree. Available
                            // with ready true gives true, unavailable with ready false gives true,
                            // and a null readiness always gives false. For example, available with
                            // ready false fails the second clause.
                            val canUseBiometrics =
                                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                                    !BiometricPromptCompat.isBiometricAvailable() ||
                                    isReady != false) &&
                                    (BiometricPromptCompat.isBiometricAvailable() && isReady == true ||
                                        !BiometricPromptCompat.isBiometricAvailable() && isReady == false)
                            if (!canUseBiometrics) {
                                // Failure only turns biometric login off. A true result leaves
                                // isBiometricEnabled unchanged.
                                lifecycleHelper.isBiometricEnabled.value = false
                            }
                            // The emission is launched on the screen scope, not inside
                            // biometricCheckJob, so the cancel on the next line does not stop it.
                            scope.launch { BiometricStatusBus.emit(canUseBiometrics) }
                            // The collector stops itself after the first CheckBiometric, so later
                            // events are ignored until the next resume starts a new one.
                            biometricCheckJob?.cancel()
                        }
                    }
            }
        }
    }

    Scaffold(
        modifier = X0_2.f(X0_2.i(X0_2.g(Modifier.fillMaxSize())))
            .clickable { focusManager.clearFocus() },
        topBar = {
            topAppBarWithNavigationAction(
                title = "",
                elevation = 0.dp,
                onNavigationClick = {
                    keyboardController?.hide()
                    onBack()
                }
            )
        },
        bottomBar = {
            if (errorEvent.value == null) {
                Column(modifier = X0_2.f(Modifier)) {
                    // Submit is enabled only while the input is Valid and no error state is set.
                    // It hides the keyboard before sending PasswordSubmitTapped.
                    FillBottomBarButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            keyboardController?.hide()
                            scope.launch { viewModel.onEvent(LoginEvent.PasswordSubmitTapped) }
                        },
                        text = stringResource(R.string.cd_password_login_submit),
                        enabled = uiState == LoginUiState.Valid && errorState == null,
                        isFocused = isPasswordFocused,
                        isLoading = isPrimaryLoading.value
                    )

                    // The biometric button appears only when readiness is exactly true. Both false
                    // and null hide it.
                    if (biometricReady == true) {
                        OutlineBottomBarButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { viewModel.onEvent(LoginEvent.BiometricFallbackRequested) },
                            text = stringResource(R.string.cd_password_login_biometric_button),
                            enabled = true,
                            isFocused = isPasswordFocused,
                            topPadding = 0.dp,
                            isLoading = isSecondaryLoading.value
                        )
                    }
                }
            }
        }
    ) { _ ->
        FullPageLoadingWithProgress(
            modifier = Modifier.fillMaxSize(),
            isLoading = { isRefreshing },
            onRetry = {},
            content = {
                PasswordLoginContent(
                    loginState = loginState,
                    errorState = errorState,
                    viewModel = viewModel,
                    passwordInteractionSource = passwordInteractionSource,
                    focusRequester = focusRequester,
                    isPasswordVisible = isPasswordVisible,
                    password = password
                )
            }
        )
    }

    // Each event is handled during composition and then cleared, so a recomposition does not
    // navigate or prompt a second time.
    navigationEvent.value?.let { event ->
        when (event) {
            is LoginNavigationEvent.NavigateBackToMobile -> {
                onBack()
            }

            is LoginNavigationEvent.NavigateToForgotPasswordMobile -> {
                navController.navigate("ForgotPasswordMobileScreen")
            }

            // This case is consumed only by the resume collector, so here it is cleared without
            // any action.
            LoginNavigationEvent.CheckBiometric -> Unit

            is LoginNavigationEvent.ShowBiometricPrompt -> {
                // On API levels below Q this event is dropped without showing anything.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BiometricPromptCompat.authenticate(biometricPrompt, promptInfo)
                }
            }

            // The prompt is shown only on Q or later, with biometrics available and the key still
            // valid. Otherwise the view model is told to fall back to password entry.
            LoginNavigationEvent.LaunchBiometricPrompt -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    BiometricPromptCompat.isBiometricAvailable() &&
                    !BiometricPromptCompat.isKeyInvalidated()
                ) {
                    BiometricPromptCompat.authenticate(biometricPrompt, promptInfo)
                } else {
                    viewModel.onEvent(LoginEvent.FallbackToPassword)
                }
            }

            LoginNavigationEvent.NavigateToRegistrationForm -> {
                navController.navigate("RegistrationFormScreen")
            }
        }
        navigationEvent.value = null
    }

    when (val error = errorEvent.value) {
        is LoginError.ShowConfirm -> {
            // A confirm error is turned into a dialog flag and cleared, which also brings the
            // bottom bar back.
            showConfirmDialog.value = true
            errorEvent.value = null
        }

        is LoginError.ShowNotice -> {
            showNoticeDialog.value = true
            errorEvent.value = null
        }

        is ErrorState.Action -> {
            // Action and Message errors are not cleared here, so their boxes are rebuilt on every
            // recomposition while errorEvent holds them.
            NoDataActionBox(Modifier.fillMaxWidth(), error.title, error.message, error.code)
        }

        is ErrorState.Message -> {
            ErrorBox(Modifier.fillMaxWidth(), null, null, error.message)
        }

        else -> Unit
    }

    if (showConfirmDialog.value) {
        // Dismiss closes the dialog and then reports DialogDismissed. Confirm only sends
        // DialogConfirmed.
        ConfirmActionDialog(
            onDismiss = {
                showConfirmDialog.value = false
                viewModel.onEvent(LoginEvent.DialogDismissed)
            },
            onConfirm = { viewModel.onEvent(LoginEvent.DialogConfirmed) }
        )
    }

    if (showNoticeDialog.value) {
        // The notice dialog is closed only through its dismiss callback and sends no event to the
        // view model.
        NoticeDialog(
            onDismiss = { showNoticeDialog.value = false }
        )
    }
}

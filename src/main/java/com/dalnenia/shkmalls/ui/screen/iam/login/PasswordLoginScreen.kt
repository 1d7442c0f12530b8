/*
 * Renders the password step of sign-in and connects the LoginViewModel's flows to local Compose
 * state, dialogs and navigation. PasswordLoginScreen collects the view model's password, warning,
 * loading, profile and error flows, sends user actions back as LoginEvent values through
 * createInput, and reacts to navigation events by navigating, going back or launching a
 * BiometricPrompt. Errors arrive on one collector. They are either shown inline, which hides the
 * bottom buttons until the password changes, or turned into lock and suspend dialog flags. A
 * lifecycle-bound job listens for LoginSuccess only while the screen is resumed and the app is
 * active, and PasswordLoginContent draws the password field and reports each keystroke back.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import android.os.Build
import android.view.ViewTreeObserver
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable as UserMobileData
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel
import com.dalnenia.shkmalls.ui.base.SecondaryLargeButton as BaseBorderButton
import com.dalnenia.shkmalls.ui.base.BackNavBar as BaseNavBarWithBack
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton as BaseSolidButton
import com.dalnenia.shkmalls.ui.base.GeneralErrorBox
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox as LoadingContainer
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.onLifecycleEvent
import quabenix.InvalidAccountAlert as AccountSuspendedDialog
import quabenix.AccountLockedAlert as LockAccountDialog
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import kotlin.coroutines.resume

@Composable
fun PasswordLoginScreen(navController: NavController, onBack: () -> Unit) {

    val viewModel = koinViewModel<LoginViewModel>()
    val passwordState = viewModel.passwordState.collectAsState()
    val loginWarningState = viewModel.warning.collectAsState()

    val lifecycleHelper = koinInject<AppLifecycleHelper>()

    val coroutineScope = rememberCoroutineScope()
    val passwordText = remember { mutableStateOf("") }
    val passwordFocusRequester = remember { FocusRequester() }

    // App-wide activity flag; when it is false at ON_RESUME no LoginSuccess collector is started,
    // so a success emitted then is not handled by this screen.
    val isEnabled = lifecycleHelper.isAppActive.collectAsState()

    val focusManager = LocalFocusManager.current
    val passwordInteractionSource = remember { MutableInteractionSource() }
    val isFocused = passwordInteractionSource.collectIsFocusedAsState()

    val passwordVisible = remember { mutableStateOf(false) }

    // Holds the latest navigation event until the block near the end of composition acts on it and
    // resets it to null, so each event is handled once.
    val navigationEvent = remember { mutableStateOf<LoginViewModel.LoginNavigation?>(null) }
    val userMobileState = viewModel.userMobileDataDisplayable.collectAsState()
    // Nullable: true shows the secondary Next button, and the same value is passed to loginSuccess
    // to decide on biometric setup.
    val outputState = viewModel.hasBiometricProfile.collectAsState()

    // The error currently shown inline; while it is non-null the bottom bar is empty, and any
    // password edit clears it.
    val inputErrorOutputState = remember { mutableStateOf<Output.Error?>(null) }

    val biometricScreenVisible = remember { mutableStateOf(false) }
    val noBiometricScreenVisible = remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // BiometricPrompt needs a FragmentActivity, so this cast throws ClassCastException if the
    // screen is hosted by any other kind of context.
    val ctx = LocalContext.current as FragmentActivity
    val executor = ContextCompat.getMainExecutor(ctx)

    // Built anew on every recomposition; only strong biometrics are allowed, and because
    // device-credential fallback is not allowed the builder requires the negative button text.
    val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
        setTitle(stringResource(R.string.native_biometric_prompt_title))
        setSubtitle(stringResource(R.string.native_biometric_prompt_sub_title))
        setNegativeButtonText(stringResource(R.string.cancel))
        setAllowedAuthenticators(BIOMETRIC_STRONG)
    }.build()

    val biometricPrompt = BiometricPrompt(
        ctx,
        executor,
        object : BiometricPrompt.AuthenticationCallback() {
            // Authentication errors are ignored
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            }

            // Only the fact of success is forwarded as BiometricLogin; the authentication result
            // itself is not read.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                coroutineScope.launch {
                    viewModel.createInput(LoginViewModel.LoginEvent.BiometricLogin)
                }
            }
        }
    )

    // pageLoading drives the full-page loading overlay that wraps the content.
    val showDetails = viewModel.pageLoading.collectAsState()
    val loginTappedState = remember { mutableStateOf(false) }
    val nextTappedState = remember { mutableStateOf(false) }

    // The job that listens for LoginSuccess; it is started on resume and cancelled on stop, on the
    // next resume and after a success.
    var loginJob by remember { mutableStateOf<Job?>(null) }

    // Decides whether to show biometric setup, then hands the answer to emitBiometricLoginSuccess.
    // Traces: on Android 10+ with biometrics available and biometricEnabled false the answer is
    // false; available and true gives true; unavailable and false gives true; a null flag always
    // gives false. The emit runs in its own coroutine on the screen scope, so cancelling loginJob
    // right after, which is the job that called this, stops further success handling without
    // cancelling the emit.
    fun loginSuccess(biometricEnabled: Boolean?) {
        val showBiometricSetup =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                BiometricAuthHelper.isBiometricAvailable() && biometricEnabled == false
            ) {
                false
            } else {
                (BiometricAuthHelper.isBiometricAvailable() && biometricEnabled == true) ||
                    (!BiometricAuthHelper.isBiometricAvailable() && biometricEnabled == false)
            }
        coroutineScope.launch {
            emitBiometricLoginSuccess(showBiometricSetup)
        }
        loginJob?.cancel()
    }

    val view = LocalView.current
    LaunchedEffect(Unit) {
        // Wait for the first layout pass before requesting focus
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener inside its own callback makes it fire only once, and
                    // the isActive check avoids resuming a continuation that was cancelled when
                    // the composable left.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        // Skips the focus request if the effect was cancelled while it waited for layout.
        if (isActive) {
            passwordFocusRequester.requestFocus()
        }
    }

    // The constant key runs this once per entry into composition. Navigation is collected in a
    // separate launch because the error collect below suspends for as long as that flow lives.
    LaunchedEffect("") {
        coroutineScope.launch {
            viewModel.navigation.collect { navigationEvent.value = it }
        }
        viewModel.error.collect { output ->
            loginTappedState.value = false
            nextTappedState.value = false
            // Every error output resets both tapped flags, but only Output.Error values reach the
            // inline error state.
            if (output is Output.Error) {
                inputErrorOutputState.value = output
            }
        }
    }

    // Keyed on the text, so each edit clears the inline error and brings the bottom buttons back;
    // it also runs once on first composition, when the error is already null.
    LaunchedEffect(passwordText.value) {
        inputErrorOutputState.value = null
    }

    onLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Only while the app is active; the previous job is cancelled first so that
                // repeated resumes never stack LoginSuccess collectors.
                if (isEnabled.value) {
                    loginJob?.cancel()
                    loginJob = coroutineScope.launch {
                        viewModel.navigation.filterIsInstance<LoginViewModel.LoginNavigation.LoginSuccess>().collect {
                            loginSuccess(outputState.value)
                        }
                    }
                }
            }

            // From ON_STOP until the next qualifying ON_RESUME, no LoginSuccess is handled by this
            // screen.
            Lifecycle.Event.ON_STOP -> {
                loginJob?.cancel()
            }

            else -> {

            }
        }
    }

    Scaffold(modifier = Modifier.fillMaxSize().navigationBarsPadding().statusBarsPadding().imePadding()
        .clickable { focusManager.clearFocus() },
        topBar = {
            BaseNavBarWithBack(
                title = "",
                elevation = 0.dp,
                onNavigationAction = {
                    keyboardController?.hide()
                    onBack()
                }
            )
        },
        bottomBar = {
            if(inputErrorOutputState.value == null) {
                // Shown only while no inline error is set; the login button also needs a Valid
                // password state and no active warning.
                Column(modifier = Modifier.imePadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    BaseSolidButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.login_title),
                        onClick = {
                            keyboardController?.hide()
                            coroutineScope.launch {
                                viewModel.createInput(LoginViewModel.LoginEvent.PasswordLogin)
                            }
                        },
                        enabled = passwordState.value is LoginViewModel.PasswordState.Valid && loginWarningState.value == null,
                    )
                    // Shown only for an explicit true; null and false both hide it.
                    if(outputState.value == true){
                        BaseBorderButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.next_button),
                            onClick = { viewModel.createInput(LoginViewModel.LoginEvent.ProceedBiometric) },
                            enabled = true,
                        )
                    }
                }
            }
        },
        content = { paddings ->
            LoadingContainer(
                modifier = Modifier.fillMaxSize(),
                isLoading = { showDetails.value },
                onClickAction = {},
            ) {
                // States are passed as lambdas so their values are read inside the content rather
                // than here.
                PasswordLoginContent(
                    userMobileState = { userMobileState.value },
                    loginWarningState = { loginWarningState.value },
                    viewModel = viewModel,
                    focusRequester = passwordFocusRequester,
                    passwordVisible = passwordVisible,
                    passwordInteractionSource = passwordInteractionSource,
                    passwordText = passwordText
                )
            }
        }
    )

    // Acted on during composition; resetting to null at the end causes one more recomposition in
    // which nothing happens, so each event fires once.
    navigationEvent.value?.let {
        when(it) {
            is LoginViewModel.LoginNavigation.ForgotPassword -> {
                navController.navigate(Screen.ForgotPasswordMobileScreen.route)
            }

            is LoginViewModel.LoginNavigation.Back, is LoginViewModel.LoginNavigation.Dismiss -> {
                onBack()
            }

            is LoginViewModel.LoginNavigation.FirstTimeLoginRegistration -> {
                navController.navigate(Screen.RegistrationFormScreen.route)
            }

            is LoginViewModel.LoginNavigation.NativeBiometricPrompt -> {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                    // The prompt opens only on Android 10+ with biometrics available and the key
                    // still valid; every other case reports ChangedLocalBiometricProfile to the
                    // view model instead.
                    if(BiometricAuthHelper.isBiometricAvailable() && !BiometricAuthHelper.isBiometricKeyInvalidated()){
                        with(BiometricAuthHelper) { biometricPrompt.authenticate(promptInfo) }
                    }else{
                        viewModel.createInput(LoginViewModel.LoginEvent.ChangedLocalBiometricProfile)
                    }
                } else {
                    viewModel.createInput(LoginViewModel.LoginEvent.ChangedLocalBiometricProfile)
                }
            }
            is LoginViewModel.LoginNavigation.ProceedBiometric -> {
                // Unlike the native prompt path, this checks only the OS version, and below
                // Android 10 the event leads to nothing.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                    with(BiometricAuthHelper) { biometricPrompt.authenticate(promptInfo) }
                }
            }

            is LoginViewModel.LoginNavigation.LoginSuccess -> {

            }
        }

        navigationEvent.value = null
    }

    // General and network errors stay on screen until the next output replaces them or the password
    // is edited; the lock and
    // suspend errors are turned into dialog flags and cleared at once.
    when(inputErrorOutputState.value) {
        is Output.Error.GeneralError -> {
            val e = (inputErrorOutputState.value as Output.Error.GeneralError)
            // Only the first element of errorCode is shown; a null errorCode passes null.
            GeneralErrorBox(modifier = Modifier.fillMaxWidth(), errorCode = e.errorCode?.firstOrNull(), traceId = e.traceId, message = e.message)
        }

        is LoginViewModel.LoginOutput.LoginError.SuspendOrDeletedAccountError -> {
            // A suspended or deleted account raises AccountSuspendedDialog through this flag;
            // clearing the error at once brings the bottom bar back and keeps this branch from
            // running again.
            noBiometricScreenVisible.value = true
            inputErrorOutputState.value = null
        }

        is LoginViewModel.LoginOutput.LoginError.LockAccountError -> {
            // A locked account raises LockAccountDialog through biometricScreenVisible, and the
            // error is cleared the same way.
            biometricScreenVisible.value = true
            inputErrorOutputState.value = null
        }

        is Output.Error.NetworkError -> {
            val e = (inputErrorOutputState.value as Output.Error.NetworkError)
            NetworkErrorBox(modifier = Modifier.fillMaxWidth(), message = e.message)
        }

        else -> {

        }

    }

    if(biometricScreenVisible.value) {
        // Forgot password closes the dialog before sending its event; OK leaves the flag set and
        // only sends Back.
        LockAccountDialog(
            onClickForgotPassword = {
                biometricScreenVisible.value = false
                viewModel.createInput(LoginViewModel.LoginEvent.ForgotPassword)
            },
            onClickOK = { viewModel.createInput(LoginViewModel.LoginEvent.Back) },
        )
    }
    // OK only hides the dialog; no event is sent to the view model.
    if(noBiometricScreenVisible.value) AccountSuspendedDialog(onClickOK = { noBiometricScreenVisible.value = false })
}

@Composable
private fun PasswordLoginContent(
    userMobileState: () -> UserMobileData?,
    loginWarningState: () -> LoginViewModel.LoginOutput.LoginWarning?,
    viewModel: LoginViewModel,
    focusRequester: FocusRequester,
    passwordVisible: MutableState<Boolean>,
    passwordInteractionSource: MutableInteractionSource,
    passwordText: MutableState<String>,
) {
    // 16dp horizontal inset, and the spacer keeps the field 12dp below the top bar.
    Column(
        modifier = Modifier.fillMaxSize().padding(start = (16).dp, end = (16).dp)
    ) {
        Spacer(Modifier.height(12.dp))

        // Each keystroke updates the local text and sends InputPassword, so the view model sees
        // every change; the login button's enabled state depends on the passwordState it
        // publishes. The field shows its error style whenever a warning is present, and the mask
        // is removed only when passwordVisible is true.
        OutlinedTextField(
            value = passwordText.value,
            onValueChange = {
                passwordText.value = it
                viewModel.createInput(LoginViewModel.LoginEvent.InputPassword(it))
            },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            isError = loginWarningState() != null,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            interactionSource = passwordInteractionSource,
        )
    }
}

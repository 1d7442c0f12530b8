/*
 * Builds the forgot-password screen where the user enters a mobile number and passes a Turnstile
 * check before requesting a reset. It holds the form's input state here and passes it to
 * ForgotPasswordForm, while a RegisterMobileViewModel obtained through Koin supplies the
 * registration flags, country codes, errors, effects and navigation events. One-time coroutines
 * copy the view model's flows into local Compose state, so the bottom button, the error boxes and
 * the navigation all react to it. A non-null mobile error hides the submit button and shows either
 * an error list or a no-data box under the form.
 */
package app.forgotpassword

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import app.R
import app.config3.Language
import app.forgotpassword.state.BlockLoadState
import app.links.MemberTierHelper
import app.navigation.popIfResumed
import app.overscroll.rememberOverscrollPadding
import app.passwordforgot.RegisterMobileViewModel
import app.passwordforgot.ResendCodeEffect
import app.passwordforgot.TurnstileResetEffect
import app.ui.base.BottomBarButton
import app.ui.base.ErrorListActionBox
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.NoDataActionBox
import app.ui.base.topAppBarWithNavigationAction
import app.ui.modifier.screenContentPadding
import app.ui.modifier.screenInsetsPadding
import app.ui.semantics.screenSemantics
import app.turnstile.rememberTurnstileState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import otp.datastore.PhoneInput

@Composable
fun ForgotPasswordMobileScreen(navController: NavController) {

    // The requester is handed to ForgotPasswordForm and is given focus once, shortly after the
    // screen first appears.
    val focusRequester = remember { FocusRequester() }

    val focusManager = LocalFocusManager.current

    // The form fields are hoisted here so that the form can write them and they survive
    // recomposition. The country picker starts at PhoneInput.HongKong.
    val mobileNumber = remember { mutableStateOf("") }
    val phoneInputCountry = remember { mutableStateOf(PhoneInput.HongKong) }
    val isTncChecked = remember { mutableStateOf(false) }

    val contentPadding = rememberOverscrollPadding()

    // error() throws an IllegalStateException, so the screen cannot be composed without a
    // ViewModelStoreOwner in scope.
    val currentVmStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: RegisterMobileViewModel = koinViewModel(key = null, viewModelStoreOwner = currentVmStoreOwner)

    val coroutineScope = rememberCoroutineScope()
    // Null means there is no blocking error. Any non-null value hides the bottom bar and selects
    // one of the error boxes below.
    val mobileError = remember { mutableStateOf<BlockLoadState?>(null) }
    // Starts as null until the view model's effects flow emits. The form reads this value, and the
    // effect handler below collects the same flow separately.
    val effectCollected = viewModel.effects.collectAsState(null)
    val isTurnstileReset: MutableState<Boolean> = remember { mutableStateOf(false) }
    val isResending: MutableState<Boolean> = remember { mutableStateOf(false) }
    val isRegisterEnabled = viewModel.registerState.collectAsState()
    val isSubmitting = viewModel.isSubmitting.collectAsState()
    // derivedStateOf passes isSubmitting through, so the button recomposes only when the
    // submitting flag actually changes.
    val isLoading = remember {
        derivedStateOf { isSubmitting.value }
    }
    val dialCodeCollected = viewModel.countryCodes.collectAsState()

    val isTurnstileBlocked = remember { mutableStateOf(false) }
    val isLookupLoading: MutableState<Boolean> = remember { mutableStateOf(false) }
    val language = MemberTierHelper.config.language.collectAsState()
    // Turnstile page language; no language selected falls back to English
    val languageKey = when (language.value) {
        Language.ZH_CN -> "zh-cn"
        Language.ZH_TW -> "zh-tw"
        else -> "en"
    }
    val turnstileState = rememberTurnstileState("https://turnstile.example/cloudflare-turnstile/index.html?action=FORGOT_PASSWORD&siteKey=YOUR_TURNSTILE_SITE_KEY&language=$languageKey")

    // The constant key runs this effect once per entry into composition. The launched collector
    // lives in the remembered scope and is cancelled when the screen leaves composition.
    LaunchedEffect("turnstile") {
        coroutineScope.launch {
            // Each emission shows the lookup state for 500 ms, then clears it
            viewModel.loading.collect {
                // Any emission other than true, including null, clears the flag at once. Because
                // the collector suspends during the delay, the next emission is handled only after
                // the 500 ms have passed.
                isLookupLoading.value = it == true
                delay(500L)
                isLookupLoading.value = false
            }
        }
    }

    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // The delay gives the form time to compose and attach the requester before focus is
            // requested.
            delay(200L)
            focusRequester.requestFocus()
        }
        coroutineScope.launch {
            viewModel.events.collect {
                when (it) {
                    RegisterMobileViewModel.RegisterMobileAction.NavigateBack -> {
                        // popIfResumed pops the back stack only when the current entry is resumed,
                        // which keeps a back event from popping twice.
                        navController.popIfResumed()
                    }

                    RegisterMobileViewModel.RegisterMobileAction.NavigateToEmailRequest -> {

                        navController.navigate(route = "ForgotPasswordEmailRequestScreen")
                    }
                }
            }
        }
        coroutineScope.launch {
            viewModel.mobileError.collect {
                // Mirrors the view model's error into local state that the bottom bar and the
                // content slot read.
                mobileError.value = it
            }
        }
        coroutineScope.launch {
            viewModel.effects.collect {
                when (it) {
                    is TurnstileResetEffect -> {
                        // isTurnstileReset goes back to false on any effect that is neither a
                        // reset nor a resend. This collector only ever sets isResending to true.
                        isTurnstileReset.value = true
                    }
                    is ResendCodeEffect -> {
                        isResending.value = true
                    }
                    else -> {
                        isTurnstileReset.value = false
                    }
                }
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .screenInsetsPadding()
            .screenContentPadding()
            .screenSemantics()
            .clickable {
                focusManager.clearFocus()
            },
        topBar = {
            topAppBarWithNavigationAction(
                titleText = stringResource(R.string.forgot_password_title),
                sendAction = { viewModel.onBackClick() }
            )
        },
        bottomBar = {
            if (mobileError.value == null) {
                BottomBarButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.register()
                    },
                    buttonText = stringResource(R.string.forgot_password_password_action),
                    isEnabled = isRegisterEnabled.value,
                    isLoading = isLoading.value
                )
            }

        },
        content = { paddingValues ->
            FullPageLoadingWithProgress(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                dialCode = { "..." },
                retryInfoProvider = { }
            ) {
                // The form receives the hoisted states and the view model directly and updates
                // them itself. This screen only reads them for layout and submission.
                ForgotPasswordForm(
                    contentPadding = contentPadding,
                    viewModel = viewModel,
                    focusManager = focusManager,
                    focusRequester = focusRequester,
                    turnstileState = turnstileState,
                    isTurnstileBlocked = isTurnstileBlocked,
                    dialCode = phoneInputCountry,
                    effectCollected = effectCollected,
                    mobileNumber = mobileNumber,
                    isTncChecked = isTncChecked,
                    isResending = isResending,
                    isTurnstileReset = isTurnstileReset,
                    dialCodeCollected = dialCodeCollected
                )
            }
            when (mobileError.value) {
                is BlockLoadState.ForgotPasswordErrorState -> {
                    // An explicit cast is needed because mobileError.value is read through a
                    // getter and cannot be smart-cast after the is check.
                    val errorState = mobileError.value as BlockLoadState.ForgotPasswordErrorState
                    // Shows the detailed error's messages and style, and its title controls
                    // whether the box's button appears.
                    ErrorListActionBox(
                        modifier = Modifier.fillMaxWidth(),
                        errorInfo = errorState.messages,
                        errorBgColorStyle = errorState.style,
                        buttonVisibility = errorState.title,
                    )
                }
                is BlockLoadState.ErrorState -> {
                    val errorState = mobileError.value as BlockLoadState.ErrorState
                    // The generic error passes only its message, which controls the button's
                    // visibility. Both positional arguments are null.
                    NoDataActionBox(
                        modifier = Modifier.fillMaxWidth(),
                        null,
                        null,
                        buttonVisibility = errorState.message,
                    )
                }
                else -> {
                }
            }
        }
    )
}

/*
 * Builds the Compose screen where a registering user types a new password twice, reads consent and
 * terms text, and submits. User actions such as typing, focus loss, tapping outside the fields,
 * submit and back become PasswordSetupEvent inputs on a Koin-provided view model. The view model's
 * flows (navigation, errors, submit permission, loading and password checks) are mirrored into
 * local Compose state that drives the layout. A navigation event is acted on once during
 * composition and then cleared. setupPasswordEffects does the same flow-to-state wiring as a
 * standalone suspend function, writing into MutableState holders that the caller supplies.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.ui.base.BaseButton
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.iam.PasswordCheckResult
import com.dalnenia.shkmalls.ui.base.BackNavBar as BaseNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox as BlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorBox as ErrorBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.utils.WebViewHelper
import com.dalnenia.shkmalls.utils.annotatedStringResource
import com.dalnenia.shkmalls.utils.appendUrlAnnotation
import org.koin.compose.viewmodel.koinViewModel

/**
 * Waits 200 ms, then animates the list to item index 1 and 20 px further past it, because
 * scrollOffset is measured in pixels.
 */
private suspend fun scrollToItemOneAfterDelay(listState: androidx.compose.foundation.lazy.LazyListState) {
    kotlinx.coroutines.delay(200) // 200ms delay
    listState.animateScrollToItem(1, scrollOffset = 20)
}

/**
 * Waits the same 200 ms, then animates back to the first item with no offset.
 */
private suspend fun scrollToTopAfterDelay(listState: androidx.compose.foundation.lazy.LazyListState) {
    kotlinx.coroutines.delay(200) // 200ms delay
    listState.animateScrollToItem(0) // Scroll to top
}

/**
 * model must be a PasswordSetupViewModelImpl, or the casts throw ClassCastException. The four
 * launches only queue work on scope, so depending on its dispatcher, Fetch can reach the view
 * model before the initial password input is sent or before the collectors subscribe. The function
 * returns once Fetch is sent, and the collectors keep running until scope is cancelled.
 */
suspend fun setupPasswordEffects(
    scope: kotlinx.coroutines.CoroutineScope,
    model: com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel,
    passwordState: MutableState<String>,
    navigationState: MutableState<com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupNavigation>,
    errorState: MutableState<com.dalnenia.shkmalls.share.data.abstract_.Output.Error>,
    reEnterState: MutableState<Boolean>
) {

    // Pass the current password input to the view model
    scope.launch {
        (model as com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl).createInput(
            com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(
                password = passwordState.value,
                isFocus =  true
            )
        )
    }

    // Listen to navigation events
    scope.launch {
        model.navigation.collect { navigation ->
            navigationState.value = navigation
        }
    }

    // Listen to error events
    scope.launch {
        model.uiError.collect { error ->
            errorState.value = error
        }
    }

    // Listen to re-enter password state
    scope.launch {
        // reEnterState is true only while the re-entered password is judged not to match.
        (model as PasswordSetupViewModelImpl).passwordCheckingState.collect { result ->
            reEnterState.value = result == PasswordCheckResult.Incorrect
        }
    }

    // Trigger fetch event
    (model as PasswordSetupViewModelImpl).createInput(
        PasswordSetupViewModel.PasswordSetupEvent.Fetch
    )
}

/**
 * onBack runs only when the view model emits Back, and navController is used only to open the
 * in-app browser.
 */
@Composable
fun SetupPasswordScreen(
    navController: NavController,
    onBack: () -> Unit,
) {

    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition gets
    // the same view model rather than a new one.
    val viewModel = koinViewModel<PasswordSetupViewModel>()

    // The validation checklist and password check flows exist only on the implementation, so
    // binding any other PasswordSetupViewModel would make these casts throw.
    val passwordValidationChecking = (viewModel as PasswordSetupViewModelImpl).passwordValidationCheckingList.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // This uses plain remember, not rememberSaveable, so it starts false and is refilled by the
    // canSubmit collector started in the effect below.
    val allowSubmit = remember { mutableStateOf(false) }
    val passwordValidationResult = (viewModel as PasswordSetupViewModelImpl).passwordCheckingState.collectAsState()
    val pageLoading = viewModel.pageLoading.collectAsState()
    val buttonLoading = viewModel.buttonLoading.collectAsState()
    // Primary with isShow true gives a spinner, and any other ButtonLoading value gives false.
    // Wrapping derivedStateOf in remember makes readers recompose only when the boolean flips.
    val showButtonLoading = remember { derivedStateOf { (buttonLoading.value as? ButtonLoading.Primary)?.isShow == true } }

    val listState = rememberLazyListState()
    // Field texts and the error and focus-history flags survive configuration change and process
    // recreation. The focus requesters, interaction sources, navigation and error states start
    // fresh instead.
    val newPassword = rememberSaveable { mutableStateOf("") }
    val confirmPassword = rememberSaveable { mutableStateOf("") }
    val showErrorOnNewPassword = rememberSaveable { mutableStateOf(false) }
    val showErrorOnConfirmPassword = rememberSaveable { mutableStateOf(false) }

    val newPasswordRequester = remember { FocusRequester() }
    val confirmPasswordRequester = remember { FocusRequester() }
    val hasNewPasswordEverOnFocus = rememberSaveable { mutableStateOf(false) }
    val hasConfirmPasswordEverOnFocus = rememberSaveable { mutableStateOf(false) }
    val localFocusManager = LocalFocusManager.current
    val newPasswordInteractionSource = remember { MutableInteractionSource() }
    val confirmPasswordInteractionSource = remember { MutableInteractionSource() }

    val navigation = remember { mutableStateOf<PasswordSetupViewModel.PasswordSetupNavigation?>(null) }
    val newPasswordOnFocus = newPasswordInteractionSource.collectIsFocusedAsState()
    val confirmPasswordOnFocus = confirmPasswordInteractionSource.collectIsFocusedAsState()
    val currentOnScroll = remember {
        // Becomes true once the first list item has scrolled off the top, and is passed to the
        // input box as isScrolled.
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    val error = remember { mutableStateOf<Error?>(null) }

    // Stays empty until the input box reports an id through onDigitalMembershipIdChange, and is
    // later passed along when opening the in-app browser.
    val digitalMembershipId = remember { mutableStateOf("") }
    val context = LocalContext.current

    // Restores the saved input and mirrors the view model's events into local state
    LaunchedEffect("") {
        viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(newPassword.value))
        coroutineScope.launch {
            viewModel.navigation.collect { navigation.value = it }
        }
        coroutineScope.launch {
            viewModel.uiError.collect { error.value = it }
        }
        coroutineScope.launch {
            // Comparing with true turns any value other than true into false, so allowSubmit is
            // false for false and for null.
            viewModel.canSubmit.collect { allowSubmit.value = it == true }
        }
        // A registered member goes home (the IAM page closes)
        coroutineScope.launch { collectSetupPasswordNavigation(viewModel) }
    }

    // shortUrl is the visible text of the marketing link, and it is inserted as the consent
    // string's single format argument.
    val shortUrl = stringResource(R.string.mg_shkmalls_shortUrl)
    val marketingConsentOptions = annotatedStringResource(
        stringId = R.string.mg_setPassword_marketingConsent,
        arrayOf(
            AnnotatedString.Builder().apply {
                appendUrlAnnotation(
                    append = this,
                    mainText = shortUrl,
                    URLAnnotationKey = "marketingConsent",
                )
            }.toAnnotatedString()
        ),
    )

    // The two link arguments fill the string's format placeholders in order, tnc first and pic
    // second, and each link carries its own annotation key.
    val tncPicSection = annotatedStringResource(
        R.string.mg_setPassword_tncAndPic,
        arrayOf(
            AnnotatedString.Builder().apply {
                appendUrlAnnotation(
                    append = this,
                    mainText = stringResource(R.string.registration_tnc),
                    URLAnnotationKey = "tnc"
                )
            }.toAnnotatedString(),
            AnnotatedString.Builder().apply {
                appendUrlAnnotation(
                    append = this,
                    mainText = stringResource(R.string.registration_pic),
                    URLAnnotationKey = "pic"
                )
            }.toAnnotatedString()
        )
    )

    // This activity is only needed by handleNavToInAppBrowser further down.
    val activity = findBaseActivity(LocalContext.current)

    // Runs on first composition and on every focus change. Gaining focus scrolls to the last item:
    // with 5 items it targets index 4, and with none, -1 is coerced to 0. Losing focus with text
    // present checks the re-entered password with focus false. An empty field is skipped, so a
    // fresh screen sends nothing here, while text restored after recreation is checked right away.
    LaunchedEffect(confirmPasswordOnFocus.value) {
        if (confirmPasswordOnFocus.value) {
            // Keeps the confirm password field visible above the keyboard
            coroutineScope.launch {
                listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
            }
        } else if (confirmPassword.value.isNotEmpty()) {
            viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword(confirmPassword.value, false))
        }
    }

    // The new password field follows the same rule: it is validated only when focus is lost and
    // only if it is non-empty.
    LaunchedEffect(newPasswordOnFocus.value) {
        if (!newPasswordOnFocus.value && newPassword.value.isNotEmpty()) {
            coroutineScope.launch {
                viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(newPassword.value, false))
            }
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The Unit key keeps a single repeatOnLifecycle call. It stays suspended until the lifecycle
    // is destroyed or the effect leaves composition, and relaunches its block on each move to
    // STARTED.
    LaunchedEffect(Unit) {
        // Fetch is sent every time the screen reaches STARTED again, for example on return from
        // the in-app browser, and not just once.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.Fetch)
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding()
            .clickable {
                // Tapping outside the fields dismisses the keyboard and validates the input
                localFocusManager.clearFocus()
                // Unlike the focus effects, a tap here sends both checks even when the fields are
                // empty.
                viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(newPassword.value, false))
                viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword(confirmPassword.value, false))
            },
        topBar = {
            BaseNavBar(
                title = stringResource(R.string.mg_setPassword_toolbarTitle),
                elevation = 0.dp,
                onNavigationAction = {
                    viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.Back)
                },
            )
        },
        bottomBar = {
            if (error.value == null) {
                // The button is hidden while an error box is shown. Its enabled state follows
                // canSubmit, and its spinner follows primary button loading.
                BaseButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        localFocusManager.clearFocus()
                        viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.Submit)
                    },
                    text = stringResource(R.string.mg_common_submit),
                    enabled = allowSubmit.value,
                    isLoading = showButtonLoading.value,
                )


            }
        },
    ) { paddingValues ->
        BlockLoadingBox(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
            { pageLoading.value },
            {},
        ) {
            // Text changes are sent with the event's default focus argument, while focus loss
            // sends false. onConfirmPressed submits without clearing focus, unlike the bottom
            // button.
            SetupPasswordInputBox(
                listState = listState,
                newPassword = newPassword,
                onNewPasswordChange = {
                    viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(it))
                },
                onConfirmPasswordChange = {
                    viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword(it))
                },
                confirmPassword = confirmPassword,
                passwordValidationResult = passwordValidationResult.value,
                newPasswordFocusRequester = newPasswordRequester,
                confirmPasswordFocusRequester = confirmPasswordRequester,
                newPasswordInteractionSource = newPasswordInteractionSource,
                confirmPasswordInteractionSource = confirmPasswordInteractionSource,
                newPasswordOnFocus = newPasswordOnFocus.value,
                confirmPasswordOnFocus = confirmPasswordOnFocus.value,
                showErrorOnNewPassword = showErrorOnNewPassword,
                showErrorOnConfirmPassword = showErrorOnConfirmPassword,
                hasNewPasswordEverOnFocus = hasNewPasswordEverOnFocus,
                hasConfirmPasswordEverOnFocus = hasConfirmPasswordEverOnFocus,
                onNextRequestFocus = {
                    confirmPasswordRequester.requestFocus()
                },
                onConfirmPressed = {
                    viewModel.createInput(PasswordSetupViewModel.PasswordSetupEvent.Submit)
                },
                marketingConsentOptions = marketingConsentOptions,
                tncPicSection = tncPicSection,
                context = context,
                onDigitalMembershipIdChange = {
                    digitalMembershipId.value = it
                },
                passwordValidationChecking = passwordValidationChecking.value,
                isScrolled = currentOnScroll.value,
                viewModel = viewModel,
            )
        }

        // GeneralError shows only the first error code, which is null when the list is null or
        // empty. A null error, or any other type, draws nothing.
        when (val localError = error.value) {
            is Error.GeneralError -> {
                ErrorBox(
                    modifier = Modifier
                        .fillMaxWidth(),
                    errorCode = localError.errorCode?.firstOrNull(),
                    traceId = localError.traceId,
                    message = localError.message,
                )
            }

            is Error.NetworkError -> {
                NetworkErrorBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = localError.message,
                )
            }

            else -> {}
        }
    }

    // The event is acted on during composition and then cleared, so a later recomposition does not
    // repeat it; a new emission sets it again. Home takes no action in this block.
    if (navigation.value != null) {
        when (val localNavigation = navigation.value) {
            is PasswordSetupViewModel.PasswordSetupNavigation.Back -> onBack()
            is PasswordSetupViewModel.PasswordSetupNavigation.Home -> {}
            is PasswordSetupViewModel.PasswordSetupNavigation.InappBrowser -> {
                // digitalMembershipId is passed as it stands, so it is still empty if the input
                // box never reported an id.
                WebViewHelper.handleNavToInAppBrowser(
                    digitalMembershipId.value,
                    localNavigation.url,
                    false,
                    navController,
                    activity,
                )
            }

            null -> {}
        }
        navigation.value = null
    }
}

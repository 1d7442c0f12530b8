/*
 * Renders the password setup step of sign-up: two password fields, consent and terms flags with
 * linked text, and a continue button. Field text, visibility and flags live in saveable local
 * state, while the view model supplies validation errors, title, button flag, loading and error
 * flows. User actions go back to it as SignUpAction values passed to handleInput. One-off effects
 * are copied into local state and consumed at the end of each composition.
 */
package app.residential

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.e_2
import browser.createLinkHandler
import com.dalnenia.shkmalls.utils.UrlRouter
import common.AppNavigator
import common.RepeatOnStartEffect
import common.Route
import common.annotatedStringResource
import common.appendLink
import components.AppTopBar
import components.ContentContainer
import components.ErrorMessage
import components.ErrorState
import components.PrimaryButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import model.ForgotPasswordErrorState
import org.koin.androidx.compose.koinViewModel
import app.iam.passwordsetup.SignUpState
import app.iam.passwordsetup.SignUpState.SignUpAction
import app.iam.passwordsetup.SignUpState.SignUpEffect
import viewmodel.SignUpViewModel

/**
 * Top-level and never assigned in this file; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var job: Job

/**
 * navController is used only when opening an in-app browser effect, and onBack runs when the view
 * model emits Close.
 */
@Composable
fun SetupPasswordScreen(
    navController: e_2,
    onBack: () -> Unit
) {
    // Koin resolves the instance as SignUpState, but every handleInput call casts it to
    // SignUpViewModel, so the bound instance must be that class or the cast throws
    // ClassCastException.
    val viewModel: SignUpState = koinViewModel()
    val passwordError = viewModel.passwordState.collectAsState()
    val scope = rememberCoroutineScope()

    val loading = remember { mutableStateOf(false) }
    val progress = viewModel.title.collectAsState()
    val buttonState = viewModel.buttonState.collectAsState()
    val focusRequester = viewModel.focusRequester.collectAsState()
    // Mirrors the collected value; the continue button reads it as its enabled flag.
    val buttonEnabled = remember { derivedStateOf { focusRequester.value } }
    val listState = rememberLazyListState()

    // Saveable so entered text and flags survive configuration changes, whereas FocusRequester and
    // interaction sources below are kept with plain remember.
    val password = rememberSaveable { mutableStateOf("") }
    val confirmPassword = rememberSaveable { mutableStateOf("") }
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val confirmPasswordVisible = rememberSaveable { mutableStateOf(false) }
    val passwordFocusRequester = remember { FocusRequester() }
    val confirmPasswordFocusRequester = remember { FocusRequester() }
    val marketingConsentChecked = rememberSaveable { mutableStateOf(false) }
    val termsAccepted = rememberSaveable { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    val passwordInteractionSource = remember { MutableInteractionSource() }
    val confirmPasswordInteractionSource = remember { MutableInteractionSource() }
    // Holds at most one pending effect; the handler at the end of the composable resets it to null
    // after acting on it.
    val effect = remember { mutableStateOf<SignUpEffect?>(null) }
    val passwordFocused = passwordInteractionSource.collectIsFocusedAsState()
    val confirmPasswordFocused = confirmPasswordInteractionSource.collectIsFocusedAsState()
    // Becomes true once the list is scrolled past its first item, for example after the confirm
    // field gains focus and item 1 is scrolled into view.
    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val errorState = remember { mutableStateOf<ForgotPasswordErrorState?>(null) }
    // Title of the page opened from a clicked link
    val linkTitle = remember { mutableStateOf("") }
    val context = LocalContext.current

    // Observe states from view model
    LaunchedEffect("") {
        // The constant key runs this block once per entry into composition. The collectors run in
        // the composition-bound scope, so they stop when the screen leaves composition.
        scope.launch {
            (viewModel as SignUpViewModel).handleInput(SignUpAction.ValidatePassword(password.value, true))
        }
        // The same flow is collected a second time in RepeatOnStartEffect for navigation; here
        // every emission is kept for the handler at the end.
        scope.launch { viewModel.effects.collect { effect.value = it } }
        scope.launch { viewModel.errorState.collect { errorState.value = it } }
        // Comparing with true treats any non-true value, null included, as not loading.
        scope.launch { viewModel.isLoading.collect { loading.value = it == true } }
        (viewModel as SignUpViewModel).handleInput(SignUpAction.Initialize)
    }

    // appendLink tags each link text (marketingConsent, tnc, pic), and the tagged parts are
    // inserted as arguments into the formatted resource strings.
    val marketingConsentLink = stringResource(2131953356)
    val marketingConsentText = annotatedStringResource(
        2131953355,
        buildAnnotatedString { appendLink(marketingConsentLink, "marketingConsent") }
    )
    val termsLink = stringResource(2131953372)
    val termsPart = buildAnnotatedString { appendLink(termsLink, "tnc") }
    val privacyLink = stringResource(2131953371)
    val privacyPart = buildAnnotatedString { appendLink(privacyLink, "pic") }
    val termsText = annotatedStringResource(2131953369, termsPart, privacyPart)
    // Passed to UrlRouter.open when an InappBrowser effect arrives.
    val linkHandler = createLinkHandler(LocalContext.current)

    // Keep the confirm password field visible while it is focused
    LaunchedEffect(confirmPasswordFocused.value) {
        // The key is false on first composition, so the else branch also runs once on entry,
        // scrolling to the top and sending a confirm validation with false.
        if (confirmPasswordFocused.value) {
            scope.launch {
                delay(200L)
                // Puts item 1 at the top of the viewport, 20 px into the item, after 200 ms.
                listState.animateScrollToItem(1, 20)
            }
        } else {
            scope.launch {
                delay(200L)
                listState.animateScrollToItem(0, 0)
            }
            scope.launch {
                (viewModel as SignUpViewModel).handleInput(
                    SignUpAction.ValidateConfirmPassword(confirmPassword.value, false)
                )
            }
        }
    }

    // Validate the password once its field loses focus
    LaunchedEffect(passwordFocused.value) {
        // This also runs on first composition, so a second password validation, with false,
        // follows the one sent with true above.
        if (!passwordFocused.value) {
            scope.launch {
                (viewModel as SignUpViewModel).handleInput(SignUpAction.ValidatePassword(password.value, false))
            }
        }
    }

    // Restarted on every lifecycle start. distinctUntilChanged drops consecutive equal effects,
    // and only Open navigates, to Route.Main, which the effect handler below deliberately ignores.
    RepeatOnStartEffect { lifecycleScope, _ ->
        lifecycleScope.launch {
            viewModel.effects.distinctUntilChanged().collect { value ->
                if (value is SignUpEffect.Open) {
                    AppNavigator.navigate(Route.Main)
                }
            }
        }
    }

    // The clickable modifier clears focus on a tap anywhere, which makes the focus effects above
    // validate whichever field was focused.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding()
            .clickable { focusManager.clearFocus() },
        topBar = {
            AppTopBar(
                title = stringResource(2131953354),
                elevation = 0.dp,
                onBackClick = { (viewModel as SignUpViewModel).handleInput(SignUpAction.Back) }
            )
        },
        bottomBar = {
            if (errorState.value == null) {
                // Hidden while an error state is shown. Focus is cleared before ContinueSignup, so
                // blur validation is launched as well.
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    {
                        focusManager.clearFocus()
                        (viewModel as SignUpViewModel).handleInput(SignUpAction.ContinueSignup)
                    },
                    stringResource(2131953367),
                    loading.value,
                    enabled = buttonEnabled.value
                )
            }
        }
    ) { paddingValues ->
        ContentContainer(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
            { buttonState.value },
            {}
        ) {
            // The child receives the same MutableState objects, so its edits update this screen's
            // state directly.
            PasswordScreenContent(
                listState,
                passwordVisible,
                password,
                viewModel,
                passwordFocused,
                passwordError,
                confirmPasswordVisible,
                progress,
                confirmPassword,
                confirmPasswordFocused,
                marketingConsentChecked,
                marketingConsentText,
                context,
                termsAccepted,
                termsText,
                isScrolled,
                passwordInteractionSource,
                passwordFocusRequester,
                confirmPasswordInteractionSource,
                confirmPasswordFocusRequester,
                linkTitle
            )
        }
        // Message shows the title, messages and button text, Simple shows one message, and any
        // other value, null included, shows nothing.
        when (val error = errorState.value) {
            is ForgotPasswordErrorState.Message -> ErrorState(
                Modifier.fillMaxWidth(),
                error.messages,
                error.buttonText,
                error.title
            )
            is ForgotPasswordErrorState.Simple -> ErrorMessage(Modifier.fillMaxWidth(), null, null, error.message)
            else -> Unit
        }
    }

    // Handle navigation side effects
    if (effect.value != null) {
        // Runs during composition. Resetting to null afterwards makes each stored effect act once,
        // even when this composable recomposes again.
        when (val value = effect.value) {
            is SignUpEffect.Close -> onBack()
            is SignUpEffect.Open -> Unit
            is SignUpEffect.InappBrowser -> UrlRouter.open(
                linkTitle.value,
                value.url,
                false,
                navController,
                linkHandler,
                null
            )
            // Needed because the when subject is nullable; a null value has no action.
            null -> Unit
        }
        effect.value = null
    }
}

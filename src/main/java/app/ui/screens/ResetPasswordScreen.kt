/*
 * Builds the password-change form: three password fields whose text lives in local Compose state,
 * while ResetPasswordViewModel supplies each field's state, the submit button's enabled and
 * loading flags, errors and one-shot navigation events. Each edit and each focus change sends the
 * field's text plus its focus flag to handleInput. A non-null error state hides the submit bar and
 * draws an error box. Events arriving from the view model are turned into navigation calls and
 * then reset to null.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.R
import app.iam.PasswordValidationState
import app.pincode.ui.PasswordStrength
import app.resetpassword.ResetPasswordViewModel
import app.support.ErrorState
import app.theme.AppDimens
import app.ui.base.BottomBarButton
import app.ui.base.ElevatedSurface
import app.ui.base.ErrorBox
import app.ui.base.ErrorListBox
import app.ui.base.PasswordTextField
import app.ui.base.TopBar
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The when has no else branch, so it must name every PasswordValidationState case; adding a case
 * elsewhere stops this from compiling until it is mapped here.
 */
fun PasswordValidationState.toPasswordStrength(): PasswordStrength =
    when (this) {
        PasswordValidationState.ValidatedState -> PasswordStrength.Incorrect
        PasswordValidationState.FailedState    -> PasswordStrength.Default
        PasswordValidationState.PendingState   -> PasswordStrength.Correct
    }

@Composable
fun ResetPasswordScreen(navController: NavController) {

    val focusManager = LocalFocusManager.current
    // Koin scopes this view model to the navigation entry, so its flows outlive recompositions,
    // while the text fields below reset with the composition.
    val resetPasswordViewModel: ResetPasswordViewModel = koinViewModel()
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    var oldPasswordInput by remember {
        mutableStateOf("")
    }
    var newPasswordInput by remember {
        mutableStateOf("")
    }
    var newPasswordReEnterInput by remember {
        mutableStateOf("")
    }

    var showOldPassword by remember { mutableStateOf(false) }
    var showNewPassword by remember { mutableStateOf(false) }
    var showReEnterPassword by remember { mutableStateOf(false) }

    val oldPasswordFocusRequester = remember { FocusRequester() }
    val newPasswordFocusRequester = remember { FocusRequester() }
    val reEnterPasswordFocusRequester = remember { FocusRequester() }

    val oldPasswordInteractionSource = remember { MutableInteractionSource() }
    // Focus interactions from the field's interaction source become a Boolean state; the focus
    // effects further down are keyed on it.
    val isOldPasswordFocused by oldPasswordInteractionSource.collectIsFocusedAsState()
    val newPasswordInteractionSource = remember { MutableInteractionSource() }
    val isNewPasswordFocused by newPasswordInteractionSource.collectIsFocusedAsState()
    val reEnterPasswordInteractionSource = remember { MutableInteractionSource() }
    val isReEnterPasswordFocused by reEnterPasswordInteractionSource.collectIsFocusedAsState()

    val newPasswordState by resetPasswordViewModel.newPasswordState.collectAsState()
    val reEnterPasswordState by resetPasswordViewModel.reEnterPasswordState.collectAsState()
    val enterPasswordButtonEnabled by resetPasswordViewModel.enterPasswordButtonEnabled.collectAsState()
    // collectAsState needs an initial value here, so validationState is null until the flow first
    // emits; only the old-password field receives it.
    val validationState by resetPasswordViewModel.validationStateFlow.collectAsState(initial = null)

    // While this is non-null, the submit bar is hidden and the error box below is drawn.
    var errorDialogState by remember { mutableStateOf<ErrorState?>(null) }
    var event by remember { mutableStateOf<ResetPasswordViewModel.PasswordEvent?>(null) }

    val oldPasswordState by resetPasswordViewModel.oldPasswordState.collectAsState()
    val loading by resetPasswordViewModel.loadingState.collectAsState()

    val isLoading by remember { derivedStateOf { loading } }
    val isScrolled by remember {
        // True once the list leaves its top, for example index 0 with an offset of 12 px; TopBar
        // uses it for isElevated.
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }
    // Reading this in the bottom bar makes its flag flip for the length of each drag or fling.
    val isScrolling by remember { derivedStateOf { listState.isScrollInProgress } }

    // Keyed on Unit, so it runs once per entry into composition: it primes the new-password check
    // with empty text and focus true, starts collectors for events and error state on the
    // composition scope, then sends ClearInput.
    LaunchedEffect(Unit) {
        scope.launch {
            resetPasswordViewModel.handleInput(
                ResetPasswordViewModel.PasswordInput.InputNewPassword(newPasswordInput, true)
            )
        }

        scope.launch {
            // Each emitted event is copied into local state, where the block at the end of the
            // function consumes it.
            resetPasswordViewModel.passwordEventsStateFlow.collect {
                event = it
            }
        }

        scope.launch {
            // Whatever getPasswordState emits replaces errorDialogState, including null, which
            // brings the submit bar back.
            resetPasswordViewModel.getPasswordState().collect { state ->
                errorDialogState = state
            }
        }

        resetPasswordViewModel.handleInput(ResetPasswordViewModel.PasswordInput.ClearInput)
    }

    // Each field is revalidated whenever its focus changes
    LaunchedEffect(isOldPasswordFocused) {
        // On first composition the key is false, so this also fires once with empty text and focus
        // false before the user touches the field.
        resetPasswordViewModel.handleInput(
            ResetPasswordViewModel.PasswordInput.InputCurrentPassword(oldPasswordInput, isOldPasswordFocused)
        )
    }
    LaunchedEffect(isNewPasswordFocused) {
        resetPasswordViewModel.handleInput(
            ResetPasswordViewModel.PasswordInput.InputNewPassword(newPasswordInput, isNewPasswordFocused)
        )
    }
    LaunchedEffect(isReEnterPasswordFocused) {
        resetPasswordViewModel.handleInput(
            ResetPasswordViewModel.PasswordInput.ReEnterPassword(newPasswordReEnterInput, isReEnterPasswordFocused)
        )
    }

    // Tapping outside the fields clears focus, which restarts the focus effects and resends each
    // field that lost focus with the flag false.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding()
            .clickable { focusManager.clearFocus() },
        topBar = {
            val title = stringResource(R.string.reset_password)
            TopBar(
                title = title,
                onBackClick = { resetPasswordViewModel.onBackClick() },
                isElevated = isScrolled
            )
        },
        bottomBar = {
            if (errorDialogState == null) {
                ElevatedSurface(
                    Modifier.fillMaxWidth(),
                    !isScrolling,
                    AppDimens.horizontalPadding,
                    AppDimens.horizontalPadding,
                    AppDimens.horizontalPadding,
                    AppDimens.bottomPadding
                ) {
                    // Clearing focus restarts the focused field's effect on the next
                    // recomposition, which sends its text again with focus false.
                    BottomBarButton(
                        enabled = enterPasswordButtonEnabled,
                        isLoading = isLoading,
                        onClick = {
                            focusManager.clearFocus()
                            resetPasswordViewModel.onSubmitClick()
                        }
                    )
                }
            }
        }
    ) { padding ->
        Image(
            painter = painterResource(R.drawable.background),
            contentDescription = "background",
            modifier = Modifier.fillMaxSize().clipToBounds(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
        // The error box is placed after this list in the content lambda, so it is drawn over the
        // fields.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            state = listState,
            contentPadding = PaddingValues(horizontal = AppDimens.horizontalPadding)
        ) {
            item {
                // The typed text is stored locally first and shown from there; the view model
                // receives the same text plus the current focus flag, and only its
                // oldPasswordState and validationState are fed back.
                PasswordTextField(
                    value = oldPasswordInput,
                    onValueChange = {
                        oldPasswordInput = it
                        resetPasswordViewModel.handleInput(
                            ResetPasswordViewModel.PasswordInput.InputCurrentPassword(it, isOldPasswordFocused)
                        )
                    },
                    state = oldPasswordState,
                    validationState = validationState,
                    passwordVisible = showOldPassword,
                    onVisibilityChange = { showOldPassword = it },
                    interactionSource = oldPasswordInteractionSource,
                    focusRequester = oldPasswordFocusRequester,
                    keyboardActions = KeyboardActions(onNext = { newPasswordFocusRequester.requestFocus() })
                )
            }
            // Same flow as above, but this field gets no validationState, only newPasswordState.
            item {
                PasswordTextField(
                    value = newPasswordInput,
                    onValueChange = {
                        newPasswordInput = it
                        resetPasswordViewModel.handleInput(
                            ResetPasswordViewModel.PasswordInput.InputNewPassword(it, isNewPasswordFocused)
                        )
                    },
                    state = newPasswordState,
                    passwordVisible = showNewPassword,
                    onVisibilityChange = { showNewPassword = it },
                    interactionSource = newPasswordInteractionSource,
                    focusRequester = newPasswordFocusRequester,
                    keyboardActions = KeyboardActions(onNext = { reEnterPasswordFocusRequester.requestFocus() })
                )
            }
            // The confirmation text goes to the view model as ReEnterPassword; comparing it with
            // the new password is left to the view model.
            item {
                PasswordTextField(
                    value = newPasswordReEnterInput,
                    onValueChange = {
                        newPasswordReEnterInput = it
                        resetPasswordViewModel.handleInput(
                            ResetPasswordViewModel.PasswordInput.ReEnterPassword(it, isReEnterPasswordFocused)
                        )
                    },
                    state = reEnterPasswordState,
                    passwordVisible = showReEnterPassword,
                    onVisibilityChange = { showReEnterPassword = it },
                    interactionSource = reEnterPasswordInteractionSource,
                    focusRequester = reEnterPasswordFocusRequester,
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
                )
            }
        }

        // Binding to errorState gives a smart-cast snapshot of the delegated state; the list
        // variant passes messages, action and title, while the single variant passes null for
        // action and title.
        when (val errorState = errorDialogState) {
            is ErrorState.ErrorList -> {
                ErrorListBox(Modifier.fillMaxWidth(), errorState.messages, errorState.action, errorState.title)
            }

            is ErrorState.Error -> {
                ErrorBox(Modifier.fillMaxWidth(), null, null, errorState.message)
            }

            else -> {}
        }
    }

    // This runs during composition, so each event triggers navigation on the composition where it
    // arrives.
    if (event != null) {
        when (event) {
            ResetPasswordViewModel.PasswordEvent.ShowErrorEvent -> {
                navController.popBackStack()
            }

            ResetPasswordViewModel.PasswordEvent.NavigateBackEvent -> {
                navController.navigate("ForgotPasswordMobileScreen")
            }

            ResetPasswordViewModel.PasswordEvent.PasswordSavedEvent -> {
                navController.navigate("SuccessfulResetPasswordScreen")
            }

            null -> Unit
        }
        // Resetting to null marks the event as handled, so later recompositions do not navigate a
        // second time for the same emission.
        event = null
    }
}

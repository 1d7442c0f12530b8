/*
 * A Compose screen for editing the profile email, wired to an EmailEntryState view model obtained
 * from Koin. The view model supplies the stored email, the save-enabled flag and a loading flag,
 * and it emits navigation and dialog events. The screen keeps the typed text locally, prefills it
 * once from the view model, and asks the view model to validate it each time the field loses
 * focus. Navigation and dialog events are saved in local state and acted on during composition:
 * they can pop the back stack, open the login route, show error or message dialogs, or turn into
 * the leave-confirmation dialog.
 */
package app.ui.editprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import components.AppTopBar
import components.ConfirmDialog
import components.ErrorDialog
import components.LoadingContainer
import components.MessageDialog
import components.PrimaryButton
import kotlinx.coroutines.launch
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import org.koin.androidx.compose.koinViewModel
import app.account.state.EmailEntryState
import profile.EmailInput
import routes.MainRoute
import state.BlockLoadState
import app.theme.ThemeColors

/**
 * Диалог подтверждения выхода с экрана без сохранения.
 */
@Composable
fun LeaveDialog(message: String, onClickStay: () -> Unit, onClickLeave: () -> Unit) {
    ConfirmDialog("", message, 2131952141, 2131952142, onClickStay, onClickLeave)
}

/**
 * Экран редактирования email профиля: проверка при потере фокуса и сохранение.
 */
@Composable
fun EditProfile(navigator: NavController, onBack: () -> Unit) {
    val viewModel = koinViewModel<EmailEntryState>()
    val scope = rememberCoroutineScope()
    val profileEmail by viewModel.email.collectAsState()
    val canSave by viewModel.canSave.collectAsState()
    // The error flag is saveable and survives recreation, but emailInput below uses plain
    // remember. After recreation the field starts empty and the prefill effect fills it again from
    // profileEmail.
    var emailError by rememberSaveable { mutableStateOf(false) }
    val configurationState by viewModel.isLoading.collectAsState()
    var blockState by remember { mutableStateOf<BlockLoadState?>(null) }
    var navEvent by remember { mutableStateOf<EmailEntryState.NavEvent?>(null) }
    var emailInput by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    var showLeaveDialog by remember { mutableStateOf(false) }
    // This stays false until the prefill effect has run, so the focus effect's first run
    // (unfocused at start) does not validate the empty field.
    var emailLoaded by remember { mutableStateOf(false) }

    // The collectors run in the remembered scope, so they stay active for as long as the screen is
    // composed, not just for this effect.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.navEvents.collect { event ->
                if (event == EmailEntryState.NavEvent.RequireLogin) {
                    // RequireLogin is routed here and never stored in navEvent, so its branch in
                    // the when below does nothing.
                    NavDispatcher.navigate(NavRoute.Open(null), MainRoute.login)
                } else {
                    navEvent = event
                }
            }
        }
        scope.launch {
            // Each new dialog event replaces whatever block state is currently shown.
            viewModel.dialogEvents.collect { blockState = it }
        }
    }
    // Validate the email once the field loses focus
    LaunchedEffect(isFocused) {
        if (emailLoaded && !isFocused) {
            // isFocused is always false at this point. The collect call suspends until focus
            // changes, which restarts this effect and cancels the old collector; each blur
            // therefore starts a fresh validation and subscription.
            viewModel.validate(EmailInput(emailInput, isFocused))
            viewModel.validationResult.collect {
                emailError = it is EmailEntryState.ValidationResult.Invalid
            }
        }
    }
    // Prefill the field with the profile email once it is known
    LaunchedEffect(profileEmail) {
        // This prefills only while the field is empty. If the user clears the field and
        // profileEmail later emits a new value, that value overwrites the field.
        if (emailInput.isEmpty()) {
            emailInput = if (profileEmail.isEmpty()) "" else profileEmail
            emailLoaded = true
        }
    }

    if (showLeaveDialog) {
        LeaveDialog(
            message = stringResource(2131952140),
            onClickStay = { showLeaveDialog = false },
            onClickLeave = { onBack() },
        )
    }

    // Tapping anywhere outside the field clears focus without a ripple, which triggers the blur
    // validation above.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background, RectangleShape)
            .systemBarsPadding()
            .imePadding()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { focusManager.clearFocus() },
        topBar = {
            AppTopBar(
                title = stringResource(2131952144),
                elevation = 0.dp,
                onBackClick = { viewModel.onBackClick() },
            )
        },
        bottomBar = {
            PrimaryButton(
                Modifier.fillMaxWidth(),
                {
                    // Clearing focus first makes the field blur, so validation is triggered
                    // alongside the save.
                    focusManager.clearFocus()
                    scope.launch { viewModel.save() }
                },
                stringResource(2131952143),
                canSave,
                false,
            )
        },
    ) { padding ->
        LoadingContainer(
            Modifier.fillMaxSize().padding(padding),
            { configurationState },
            {},
        ) {
            // This shares interactionSource with the focus tracking that drives validation.
            OutlinedTextField(
                value = emailInput,
                onValueChange = { emailInput = it },
                modifier = Modifier.fillMaxWidth(),
                isError = emailError,
                singleLine = true,
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                interactionSource = interactionSource,
            )
        }
    }

    if (navEvent != null) {
        when (navEvent) {
            // The event is handled during composition and reset to null right after, so a later
            // recomposition does not pop the back stack a second time.
            EmailEntryState.NavEvent.Back -> navigator.popBackStack()
            EmailEntryState.NavEvent.RequireLogin -> Unit
            null -> Unit
        }
        navEvent = null
    }
    if (blockState != null) {
        // Binding to a val allows smart casts. Any block state that is not an error, a message or
        // LeaveConfirm is simply cleared.
        when (val event = blockState) {
            is BlockLoadState.Error -> ErrorDialog(Modifier.fillMaxWidth(), event.title, event.message, event.action)
            is BlockLoadState.Message -> MessageDialog(Modifier.fillMaxWidth(), null, null, event.message)
            is EmailEntryState.Dialog.LeaveConfirm -> {
                showLeaveDialog = true
                blockState = null
            }
            else -> blockState = null
        }
        // Error and message dialogs stay shown while blockState holds them. LeaveConfirm is turned
        // into showLeaveDialog, which stays set until the user picks stay or leave.
    }
}

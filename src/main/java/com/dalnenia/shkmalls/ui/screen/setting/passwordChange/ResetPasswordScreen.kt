/*
 * Builds the password reset screen in Compose. The three password texts, their visibility flags
 * and their focus requesters live in remembered state, while validation, submit, loading and
 * warning values come as flows from a view model supplied by Koin. A one-time effect passes the
 * view model, a coroutine scope, the confirm text, the navigation holder and the error holder to
 * initResetPasswordScreen. Three more effects send a field's text whenever that field's focus
 * changes. The Scaffold draws a back bar, a bottom button bar and a scrolling list of inputs over
 * a background image, and a full-page error box covers them when an error is held.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.dalnenia.shkmalls.share.data.iam.PasswordCheckResult
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModelImpl
import com.dalnenia.shkmalls.ui.base.PasswordInputField
import androidx.navigation.NavController
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationState
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.ui.base.ButtonBottomBar
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.iam.PasswordFieldState
import org.koin.compose.viewmodel.koinViewModel

/**
 * Takes only the NavController, which is used solely after the Scaffold to act on a pending
 * navigation request.
 */
@Composable
fun ResetPasswordScreen(navController: NavController) {
    // Captured once so the background tap and the Done key on the confirm field can both clear
    // focus.
    val localFocusManager = LocalFocusManager.current
    // koinViewModel ties the view model to the current ViewModelStoreOwner, so the same instance
    // is returned on every recomposition.
    val viewModel: ResetPasswordViewModel = koinViewModel()
    val scope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    // Plain remember keeps these texts across recompositions only, and they start empty again if
    // the composition is recreated.
    val password = remember { mutableStateOf("") }
    val passwordConfirm = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    // Passed to the current-password item, which may read or set it as its error flag.
    val isCurrentPasswordError = remember { mutableStateOf(false) }
    val isNewPasswordError = remember { mutableStateOf(false) }
    val currentPasswordInput = remember { mutableStateOf(false) }
    // Each field gets its own requester so focus can be moved to it programmatically.
    val currentPasswordFocusRequester = remember { FocusRequester() }
    val thirdFocusRequester = remember { FocusRequester() }
    val newPasswordFocusRequester = remember { FocusRequester() }
    // Each interaction source is turned into a focus State below, which is how the screen learns
    // that a field gained or lost focus.
    val oldPasswordInteractionSource = remember { MutableInteractionSource() }
    val conPasswordInteractionSource = remember { MutableInteractionSource() }
    val newPasswordInteractionSource = remember { MutableInteractionSource() }
    // The State objects are kept as well as the delegated Booleans, so the send helpers can read
    // live focus while the Booleans key the effects.
    val isFocusedCurrentPasswordState = oldPasswordInteractionSource.collectIsFocusedAsState()
    val isFocusedConfirmPasswordState = conPasswordInteractionSource.collectIsFocusedAsState()
    val isFocusedNewPasswordState = newPasswordInteractionSource.collectIsFocusedAsState()
    val isFocusedCurrentPassword by isFocusedCurrentPasswordState
    val isFocusedConfirmPassword by isFocusedConfirmPasswordState
    val isFocusedNewPassword by isFocusedNewPasswordState
    // These three flows are reached through the ResetPasswordViewModelImpl type, not through the
    // ResetPasswordViewModel interface.
    val passwordValidationCheckingList = (viewModel as ResetPasswordViewModelImpl).passwordValidationCheckingList.collectAsState()
    val passwordCheckingState by (viewModel as ResetPasswordViewModelImpl).passwordCheckingState.collectAsState()
    val canSubmit = (viewModel as ResetPasswordViewModelImpl).canSubmit.collectAsState()
    // Collecting with an explicit initial value means warning is null until its flow first emits.
    val warning = viewModel.warning.collectAsState(initial = null)
    val pageLoading = viewModel.pageLoading.collectAsState()
    val buttonLoading by viewModel.buttonLoading.collectAsState()
    // When this holds an error, the bottom bar is dropped and the matching full-page error box is
    // drawn over the list.
    val largeFontWarningMessage = remember {
        mutableStateOf<Output.Error?>(
            null
        )
    }
    // Handed to initResetPasswordScreen and read by the block after the Scaffold, which clears it
    // after acting.
    val navigation =
        remember { mutableStateOf<ResetPasswordViewModel.ResetPasswordNavigation?>(null) }
    // buttonLoading may be null, and comparing isShow with true turns both null and false into
    // false.
    val buttonLoadingState = remember { derivedStateOf { buttonLoading?.isShow == true } }
    // Dividers follow the scroll position of the list
    val showTopDivider = remember {
        // True once the list has scrolled away from its first item, so the top bar shows its
        // divider.
        derivedStateOf {
            lazyListState.canScrollBackward
        }
    }
    val scrolledToEnd = remember {
        derivedStateOf {
            // True when the list cannot scroll further down, for example when all items fit on
            // screen.
            !lazyListState.canScrollForward
        }
    }
    // Keyed on Unit, it runs once each time this screen enters composition and is not rerun by
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        initResetPasswordScreen(
            scope,
            viewModel,
            passwordConfirm,
            navigation,
            largeFontWarningMessage
        )
    }

    // Restarts on every focus flip, both when the field gains focus and when it loses it, and also
    // on first composition.
    LaunchedEffect(key1 = isFocusedCurrentPassword) {
        sendCurrentPasswordInput(viewModel, password, isFocusedCurrentPasswordState)
    }

    // The confirm text is also sent on every keystroke from its onValueChange.
    LaunchedEffect(key1 = isFocusedConfirmPassword) {
        sendReEnterPasswordInput(viewModel, passwordConfirm, isFocusedConfirmPasswordState)
    }

    // Same pattern as the current-password effect, for the new password field.
    LaunchedEffect(key1 = isFocusedNewPassword) {
        sendNewPasswordInput(viewModel, newPassword, isFocusedNewPasswordState)
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding().statusBarsPadding()
            .imePadding().clickable {
                // Tapping anywhere outside a field drops focus, which flips the focus states and
                // so fires the send effects above.
                localFocusManager.clearFocus()
            },
        topBar = {
            BackNavBar(
                title = stringResource(id = R.string.iam_password_resetPassword),
                onNavigationAction = { viewModel.navigate(ResetPasswordViewModel.ResetPasswordNavigation.Back) },
                showDivider = showTopDivider.value
            )
        },
        bottomBar = {
            if (largeFontWarningMessage.value == null) {
                // Gets !scrolledToEnd, which is true while list content still lies below the
                // visible area.
                ButtonBottomBar(
                    Modifier.fillMaxWidth(),
                    !scrolledToEnd.value,
                    TextThemeFonts.Dimens.screenPadding,
                    TextThemeFonts.Dimens.screenPadding,
                    TextThemeFonts.Dimens.screenPadding,
                    TextThemeFonts.Dimens.bottomPadding
                ) {
                    // Receives the submit flag and derived loading state as State objects, so it
                    // recomposes on its own when they change.
                    ResetPasswordBottomBarContent(viewModel, localFocusManager, canSubmit, buttonLoadingState)
                }
            }
        },
        content = { padding ->
            Image(
                painter = painterResource(id = R.drawable.bg_iam),
                contentDescription = "background",
                modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                state = lazyListState,
                contentPadding = PaddingValues(
                    horizontal = TextThemeFonts.Dimens.screenPadding
                ),
                content = {
                    // Current password, new password with its rule checks, then the re-entered one.
                    item { ResetPasswordScreenItem() }
                    item {
                        // Receives the warning and page loading states along with the current
                        // password text and its error flag.
                        ResetPasswordInputFieldItem(viewModel, oldPasswordInteractionSource, currentPasswordFocusRequester,
                            isCurrentPasswordError, pageLoading, warning, buttonLoadingState, password)
                    }
                    item {
                        // Receives the new password's focus state so the item can react to focus
                        // on that field.
                        ResetPasswordConfirmInputItem(viewModel, isFocusedNewPasswordState, newPasswordInteractionSource,
                            newPasswordFocusRequester, currentPasswordInput, pageLoading, newPassword)
                    }
                    item { ResetPasswordChecksItem(passwordValidationCheckingList) }
                    item {
                        // The re-entry field is disabled while the page is loading. Its visibility
                        // toggle is stored in isNewPasswordError.
                        PasswordInputField(
                            value = { passwordConfirm.value },
                            onValueChange = {
                                passwordConfirm.value = it
                                sendReEnterPasswordInput(viewModel, passwordConfirm, isFocusedConfirmPasswordState)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !pageLoading.value,
                            labelText = stringResource(id = 2131953334),
                            placeholderText = stringResource(id = 2131953333),
                            supportingText = stringResource(id = 2131953332),
                            // Only an Incorrect re-entry shows the error text.
                            isError = passwordCheckingState == PasswordCheckResult.Incorrect,
                            passwordVisible = isNewPasswordError.value,
                            onPasswordVisibleStateChange = { isNewPasswordError.value = it },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                            keyboardActions = KeyboardActions(onDone = { localFocusManager.clearFocus() }),
                            interactionSource = conPasswordInteractionSource,
                            focusRequester = thirdFocusRequester
                        )
                    }
                }
            )

            when (val generalErrorState = largeFontWarningMessage.value) {
                is Output.Error.GeneralError -> {
                    // Maps errorCode to the box's items and traceId to its title.
                    GeneralErrorFullPageBox(
                        message = generalErrorState.message,
                        items = generalErrorState.errorCode,
                        title = generalErrorState.traceId,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                is Output.Error.NetworkError -> {
                    // A network error shows only its message, with no code or trace.
                    NetworkErrorFullPageBox(
                        message = generalErrorState.message, modifier = Modifier.fillMaxWidth()
                    )
                }
             else -> {}
            }
        }
    )
    // Handle a pending navigation event once, then clear it
    if (navigation.value != null) {
        // The null branch keeps the when exhaustive, even though the enclosing check has already
        // ruled null out.
        when (navigation.value) {
            ResetPasswordViewModel.ResetPasswordNavigation.Back -> {
                // Back, whether from the top bar or elsewhere, leaves this screen by popping the
                // back stack.
                navController.popBackStack()
            }

            ResetPasswordViewModel.ResetPasswordNavigation.ResetPasswordSuccess -> {
                // Opens the success screen on top of the stack, so this screen stays beneath it.
                navController.navigate(Screen.SuccessfulResetPasswordScreen.route)
            }

            ResetPasswordViewModel.ResetPasswordNavigation.ClickForgotPassword -> {
                // Opens the forgot-password flow starting from its mobile step.
                navController.navigate(Screen.ForgotPasswordMobileScreen.route)
            }

            null -> {}
        }
        // Writing null triggers a recomposition in which the enclosing check is false, so the same
        // request is not handled twice.
        navigation.value = null
    }
}

/**
 * The when has no else branch, so each PasswordValidationState value has to be mapped here. For
 * example, Invalid makes the field show Incorrect, while NonChecking leaves it at Default before
 * any check has run.
 */
fun PasswordValidationState.toIndicatorState(): PasswordFieldState {
    return when (this) {
        PasswordValidationState.Invalid -> PasswordFieldState.Incorrect
        PasswordValidationState.NonChecking -> PasswordFieldState.Default
        PasswordValidationState.Valid -> PasswordFieldState.Correct
    }
}

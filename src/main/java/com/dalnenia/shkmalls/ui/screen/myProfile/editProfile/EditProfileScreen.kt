/*
 * Builds the email-editing screen of the profile, with the field state kept locally and
 * validation, saving, navigation and errors run by the view model. EditProfile collects the view
 * model's email, save-enabled and loading flows into Compose state. Two collectors on the
 * composition scope turn navigateTo and errorTo events into local state. The field is validated
 * only when it loses focus, and Save sends a separate input. After the Scaffold, the stored
 * navigation is acted on once and reset. An unsaved-changes error opens ConfirmationDialog instead
 * of a full error page.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.editProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.editProfile.EditProfileViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.BaseInputField
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.launch
import model.parking.MainDestination
import org.koin.androidx.compose.koinViewModel
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun ConfirmationDialog(
    message: String,
    onClickStay: () -> Unit,
    onClickLeave: () -> Unit
) {
    // Stay maps to the dialog's cancel action and Leave to its confirm action. onDismiss does
    // nothing, so a dismiss request leaves the caller's flag set, and only onClickStay or
    // onClickLeave ends the dialog.
    ConfirmBackDialog(
        title = "",
        message = message,
        cancelTitleRes = R.string.stay,
        confirmTitleRes = R.string.leave,
        onCancel = onClickStay,
        onConfirmClick = onClickLeave,
        onDismiss = {}
    )
}

@Composable
fun EditProfile(
    navController: NavController,
    onBack: () -> Unit
) {
    val viewModel = koinViewModel<EditProfileViewModel>()
    // Scope tied to this composition, used for the event collectors and the Save click; its
    // coroutines are cancelled when EditProfile leaves the composition.
    val scope = rememberCoroutineScope()

    // from viewModel
    val userEmail by viewModel.userEmail.collectAsState()
    // canSave enables the bottom Save button; pageLoading drives the blocking loading box around
    // the form.
    val canSave by viewModel.canSave.collectAsState()
    val pageLoading by viewModel.pageLoading.collectAsState()

    // logic control
    var navigation by remember { mutableStateOf<EditProfileViewModel.EditProfileNavigation?>(null) }
    // Holds the latest error from errorTo until the handling at the end of EditProfile clears it
    // or keeps it shown as a page.
    var error by remember { mutableStateOf<Output.Error?>(null) }

    // Uses remember, not rememberSaveable, so typed text is lost on configuration change while
    // invalidEmail survives; the now-empty field is then refilled from userEmail by the init
    // effect.
    var email by remember { mutableStateOf("") }
    var invalidEmail by rememberSaveable { mutableStateOf(false) }
    // Gate for focus-loss validation; it becomes true only after the initial email has been copied
    // in, so the first composition with isFocused false sends no input.
    var emailTouched by remember { mutableStateOf(false) }

    var showUnsaved by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    val interactionSource =  remember { MutableInteractionSource() }
    // Shared with BaseInputField below, so this reflects the text field's own focus.
    val isFocused by interactionSource.collectIsFocusedAsState()

    //////////////////// event bind ////////////////////////

    LaunchedEffect(Unit) {
        // Each collect suspends forever, so the two collectors are launched separately to run side
        // by side; a bare collect here would keep errorTo from ever being collected.
        scope.launch {
            // Leave jumps straight to the main host with the Me destination and is never stored;
            // any other value waits in navigation for the handling after the Scaffold.
            viewModel.navigateTo.collect { nav ->
                if(nav == EditProfileViewModel.EditProfileNavigation.Leave){
                    FragmentNavigator.navigateToMain(fragment = FragmentTag.Host(), args = MainDestination.Me)
                }else{
                    navigation = nav
                }
            }
        }
        scope.launch {
            // Each emitted error replaces the current one, even if it has not been handled yet.
            viewModel.errorTo.collect { e ->
                error = e
            }
        }
    }

    // validate the email once the field loses focus
    LaunchedEffect(isFocused) {
        if(!emailTouched) return@LaunchedEffect
        // Example: tapping the field makes isFocused true and the effect returns; leaving it makes
        // isFocused false and sends the current email.
        if(isFocused) return@LaunchedEffect

        viewModel.createInput(EditProfileViewModel.EditProfileInput.InputEmail(email = email, isFocus = isFocused))
        // This collect suspends until the next focus change restarts the effect and cancels it.
        // invalidEmail is true only for InvalidEmailWarning, and any other warning clears the
        // error state.
        viewModel.warning.collect { warning ->
            invalidEmail = warning is EditProfileViewModel.EditProfileWarning.InvalidEmailWarning
        }
    }


    //////////////////// init ////////////////////////

    LaunchedEffect(userEmail) {
        // Copies userEmail only while the local field is empty, so a re-emitted userEmail does not
        // overwrite typed text. If userEmail is null, the field stays empty but validation is
        // still enabled.
        if(email.isEmpty()){
            email = userEmail.orEmpty()
            emailTouched = true
        }

    }

    // Leave calls onBack without resetting showUnsaved, so the dialog stays in place until the
    // screen is gone.
    if(showUnsaved){
        ConfirmationDialog(
            stringResource(R.string.unsaved_message),
            onClickStay = {
                showUnsaved = false
            },
            onClickLeave = {
                onBack()
            }
        )
    }


    //////////////////// UI ////////////////////////

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.White)
            .statusBarsPadding()
            .navigationBarsPadding()
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { focusManager.clearFocus() },
        topBar = {
            BackNavBar(
                title = stringResource(R.string.edit_email),
                onNavigationAction = {
                    viewModel.navigate(EditProfileViewModel.EditProfileNavigation.Back)
                },
                elevation = 0.dp,
            )
        },
        bottomBar = {
            PrimaryLargeButtonBottomBar(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    scope.launch {
                        // Focus is cleared before saving, which ends editing and lets the
                        // focus-loss effect send the latest email as well.
                        focusManager.clearFocus()
                        viewModel.createInput(EditProfileViewModel.EditProfileInput.Save)
                    }
                },
                text = stringResource(R.string.save),
                enabled = canSave,
                false
            )
        }
    ) { paddingValues ->

        FullPageBlockLoadingBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            isLoading = { pageLoading },
            onClickAction = {

            },
            content = {
                Column (
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical),
                    verticalArrangement = Arrangement.spacedBy(Dimens.paddingVertical),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ){

                    // onValueChange only updates local state; the view model receives the text on
                    // focus loss through InputEmail.
                    BaseInputField(
                        value = { email },
                        onValueChange = {
                            email = it
                        },
                        modifier = Modifier.fillMaxWidth(),
                        labelText = stringResource(R.string.email_label),
                        placeholder = stringResource(R.string.email_placeholder),
                        isError = invalidEmail,
                        maxLines = 1,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                            },
                        ),
                        interactionSource = interactionSource
                    )

                }
            }
        )

    }


    // Runs during composition; navigation is reset at the end, so each stored value triggers
    // popBackStack only once.
    navigation?.let { nav ->

        when(nav) {
            // The top bar's Back action goes through the view model, so the screen pops only when
            // Back comes back on navigateTo.
            EditProfileViewModel.EditProfileNavigation.Back -> {
                navController.popBackStack()
            }
            // Leave is handled in the collector and never stored, so this branch only keeps the
            // when exhaustive.
            EditProfileViewModel.EditProfileNavigation.Leave -> {}
        }

        navigation = null
    }

    // Runs on every recomposition while an error is set. The two full-page errors stay on screen
    // because they are not cleared below.
    error?.let { e ->
        when(e) {
            is Output.Error.GeneralError -> GeneralErrorFullPageBox(Modifier.fillMaxWidth(), e.errorCode, e.traceId, e.message)
            is Output.Error.NetworkError -> NetworkErrorFullPageBox(Modifier.fillMaxWidth(), message = e.message)

            is EditProfileViewModel.EditProfileError.UnSaveError -> {
                // An unsaved-changes error opens the confirmation dialog instead of an error page.
                // Choosing Leave there calls onBack directly, not the view model's Back navigation.
                showUnsaved = true
            }

            else -> {}
        }

        // Errors without a full page are cleared in the same pass, so each is handled once; error pages stay shown.
        if (e !is Output.Error.GeneralError && e !is Output.Error.NetworkError) error = null
    }
}

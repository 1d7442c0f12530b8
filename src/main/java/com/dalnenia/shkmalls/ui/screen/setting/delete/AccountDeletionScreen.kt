/*
 * Shows the account-deletion confirmation page, where the user enters a password and picks a
 * reason before deleting the account. Typing and taps become SettingDeleteAccountConfirmationEvent
 * inputs sent to the view model, which sends back password warnings, whether delete may be
 * clicked, navigation targets and errors as flows. The composable holds that output in local
 * state: navigation is handled and cleared once, and a non-null error swaps the bottom buttons for
 * a full-page error box. Two delayed effects scroll the list when the password field gains focus
 * or the others reason is chosen.
 */
package com.dalnenia.shkmalls.ui.screen.setting.delete

import app.theme.Dimens
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.setting.DeleteAccountReason
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationEvent
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.ButtonBottomBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.setting.AccountDeletionReasonList
import com.dalnenia.shkmalls.ui.component.setting.UserAccountDetail
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import unnamed.DeleteReasonType

@Composable
fun AccountDeletionScreen(
    navController: NavController,
    onBack : () -> Unit
) {
    // The view model comes from Koin, so its password, warning and navigation flows are shared by
    // every callback below.
    val settingDeleteAccountConfirmationViewModel = koinViewModel<SettingDeleteAccountConfirmationViewModel>()
    val userState = UserHelper.userViewModel.user.collectAsState()
    val isClickDeleteAvailableState = settingDeleteAccountConfirmationViewModel.isClickDeleteAvailable.collectAsState()
    val allReason = settingDeleteAccountConfirmationViewModel.reasons
    // Despite its name, this holds the password field's text, which is passed to UserAccountDetail
    // as its current password input.
    val otherTextReason = remember { mutableStateOf("") }
    // Holds whether the password is shown in plain text, toggled through onPasswordVisibleChange.
    val otherTextReasonValid = remember { mutableStateOf(false) }
    // Free text for the others reason, kept even while another reason is selected, so picking
    // others later sends what was already typed.
    val otherReason = remember { mutableStateOf("") }
    // Stays null until the user taps a reason, so no reason is highlighted at first.
    val selectedReason = remember { mutableStateOf<DeleteReasonType?>(null) }
    val lazyColumnState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    // Focus of the password field, since interactionSource is given to UserAccountDetail as
    // passwordInteractionSource.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val otherInteractionSource = remember { MutableInteractionSource() }
    // Focus of the other-reason text field; while true the list adds IME padding.
    val otherisFocused by otherInteractionSource.collectIsFocusedAsState()
    // Holds the latest navigation target from the view model until the content block acts on it
    // and resets it to null.
    val navigateTo = remember { mutableStateOf<SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationNavigation?>(null) }
    val warning = settingDeleteAccountConfirmationViewModel.warning.collectAsState()
    val passwordInput = settingDeleteAccountConfirmationViewModel.password.collectAsState()
    // True only when the view model's password is neither null nor empty, e.g. "" gives false and
    // the delete button stays disabled.
    val isBtnActivated = remember { derivedStateOf { !passwordInput.value.isNullOrEmpty() } }

    val focusRequester = remember { FocusRequester() }

    val focusManager: FocusManager = LocalFocusManager.current
    val deleteAccountError = remember { mutableStateOf<Output.Error?>(null) }

    // Bring the free-text field of the "others" reason into view once it is selected
    LaunchedEffect(key1 = selectedReason.value == DeleteReasonType.OthersReason ) {
        // The 200 ms delay gives the list time to lay out the expanded others field, and the
        // selection is checked again because it may have changed during the wait.
        scope.launch {
            delay(200)
            if(selectedReason.value == DeleteReasonType.OthersReason) lazyColumnState.animateScrollToItem(
                lazyColumnState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0,50
            )
        }
    }

    // The effect restarts on every focus change but only scrolls when the password field gains
    // focus, bringing item 0 into view with a 200 px offset.
    LaunchedEffect(isFocused) {
        scope.launch {
            delay(200)
            if(isFocused)lazyColumnState.animateScrollToItem(0,200)
        }
    }

    // The constant key makes this run once when the screen enters composition; both collectors run
    // in the screen's coroutine scope and keep collecting until it leaves.
    LaunchedEffect(key1 = "") {
        scope.launch {
            settingDeleteAccountConfirmationViewModel.navigateTo.collect {
                navigateTo.value = it
            }
        }
        // The error flow is read from the Impl type, so this collector depends on Koin supplying
        // SettingDeleteAccountConfirmationViewModelImpl.
        scope.launch {
            (settingDeleteAccountConfirmationViewModel as SettingDeleteAccountConfirmationViewModelImpl).error.collect {
                // A non-null error hides the bottom buttons and shows a full-page error box.
                deleteAccountError.value = it
            }
        }
    }

    // Tapping anywhere on the page outside a field clears focus, which also hides the keyboard.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding().clickable { focusManager.clearFocus() },
        topBar = {
            BackNavBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.setting_account_deletion_title),
                onNavigationAction = { settingDeleteAccountConfirmationViewModel.createInput(SettingDeleteAccountConfirmationEvent.Back) }
            )
        },
        bottomBar = {
            if (deleteAccountError.value == null) {
                // Shown only while deleteAccountError is null; once an error arrives the delete
                // and cancel actions disappear.
                ButtonBottomBar(
                    modifier = Modifier.fillMaxWidth(),
                    start = Dimens.PagePadding,
                    top = Dimens.PagePadding,
                    end = Dimens.PagePadding,
                    bottom = Dimens.AppSpacing
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Enabled only when the view model allows clicking delete and a password
                        // has been entered.
                        PrimaryLargeButton(
                            Modifier.fillMaxWidth(),
                            onClick = { settingDeleteAccountConfirmationViewModel.createInput(SettingDeleteAccountConfirmationEvent.ClickDelete) },
                            text = stringResource(id = R.string.setting_account_deletion_delete),
                            enabled = isClickDeleteAvailableState.value && isBtnActivated.value
                        )

                        Body1Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Cancel sends the same Back event as the nav bar, so leaving
                                    // the page happens only after the view model emits Back
                                    // navigation.
                                    settingDeleteAccountConfirmationViewModel.createInput(SettingDeleteAccountConfirmationEvent.Back)
                                },
                            text = stringResource(id = R.string.setting_account_deletion_cancel),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    ) { paddingValues ->
        val columnModifier = if (otherisFocused) Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .imePadding()
            .clickable { focusManager.clearFocus() } else Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .clickable { focusManager.clearFocus() }
        // The column modifier adds imePadding only while the other-reason field has focus, so the
        // keyboard does not cover that field at the bottom of the list.
        LazyColumn(
            modifier = columnModifier,
            state = lazyColumnState,
            verticalArrangement = Arrangement.spacedBy(Dimens.SectionSpacing)
        ) {
            item{
                // Each password change is stored locally for display and sent to the view model as
                // InputPassword; the warning message shows as error text, or an empty string when
                // there is no warning.
                UserAccountDetail(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.PagePadding),
                    userAccountEmail = userState.value?.userName?.displayName ?: "",
                    userAccountCode = userState.value?.memberId ?: "",
                    currentPasswordInput = otherTextReason.value,
                    passwordInput = {
                        otherTextReason.value = it
                        settingDeleteAccountConfirmationViewModel.createInput(SettingDeleteAccountConfirmationEvent.InputPassword(it))
                    },
                    passwordVisibility = otherTextReasonValid.value, onPasswordVisibleChange = { otherTextReasonValid.value = it },
                    focusRequester = focusRequester,
                    passwordInteractionSource = interactionSource,
                    errorText = warning.value?.message ?: ""
                )
            }
            item{
                // Each view-model reason maps to one DeleteReasonType; tapping a reason clears
                // focus and sends ClickReason built from the current other-reason text. Editing
                // that text resends ClickReason only while the others reason is selected, so the
                // view model always holds its latest text.
                AccountDeletionReasonList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.PagePadding),
                    allReasonList = allReason.map { reason ->
                        when(reason){
                            is DeleteAccountReason.Others -> DeleteReasonType.OthersReason
                            is DeleteAccountReason.BadExperienceWithApp -> DeleteReasonType.BadExperienceWithApp
                            is DeleteAccountReason.AccountNoLongerInUse -> DeleteReasonType.AccountNoLongerInUse
                            is DeleteAccountReason.ChangeOfRegisteredPhoneNumber -> DeleteReasonType.ChangeOfRegisteredPhoneNumber
                            is DeleteAccountReason.DuplicateAccounts -> DeleteReasonType.DuplicateAccounts
                            is DeleteAccountReason.PersonalReason -> DeleteReasonType.PersonalReason
                        }
                    },
                    onClickReason = { reason ->
                        focusManager.clearFocus()
                        selectedReason.value = reason
                        settingDeleteAccountConfirmationViewModel.createInput(
                            SettingDeleteAccountConfirmationEvent.ClickReason(reason.toDeleteAccountReason(otherReason.value))
                        )
                    },
                    onOtherReasonInputValueChange = {
                        otherReason.value = it
                        if (selectedReason.value == DeleteReasonType.OthersReason) settingDeleteAccountConfirmationViewModel.createInput(
                            SettingDeleteAccountConfirmationEvent.ClickReason(DeleteReasonType.OthersReason.toDeleteAccountReason(it))
                        )
                    },
                    selectedReason = selectedReason.value,
                    otherReasonInput = otherReason.value,
                    interactionSource = otherInteractionSource
                )
            }
        }

        // The error box is drawn in the content area after the list: GeneralError passes its error
        // code, trace id and message, NetworkError only its message, and null draws nothing.
        when (val error = deleteAccountError.value) {
            is Output.Error.GeneralError -> {
                GeneralErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    items = error.errorCode,
                    title = error.traceId,
                    message = error.message
                )
            }
            is Output.Error.NetworkError -> {
                NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = error.message
                )
            }
            else -> {}
        }

        // Back calls onBack and DeleteAccountSuccessful navigates to the
        // AccountDeletionSuccessfulScreen route; resetting to null afterwards stops a
        // recomposition from running the same navigation again.
        navigateTo.value?.let {
            when (navigateTo.value) {
                SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationNavigation.Back -> onBack()
                SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationNavigation.DeleteAccountSuccessful -> {
                    navController.navigate("AccountDeletionSuccessfulScreen")
                }
                null -> {}
            }
            navigateTo.value = null
        }
    }
}

/*
 * Builds the Compose screen where a user enters a vehicle plate and an Octopus card number to
 * register for contactless parking. Each text field keeps its own text locally and also forwards
 * every change to the view model as an input event. The view model's state flows come back as
 * Compose state: the card warning, submit readiness and loading mode. Error and warning events are
 * merged into one stream and stored locally. Navigation events are collected from a coroutine
 * started once. A result left in the saved state handle by the add-card flow triggers a fresh
 * default-card request.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.BaseButton
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.OctopusInputField
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormLoading
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingPicText
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens

@Composable
fun ContactlessParkingRegisterFormScreen(
    navController: NavController
) {
    // The view model is resolved through Koin; the screen changes it only through createInput and
    // navigate, and reads it only through its flows.
    val contactlessParkingViewModel: ContactlessParkingRegisterFormViewModel = koinViewModel()

    val focusManager = LocalFocusManager.current

    val coroutineScope = rememberCoroutineScope()

    val listState = rememberLazyListState()

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // pixel; index 0 with offset 12 already gives true, and this drives the top bar divider.
    val showTopShadowShown by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }

    var screenState by rememberSaveable { mutableStateOf("") }

    // These use remember rather than rememberSaveable, so the typed text does not survive a
    // configuration change, while the view model keeps whatever inputs it last received.
    var inputPlateNumber by remember { mutableStateOf("") }
    var inputOctopusNumber by remember { mutableStateOf("") }
    var inputOctopusBlanketNumber by remember { mutableStateOf("") }
    var picUrl by remember { mutableStateOf("") }

    // collectAsState re-reads these view model flows on each emission; isReadyToSubmit alone
    // decides whether the register button is enabled.
    val selectedCard by contactlessParkingViewModel.selectedCard.collectAsState()
    val octopusWarning by contactlessParkingViewModel.octopusWarning.collectAsState()
    val isSubmitButtonEnable by contactlessParkingViewModel.isReadyToSubmit.collectAsState()
    // Holds the latest error event from the merged stream below; it stays null until the first
    // error arrives.
    var showError by
        remember { mutableStateOf<ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormError?>(null) }
    // Room for two warnings: the first warning fills showWarning1, and every later one overwrites
    // showWarning2 while showWarning1 stays set.
    var showWarning1 by
        remember { mutableStateOf<ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>(null) }
    var showWarning2 by
        remember { mutableStateOf<ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>(null) }

    // One loading value yields two exclusive flags: BlockLoadingShow covers the page,
    // ButtonLoadingShow spins only the submit button, and any other value shows neither.
    val loadingProcess by contactlessParkingViewModel.loading.collectAsState()
    val showLoading by remember {
        derivedStateOf {
            loadingProcess == ContactlessParkingRegisterFormLoading.BlockLoadingShow
        }
    }

    val isSubmitButtonLoading by remember {
        derivedStateOf {
            loadingProcess == ContactlessParkingRegisterFormLoading.ButtonLoadingShow
        }
    }
    var showAddCardDialog by remember { mutableStateOf(false) }

    // Observing the back stack entry recomposes the screen when it changes; any non-null value
    // under the key counts as a returned result, and the Pair's contents are never inspected.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    val isAddCardSuccessful =
        currentBackStackEntry?.savedStateHandle?.get<Pair<Boolean, *>>("IS_ADD_CARD_SUCCESSFUL")

    val context = LocalContext.current

    val activity = LocalContext.current.findBaseActivity()

    // Keyed on Unit, so this runs once per entry into composition. Navigation collection gets its
    // own child coroutine so the default-card request and event subscription are not held up
    // behind it. Both coroutines live in the composition scope and are cancelled when the screen
    // leaves.
    LaunchedEffect(key1 = Unit) {
        coroutineScope.launch { contactlessParkingViewModel.collectNavigation(navController, context, activity) }
        contactlessParkingViewModel.createInput(ContactlessParkingRegisterFormInput.GetDefaultCard)
        // merge interleaves the two flows, and filterNotNull keeps null warning values from
        // reaching the when; other output types fall into the empty else branch.
        merge(contactlessParkingViewModel.error, contactlessParkingViewModel.warning.filterNotNull()).onEach { event ->
            when (event) {
                is ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormError -> {
                    showError = event
                }

                is ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning -> {
                    // Example: warnings A then B then C leave showWarning1 as A and showWarning2
                    // as C.
                    if (showWarning1 == null) {
                        showWarning1 = event
                    } else {
                        showWarning2 = event
                    }
                }

                else -> {
                }
            }
        }.launchIn(coroutineScope)
    }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds()
            .fillMaxSize()
            .imePadding(),
        topBar = {
            BackNavBar(
                title = stringResource(R.string.esz1u_contactless_page_title),
                onNavigationAction = {
                    contactlessParkingViewModel.navigate(ContactlessParkingRegisterFormNavigation.Back)
                },
                showDivider = showTopShadowShown,
            )
        },
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // The URL is read from the view model at tap time, so the browser opens whatever
                // picUrl holds at that moment.
                ContactlessParkingPicText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.horizontalPadding),
                    onClickPic = {
                        contactlessParkingViewModel.navigate(ContactlessParkingRegisterFormNavigation.InAppBrowser(contactlessParkingViewModel.picUrl.value))
                    },
                )
                BaseButton(
                    Modifier.fillMaxWidth(),
                    {
                        // The button sends Confirm without any checks of its own; it can only be
                        // pressed while isSubmitButtonEnable is true.
                        contactlessParkingViewModel.createInput(ContactlessParkingRegisterFormInput.Confirm)
                    },
                    stringResource(R.string.skx1u_parking_register_form_register_button),
                    isSubmitButtonEnable,
                    isLoading = isSubmitButtonLoading,
                )
            }
        },
    ) { paddingValues ->
        FullPageBlockLoadingBox(
            Modifier.fillMaxSize(),
            { showLoading },
            {},
        ) {
            // Keyed on the returned value, so it runs when a result appears. Removing the key
            // means the next recomposition reads null, and the effect reruns with null and does
            // nothing. A later return to this screen then does not replay an old result and
            // request the default card again.
            LaunchedEffect(key1 = isAddCardSuccessful) {
                if (isAddCardSuccessful != null) {
                    currentBackStackEntry?.savedStateHandle?.remove<Pair<Boolean, *>>("IS_ADD_CARD_SUCCESSFUL")
                    contactlessParkingViewModel.createInput(ContactlessParkingRegisterFormInput.GetDefaultCard)
                }
            }
            // Passing the Scaffold's paddingValues as contentPadding keeps the first and last
            // items clear of the top and bottom bars while still letting content scroll beneath
            // them.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = paddingValues,
            ) {
                item {
                    // Each keystroke updates the local text first so the field redraws, then sends
                    // UpdateInputPlate with the same string; the Done action only clears focus,
                    // which hides the keyboard.
                    OutlinedTextField(
                        value = inputPlateNumber,
                        onValueChange = { inputPlateNumber = it; contactlessParkingViewModel.createInput(ContactlessParkingRegisterFormInput.UpdateInputPlate(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                        singleLine = true,
                    )
                }
                // The Octopus card number and its check digit in brackets (the blanket number).
                item {
                    // The field takes getter and setter lambdas for the number and for the
                    // bracketed digit, and each part is forwarded to the view model separately.
                    // Error styling depends only on whether octopusWarning is non-null. The
                    // supporting text is always the invalid-card message.
                    OctopusInputField(
                        { inputOctopusNumber },
                        { inputOctopusNumber = it; contactlessParkingViewModel.createInput(ContactlessParkingRegisterFormInput.UpdateInputOctopusNumber(it)) },
                        { inputOctopusBlanketNumber },
                        { inputOctopusBlanketNumber = it; contactlessParkingViewModel.createInput(ContactlessParkingRegisterFormInput.UpdateInputOctopusBlanketNumber(it)) },
                        Modifier.fillMaxWidth().onFocusChanged {
                            // hasFocus is true when the field or any child holds focus, so moving
                            // between the number and the bracketed digit keeps reporting true.
                            contactlessParkingViewModel.createInput(ContactlessParkingRegisterFormInput.UpdateOctopusInputFieldFocus(it.hasFocus))
                        },
                        labelText = stringResource(R.string.contactless_parking_register_octopus),
                        placeholder = stringResource(R.string.contactless_parking_register_octopus_hint),
                        supportingText = stringResource(R.string.error_msg_invalid_octopus_card),
                        isError = octopusWarning != null,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Number),
                        firstTextFieldFocusRequester = remember { FocusRequester() },
                        blanketFocusRequester = remember { FocusRequester() },
                    )
                }
            }
        }
    }
}

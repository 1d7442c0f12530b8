/*
 * Shows the registration form as a Compose screen that reads its state from a view model shared
 * across the navigation graph. Name and e-mail text are also kept in local saveable copies, and
 * every edit, tap or pick is sent back to the view model as a RegistrationFormEvent through
 * createInput. The view model answers through its navigate, error and warning flows, which are
 * collected once the screen is composed. A pending navigation is acted on during composition and
 * then reset to null. A district picked on the selector screen comes back through the back stack
 * entry's saved state handle, where it is forwarded and cleared.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear as AgeGroup
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import app.theme.Dimens
import com.compose.type_safe_args.annotation.gson
import com.dalnenia.shkmalls.model.SelectedResidential
import com.dalnenia.shkmalls.share.data.iam.common.NameField
import com.dalnenia.shkmalls.ui.base.BaseInputField
import com.dalnenia.shkmalls.ui.base.DropDownInputField
import com.dalnenia.shkmalls.ui.component.iam.ResidentialCell
import com.dalnenia.shkmalls.ui.component.iam.SegmentedControl
import mapper.toSelectedDistricts
import model.parking.SegmentedItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.SelectedDistrictSelector
import com.dalnenia.shkmalls.share.data.abstract_.Output
import model.parking.BirthMonth
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.RegistrationEvent
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.BaseButton
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.ui.base.BackNavBar as BaseNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorBox as ErrorBox
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox as LoadingBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.iam.BirthYearDropDownMenu as AgeGroupDropDownMenu
import com.dalnenia.shkmalls.ui.component.iam.BirthMonthDropDownMenu
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import kotlinx.coroutines.launch
import mapper.toDistrictSelector
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun RegistrationFormScreen(navController: NavController, onBack: () -> Unit) {
    val appLifecycleHelper = koinInject<AppLifecycleHelper>()
    // Scoping the view model to the graph's back stack entry lets every destination in that graph
    // share one instance, so the form's state outlives this screen's own entry, for example while
    // the district selector is open.
    val controller = koinViewModel<RegistrationFormViewModel>(
        viewModelStoreOwner = navController.getBackStackEntry(navController.graph.id)
    )
    val coroutineScope = rememberCoroutineScope()
    // Holds at most one pending navigation from the view model; the block at the end of this
    // function acts on it and clears it.
    var navigation by remember { mutableStateOf<RegistrationFormViewModel.RegistrationFormNavigation?>(null) }
    val userMobileData by controller.userMobileDataDisplayable.collectAsState()
    val isNextEnabled by controller.isFormValidate.collectAsState()
    val titleList by controller.titleList.collectAsState()
    val residentialList by controller.residentialList.collectAsState()
    val englishName by controller.englishName.collectAsState()
    val chineseName by controller.chineseName.collectAsState()
    val birth by controller.birth.collectAsState()
    // The title source gets an explicit initial value of null, so nothing is selected until it
    // emits.
    val title by controller.title.collectAsState(initial = null)
    val emailAddress by controller.emailAddress.collectAsState()
    val residentialInput by controller.residential.collectAsState()
    val districtSelectorInput by controller.districtSelector.collectAsState()
    // Maps each month number from the view model to its BirthMonth entry; a number with no
    // matching entry is dropped.
    val birthMonthList = (controller as RegistrationFormViewModelImpl).birthMonthList.mapNotNull { month -> BirthMonth.entries.firstOrNull { it.month == month } }
    val isInForeground by appLifecycleHelper.isAppActive.collectAsState()
    // Replaced as a whole on each warning emission, so a warning that is gone from the latest
    // emission stops marking its field.
    var warnings by remember {
        mutableStateOf<Set<RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning>>(emptySet())
    }
    val listState = rememberLazyListState()
    // These local copies are saveable, so typed text survives configuration changes and the trip
    // to the district selector and back. The view model only receives them as events.
    var englishFirstName by rememberSaveable { mutableStateOf("") }
    var englishLastName by rememberSaveable { mutableStateOf("") }
    var chineseFirstName by rememberSaveable { mutableStateOf("") }
    var chineseLastName by rememberSaveable { mutableStateOf("") }
    // Starts from the view model's address at first composition, which may be null. The field then
    // shows an empty string.
    var email by rememberSaveable { mutableStateOf(emailAddress?.address) }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val isListScrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // The birth picks use plain remember and are lost when the screen leaves composition. The
    // effect keyed on birth picks them again from the view model's value.
    var selectedBirthMonth by remember { mutableStateOf<BirthMonth?>(null) }
    var showBirthMonthDropDown by remember { mutableStateOf(false) }
    var selectedAgeGroup by remember { mutableStateOf<AgeGroup?>(null) }
    var showAgeGroupDropDown by remember { mutableStateOf(false) }
    var leaveAlertDialog by remember { mutableStateOf(false) }
    // The view model's birth years, each offered as a group of its own; a year that is no number is
    // dropped
    val ageGroupList = controller.birthYearList.collectAsState().value.mapIndexedNotNull { index, year ->
        year.toIntOrNull()?.let { AgeGroup(index, year, it) }
    }
    // Observed as state, so the screen recomposes when the entry's saved state changes and a
    // returned district can be read.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    val selectedDistrict =
        currentBackStackEntry?.savedStateHandle?.get<SelectedDistrictSelector>("selected_district")
    var districtText by remember { mutableStateOf("") }
    val isLoading by (controller as RegistrationFormViewModelImpl).loadingStatus.collectAsState()
    val isSubmitting by controller.buttonLoading.collectAsState()
    // True only while the button loading value is ButtonLoading.Primary with isShow set; any other
    // kind, or null, leaves the button idle.
    val isButtonLoading by remember { derivedStateOf { (isSubmitting as? ButtonLoading.Primary)?.isShow == true } }
    var error by remember { mutableStateOf<Output.Error?>(null) }
    var isTermsAccepted by remember { mutableStateOf(false) }
    var isPrivacyAccepted by remember { mutableStateOf(false) }
    var isMarketingAccepted by remember { mutableStateOf(false) }
    var isEmailOptIn by remember { mutableStateOf(false) }
    var isSmsOptIn by remember { mutableStateOf(false) }
    // Edit mode holds only when isFirstTimeLogin is exactly false; null counts as first-time. The
    // flag picks the button label, and its negation is the parameter of each leave-alert analytics
    // event.
    val isEditMode = controller.isFirstTimeLogin.collectAsState().value == false
    val firebaseAnalyticsHelper = koinInject<FirebaseAnalyticsHelper>()
    // Saveable, so prefilling from the view model happens once per saved screen instance and not
    // again after a return from another destination.
    val isPrefilled = rememberSaveable { mutableStateOf(false) }

    // The two lambdas report visibility changes and a picked month. A pick sends both parts of the
    // birth: the current age group's target year, which is null if none is chosen, plus the month
    // number.
    if (showBirthMonthDropDown) {
        BirthMonthDropDownMenu(
            { showBirthMonthDropDown = it },
            { month ->
                selectedBirthMonth = month
                controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.Birth(selectedAgeGroup?.targetYear, month.month))
            },
            birthMonthList,
            selectedBirthMonth,
            stringResource(2131953275),
            stringResource(2131953274),
            stringResource(2131953273),
            stringResource(2131953272)
        )
    }

    // A pick sends the new group's target year together with the month already chosen, so changing
    // one half never clears the other.
    if (showAgeGroupDropDown) {
        AgeGroupDropDownMenu(
            { showAgeGroupDropDown = it },
            { ageGroup ->
                selectedAgeGroup = ageGroup
                controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.Birth(ageGroup.targetYear, selectedBirthMonth?.month))
            },
            ageGroupList.toList(),
            selectedAgeGroup,
            stringResource(2131953284),
            stringResource(2131953283),
            stringResource(2131953282),
            stringResource(2131953281)
        )
    }

    // The effect inside the condition starts each time the dialog enters composition, so the open
    // event is logged once per showing.
    if (leaveAlertDialog) {
        LaunchedEffect(Unit) {
            firebaseAnalyticsHelper.logEventWithParams(
                RegistrationEvent.RegistrationFormLeaveAlertScreenOpen(
                    !isEditMode
                )
            )
        }
        // Stay logs and hides the dialog. Leave logs and only sends Leave to the view model; the
        // screen moves on when a Leave navigation is collected.
        LeaveAlertDialog({
            firebaseAnalyticsHelper.logEventWithParams(RegistrationEvent.RegistrationFormLeaveAlertStayClicked(!isEditMode))
            leaveAlertDialog = false
        }, {
            firebaseAnalyticsHelper.logEventWithParams(RegistrationEvent.RegistrationFormLeaveAlertLeaveClicked(!isEditMode))
            controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.Leave)
        })
    }

    // A district picked on the selector screen comes back through the saved state handle
    if (selectedDistrict != null) {
        (controller as RegistrationFormViewModelImpl).createInput(
            RegistrationFormViewModel.RegistrationFormEvent.DistrictSelectorData(selectedDistrict.toDistrictSelector())
        )
        // This block runs during composition, so clearing the key is what stops the same district
        // from being sent again on every recomposition.
        currentBackStackEntry?.savedStateHandle?.set("selected_district", null)
    }

    // The constant key starts the collectors once per entry into composition. They run in the
    // remembered scope, which ends when the screen leaves composition. Each collect suspends, so
    // each flow needs its own launch to run alongside the others.
    LaunchedEffect("") {
        coroutineScope.launch {
            controller.navigate.collect { navigation = it }
        }
        coroutineScope.launch {
            controller.error.collect { error = it }
        }
        coroutineScope.launch {
            // A null warning list becomes empty and null entries are dropped before the set
            // replaces the old one.
            controller.warning.collect { warnings = it.orEmpty().filterNotNull().toSet() }
        }
    }

    // On the first showing, the local fields are copied from the view model. If the birth years
    // have not arrived yet, no age group matches and the pick stays null until the birth-keyed
    // effect runs.
    LaunchedEffect(Unit) {
        if (!isPrefilled.value) {
            email = emailAddress?.address
            chineseFirstName = chineseName?.firstName.orEmpty()
            chineseLastName = chineseName?.lastName.orEmpty()
            englishFirstName = englishName?.firstName.orEmpty()
            englishLastName = englishName?.lastName.orEmpty()
            selectedAgeGroup = ageGroupList.firstOrNull { it.targetYear == birth?.birthYear }
            isPrefilled.value = true
            // Once the fields are filled, the form's lists are loaded and its stored inputs replayed
            controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.Fetch)
        }
    }

    // Reruns whenever the month list or the view model's birth value changes. The month becomes
    // the entry matching birth's month, or null if none matches.
    LaunchedEffect(birthMonthList, birth) {
        selectedBirthMonth = birthMonthList.firstOrNull { it.month == birth?.birthMonth }
        // The age group likewise (it was lost on return from the district page, and the year then sent as none)
        selectedAgeGroup = ageGroupList.firstOrNull { it.targetYear == birth?.birthYear } ?: selectedAgeGroup
    }

    // Keyed on the chosen residential's children, so it runs when a residential with a different
    // district list is picked. It scrolls towards the end, where the district field is added.
    LaunchedEffect(residentialInput?.children) {
        if (residentialInput != null) {
            coroutineScope.launch {
                listState.animateScrollToItem(listState.layoutInfo.totalItemsCount)
            }
        }
    }

    // When the saveable flag is already set on entering composition, the locally kept texts and
    // birth picks are sent to the view model again. The e-mail is sent only if it is not null.
    LaunchedEffect(Unit) {
        if (isPrefilled.value) {
            controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.EnglishName(englishLastName, englishFirstName))
            controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.ChineseName(chineseLastName, chineseFirstName))
            email?.let { controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.EmailAddress(it, false)) }
            controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.Birth(selectedAgeGroup?.targetYear, selectedBirthMonth?.month))
        }
    }

    // Tapping anywhere outside a field clears focus, which closes the keyboard.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding()
            .clickable { focusManager.clearFocus() },
        topBar = {
            BaseNavBar(
                title = stringResource(R.string.registration_form_title),
                elevation = 0.dp,
                onNavigationAction = {
                    controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.Back)
                }
            )
        },
        bottomBar = {
            if (error == null) {
                // Hidden while an error is shown. Clearing focus first ends any edit before Next
                // is sent. The button is enabled only while the view model reports the form as
                // valid.
                BaseButton(
                    Modifier.fillMaxWidth(),
                    {
                        focusManager.clearFocus()
                        controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.Next)
                    },
                    if (isEditMode) stringResource(2131953588) else stringResource(2131953321),
                    isNextEnabled,
                    isLoading = isButtonLoading
                )
            }
        }
    ) { padding ->
        LoadingBox(Modifier.fillMaxSize(), { isLoading }, {}) {
            // The bottom padding keeps the last field clear of the bottom bar's button.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(Dimens.pageSpacing),
                // Room below the last field, so the bottom bar's button leaves it reachable
                contentPadding = PaddingValues(bottom = 100.dp)
            ) {
                // The fields in display order, as the form's list pieces lay them out: the mobile
                // number, title, English and Chinese names, e-mail, birth year and month, residential
                // and, once the residential has districts, the district.
                item { MobileDataItem(rememberUpdatedState(userMobileData))(this) }
                // Segments are built from the view model's title list, which falls back to empty.
                // The selected segment is rebuilt from the current title's name, and a tap sends
                // the segment's value as a Title event.
                item {
                    Column(Modifier.padding(horizontal = Dimens.pageSpacing)) {
                        Title(Modifier.padding(bottom = Dimens.pageSpacing), stringResource(R.string.register_form_title_label))
                        SegmentedControl(
                            titleList = titleList.orEmpty().map { SegmentedItem(it.title, it) },
                            onItemSelection = {
                                focusManager.clearFocus()
                                controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.Title(it.value))
                            },
                            selectedItem = title?.name?.let { SegmentedItem(it.title, it) }
                        )
                    }
                }
                // Each half of a name is sent with the other half as it stands
                val englishNameError = warnings.filterIsInstance<RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning.EnglishNameInvalidCharactersWarning>()
                    .flatMap { it.invalidEnglishNameList }
                // English name events carry the last name first. For example, typing in the
                // last-name field sends the new last name with the first name as it stands.
                item {
                    Column(Modifier.padding(horizontal = Dimens.pageSpacing)) {
                        // Marked as an error when any invalid-characters warning lists
                        // NameField.LastName; the first-name field below checks
                        // NameField.FirstName the same way.
                        BaseInputField(
                            value = { englishLastName },
                            onValueChange = {
                                englishLastName = it
                                controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.EnglishName(englishLastName, englishFirstName))
                            },
                            modifier = Modifier.fillMaxWidth(),
                            labelText = stringResource(R.string.register_form_last_name_label),
                            isError = NameField.LastName in englishNameError,
                            singleLine = true
                        )
                        BaseInputField(
                            value = { englishFirstName },
                            onValueChange = {
                                englishFirstName = it
                                controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.EnglishName(englishLastName, englishFirstName))
                            },
                            modifier = Modifier.fillMaxWidth(),
                            labelText = stringResource(R.string.register_form_first_name_label),
                            isError = NameField.FirstName in englishNameError,
                            singleLine = true
                        )
                    }
                }
                // The Chinese name fields are never marked as errors here.
                item {
                    Column(Modifier.padding(horizontal = Dimens.pageSpacing)) {
                        BaseInputField(
                            value = { chineseLastName },
                            onValueChange = {
                                chineseLastName = it
                                controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.ChineseName(chineseLastName, chineseFirstName))
                            },
                            modifier = Modifier.fillMaxWidth(),
                            labelText = stringResource(R.string.IAM023),
                            placeholder = stringResource(R.string.register_form_last_name_label),
                            isError = false,
                            singleLine = true
                        )
                        BaseInputField(
                            value = { chineseFirstName },
                            onValueChange = {
                                chineseFirstName = it
                                controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.ChineseName(chineseLastName, chineseFirstName))
                            },
                            modifier = Modifier.fillMaxWidth(),
                            labelText = stringResource(R.string.register_form_first_name_label),
                            isError = false,
                            singleLine = true
                        )
                    }
                }
                // Every keystroke sends the whole address with false as the second argument. The
                // field shows an error while an invalid e-mail format warning is present.
                item {
                    BaseInputField(
                        value = { email.orEmpty() },
                        onValueChange = {
                            email = it
                            controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.EmailAddress(it, false))
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.pageSpacing),
                        labelText = stringResource(2131953310),
                        placeholder = stringResource(2131953309),
                        supportingText = stringResource(2131952720),
                        isError = warnings.any { it is RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning.InvalidedEmailFormatWarning },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                    )
                }
                // Read-only. It shows the picked group's range, or empty when none is picked, and
                // a tap opens the age group menu after clearing focus.
                item {
                    Column(Modifier.padding(horizontal = Dimens.pageSpacing)) {
                        DropDownInputField(
                            value = { selectedAgeGroup?.range.orEmpty() },
                            onValueChange = {},
                            modifier = Modifier.fillMaxWidth(),
                            isEditable = false,
                            labelText = stringResource(2131953277),
                            placeholderText = stringResource(2131953276),
                            onClickDropDown = {
                                showAgeGroupDropDown = true
                                focusManager.clearFocus()
                            }
                        )
                        // The month label is resolved from its string resource through the context
                        // on each read.
                        DropDownInputField(
                            value = { selectedBirthMonth?.let { context.getString(it.labelRes) }.orEmpty() },
                            onValueChange = {},
                            modifier = Modifier.fillMaxWidth(),
                            isEditable = false,
                            labelText = stringResource(2131953286),
                            placeholderText = stringResource(2131953285),
                            onClickDropDown = {
                                showBirthMonthDropDown = true
                                focusManager.clearFocus()
                            }
                        )
                    }
                }
                // Each residential tap sends the residential to the view model, and the cells draw
                // the selected state from the view model's current residential.
                item {
                    Column(Modifier.padding(horizontal = Dimens.pageSpacing), verticalArrangement = Arrangement.spacedBy(Dimens.pageSpacing)) {
                        Title(Modifier, stringResource(R.string.str_resident))
                        // Three residentials a row
                        residentialList.orEmpty().chunked(3).forEach { row ->
                            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.pageSpacing)) {
                                row.forEach { residential ->
                                    ResidentialCell(
                                        modifier = Modifier.weight(1f),
                                        residential = residential,
                                        onClick = { controller.createInput(RegistrationFormViewModel.RegistrationFormEvent.ResidentialData(it)) },
                                        selectedResidential = residentialInput
                                    )
                                }
                                // Pads a short last row with equal-weight spacers, so every cell
                                // keeps one third of the width. For example, seven residentials
                                // give rows of 3, 3 and 1, and the last row gets two spacers.
                                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
                            }
                        }
                    }
                }
                // The district is asked for only when the chosen residential has districts
                residentialInput?.children?.let { districts ->
                    item {
                        // Read-only and disabled for typing; a tap opens the selector instead. The
                        // chosen residential and its districts travel as JSON in the route,
                        // URI-encoded so the JSON fits in one path segment. The pick comes back
                        // under "selected_district".
                        DropDownInputField(
                            value = { districtSelectorInput?.name.orEmpty() },
                            onValueChange = {},
                            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.pageSpacing),
                            enabled = false,
                            isEditable = false,
                            labelText = stringResource(R.string.str_language_change_district_selector_district_lbl),
                            placeholderText = stringResource(R.string.str_language_change_district_selector_district_plc),
                            onClickDropDown = {
                                val residential = residentialInput ?: return@DropDownInputField
                                navController.navigate(
                                    "ResidentialDistrictSelectorScreen/" + Uri.encode(
                                        gson.toJson(SelectedResidential(residential.id, residential.name, districts.toSelectedDistricts()))
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
        // A general error shows its first error code, if there is one, with its trace id and
        // message. A network error shows only its message, and any other value shows nothing.
        when (val currentError = error) {
            is Output.Error.GeneralError -> {
                ErrorBox(
                    Modifier.fillMaxWidth(),
                    currentError.errorCode?.firstOrNull(),
                    currentError.traceId,
                    currentError.message
                )
            }

            is Output.Error.NetworkError -> {
                NetworkErrorBox(
                    Modifier.fillMaxWidth(),
                    message = currentError.message
                )
            }

            else -> {}
        }
    }

    // Runs in composition each time a navigation is pending. Back only opens the leave alert;
    // Leave goes to the mobile login route and Next to the password setup route; Home does nothing
    // here.
    if (navigation != null) {
        when (navigation) {
            RegistrationFormViewModel.RegistrationFormNavigation.Back -> {
                leaveAlertDialog = true
            }

            RegistrationFormViewModel.RegistrationFormNavigation.Leave -> {
                navController.navigate("MobileLoginScreen")
            }

            RegistrationFormViewModel.RegistrationFormNavigation.Next -> {
                navController.navigate("SetupPasswordScreen")
            }

            RegistrationFormViewModel.RegistrationFormNavigation.Home, null -> {}
        }
        // Clearing the pending value keeps the next recomposition from navigating or opening the
        // dialog a second time.
        navigation = null
    }
}

/**
 * Section headings are limited to one line.
 */
@Composable
fun Title(modifier: Modifier, title: String) {
    H3Text(modifier = modifier, text = title, maxLines = 1)
}

/**
 * Cancel maps to stay and confirm to leave. A dismiss request does nothing, so only the caller's
 * flag decides whether the dialog stays shown.
 */
@Composable
fun LeaveAlertDialog(onClickStay: () -> Unit, onClickLeave: () -> Unit) {
    ConfirmBackDialog(
        message = stringResource(R.string.leaving_alert_title),
        cancelTitleRes = R.string.leaving_alert_first_btn,
        confirmTitleRes = R.string.leaving_alert_second_btn,
        onCancel = { onClickStay() },
        onConfirmClick = { onClickLeave() },
        onDismiss = {}
    )
}

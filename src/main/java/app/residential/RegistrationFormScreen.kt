/*
 * Renders the registration form and links it to a RegistrationFormViewModel shared through the
 * navigation graph's back stack entry. View-model flows are collected into Compose state. Names,
 * email, region and district are kept as local editable copies, filled from the view model and
 * once from the stored profile. Events from the view model are parked in pendingEvent and acted on
 * after the Scaffold is composed. A district picked on another screen arrives through the current
 * entry's saved state handle and is forwarded to the view model.
 */
package app.residential

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.account.District
import app.analytics.AnalyticsEvent
import app.analytics4.AnalyticsTracker
import app.iam.filter.FormWarning
import app.iam.filter.RegistrationFormViewModel
import app.location.Region
import app.session.AppEventBus
import app.session.SessionEvent
import app.session.SessionStore
import app.theme.ThemeColors
import app.ui.base.AppTopBar
import app.ui.base.ErrorBox
import app.ui.base.LoadingOverlay
import app.ui.base.PrimaryButton
import app.ui.base.RefreshableBox
import app.ui.base.showMessageDialog
import app.ui.dialog.DistrictSelectionDialog
import app.ui.dialog.RegionSelectionDialog
import app.ui.state.UiStatus
import app.ui.text.showTextPlain
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.SelectedDistrictSelector
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import kotlin.math.max

/**
 * Wraps showMessageDialog with a title and two labelled choices. Its arguments are positional, so
 * the stay label and callback must stay ahead of the leave ones.
 */
@Composable
fun StayOrLeaveDialog(
    onClickStay: () -> Unit,
    onClickLeave: () -> Unit
) {
    showMessageDialog(
        null,
        stringResource(R.string.leave_registration_form_alert_title),
        R.string.stay_on_registration_screen,
        R.string.leave_registration_form,
        onClickStay,
        onClickLeave
    )
}

@Composable
fun RegistrationFormScreen(
    navController: NavController,
    onBack: () -> Unit
) {
    val sessionStore: SessionStore = koinInject()

    // The form view model is scoped to the navigation graph entry
    val graphEntry = navController.getBackStackEntry(navController.graph.id)
    // Because the owner is the graph's entry rather than this destination's, the instance lives as
    // long as that graph entry stays on the back stack. getBackStackEntry throws if the graph is
    // not on the back stack.
    val viewModel: RegistrationFormViewModel = koinViewModel(viewModelStoreOwner = graphEntry)
    val coroutineScope = rememberCoroutineScope()
    // Holds at most one event until the handler at the end of this function clears it. A second
    // event arriving before that overwrites the first.
    val pendingEvent = remember { mutableStateOf<RegistrationFormViewModel.Event?>(null) }

    val mobileNumber = viewModel.mobileNumber.collectAsState()
    val isSubmitting = viewModel.isSubmitting.collectAsState()
    val gender = viewModel.gender.collectAsState()
    val ageRange = viewModel.ageRange.collectAsState()
    val chineseName = viewModel.chineseName.collectAsState()
    val englishName = viewModel.englishName.collectAsState()
    val residentialAddress = viewModel.residentialAddress.collectAsState()
    val birthday = viewModel.birthday.collectAsState()
    val emailAddress = viewModel.emailAddress.collectAsState()
    val interests = viewModel.interests.collectAsState()
    val marketingConsent = viewModel.marketingConsent.collectAsState()
    val districts = viewModel.districts.collectAsState()
    val isLoggedIn = sessionStore.isLoggedIn.collectAsState()

    val warnings = remember { mutableStateOf<Set<FormWarning>>(emptySet()) }
    val listState = rememberLazyListState()
    // These four name fields and email are filled by the LaunchedEffect blocks below and handed to
    // RegistrationFormContent as writable state.
    val chineseFirstName = remember { mutableStateOf("") }
    val chineseLastName = remember { mutableStateOf("") }
    val englishFirstName = remember { mutableStateOf("") }
    val englishLastName = remember { mutableStateOf("") }
    // Starts as null when there is no email yet. The first LaunchedEffect later replaces that with
    // "".
    val email = remember { mutableStateOf(emailAddress.value?.email) }
    val focusManager = LocalFocusManager.current
    // derivedStateOf limits recomposition to the moments when the boolean flips, not every scroll
    // index change.
    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val selectedDistrict = remember { mutableStateOf<District?>(null) }
    val showDistrictDialog = remember { mutableStateOf(false) }
    val selectedRegion = remember { mutableStateOf<Region?>(null) }
    val showRegionDialog = remember { mutableStateOf(false) }
    val showLeaveDialog = remember { mutableStateOf(false) }

    // Region codes without a matching enum entry are dropped
    val regions = viewModel.regionCodes.map { code ->
        Region.values().firstOrNull { it.code == code }
    }.filterNotNull()

    // District picked on another screen comes back through the saved state handle
    val currentEntry = navController.currentBackStackEntryAsState()
    // This is non-null only between the other screen writing the key and the clear that follows
    // below.
    val selector = currentEntry.value?.savedStateHandle?.get<SelectedDistrictSelector>("selected_district")

    val verificationCode = remember { mutableStateOf("") }
    val isRefreshing = viewModel.isRefreshing.collectAsState()
    val isFormValid = viewModel.isFormValid.collectAsState()
    // Simply mirrors isFormValid. No local checkbox or field state feeds into it.
    val isSubmitEnabled = remember { derivedStateOf { isFormValid.value } }
    val uiStatus = remember { mutableStateOf<UiStatus?>(null) }
    val showBirthdayPicker = remember { mutableStateOf(false) }
    val showGenderPicker = remember { mutableStateOf(false) }
    val agreeTerms = remember { mutableStateOf(false) }
    val agreePrivacy = remember { mutableStateOf(false) }
    val agreeMarketing = remember { mutableStateOf(false) }
    val isExistingMember = viewModel.isExistingMember.collectAsState()
    val tracker: AnalyticsTracker = koinInject()
    // rememberSaveable keeps this flag across recreation. Once the prefill collector sets it to
    // false, LoadProfile and the prefill are not repeated.
    val isFirstLoad = rememberSaveable { mutableStateOf(true) }

    if (showDistrictDialog.value) {
        // The first callback sets visibility and the second stores the pick locally.
        // districts.value is read fresh on each recomposition.
        DistrictSelectionDialog(
            { showDistrictDialog.value = it },
            { selectedDistrict.value = it },
            districts.value,
            selectedDistrict.value,
            stringResource(2131953054),
            stringResource(2131953053),
            stringResource(2131953052),
            stringResource(2131953051)
        )
    }
    if (showRegionDialog.value) {
        RegionSelectionDialog(
            { showRegionDialog.value = it },
            { selectedRegion.value = it },
            regions.toList(),
            selectedRegion.value,
            stringResource(2131953063),
            stringResource(2131953062),
            stringResource(2131953061),
            stringResource(2131953060)
        )
    }
    if (showLeaveDialog.value) {
        // The effect's key is constant, so it fires once each time the dialog enters composition,
        // logging one event per showing. The flag passed is true for non-members.
        LaunchedEffect(Unit) {
            tracker.logEvent(AnalyticsEvent.RegistrationLeaveAlert(!isExistingMember.value))
        }
        StayOrLeaveDialog(
            onClickStay = { showLeaveDialog.value = false },
            onClickLeave = { viewModel.handleInput(RegistrationFormViewModel.FormAction.Leave) }
        )
    }

    // This runs during composition. Clearing the key right after dispatch keeps the next
    // recomposition from sending the same selection again.
    if (selector != null) {
        viewModel.handleInput(RegistrationFormViewModel.FormAction.DistrictSelected(listOf(selector)))
        currentEntry.value?.savedStateHandle?.set<SelectedDistrictSelector?>("selected_district", null)
    }

    // The constant key runs this block once. The three collectors are launched in
    // rememberCoroutineScope, so they end when this composable leaves composition.
    LaunchedEffect("") {
        coroutineScope.launch {
            // Any event other than completion is parked for the handler below. On completion,
            // loginRequired gets true when logged out or false when logged in, and ProfileUpdated
            // is always sent afterwards.
            viewModel.events.collect { event ->
                if (event != RegistrationFormViewModel.Event.RegistrationCompleted) {
                    pendingEvent.value = event
                    return@collect
                }
                if (!isLoggedIn.value) {
                    sessionStore.loginRequired.emit(true)
                } else {
                    sessionStore.loginRequired.emit(false)
                }
                AppEventBus.send(SessionEvent.ProfileUpdated)
            }
        }
        coroutineScope.launch {
            viewModel.uiStatus.collect { uiStatus.value = it }
        }
        coroutineScope.launch {
            viewModel.warnings.collect { warnings.value = it }
        }
    }

    // Copies the view model's current values into the local fields, turning missing parts into "".
    LaunchedEffect(Unit) {
        email.value = emailAddress.value?.email ?: ""
        englishFirstName.value = englishName.value?.firstName ?: ""
        englishLastName.value = englishName.value?.lastName ?: ""
        chineseFirstName.value = chineseName.value?.firstName ?: ""
        chineseLastName.value = chineseName.value?.lastName ?: ""
        // Region index is 1-based
        selectedRegion.value = residentialAddress.value?.regionIndex?.let { regions.getOrNull(it - 1) }
        // Only the first load asks the view model for the profile. Later passes keep whatever the
        // user has edited.
        if (isFirstLoad.value) {
            viewModel.handleInput(RegistrationFormViewModel.FormAction.LoadProfile)
        }
    }

    // Re-runs whenever the district list or the address changes, so the selection resolves once
    // districts load. An id absent from the list gives null.
    LaunchedEffect(districts.value, residentialAddress.value) {
        selectedDistrict.value = residentialAddress.value?.districtId?.let { districtId ->
            districts.value.firstOrNull { it.id == districtId }
        }
    }

    // When interest items become non-null, the list scrolls to its last item. With 12 items it
    // goes to index 11. With 0 items the guard skips the scroll.
    val interestItems = interests.value?.section?.items
    LaunchedEffect(interestItems) {
        coroutineScope.launch {
            if (interests.value?.section?.items != null) {
                if (listState.layoutInfo.totalItemsCount - 1 >= 0) {
                    listState.animateScrollToItem(max(0, listState.layoutInfo.totalItemsCount - 1), 0)
                }
            }
        }
    }

    // Prefills the form once from the stored profile
    LaunchedEffect(Unit) {
        // Keeps collecting for the life of the composition, but only the first non-null profile
        // seen while isFirstLoad is true is applied.
        viewModel.prefillProfile.collect { profile ->
            if (profile != null && isFirstLoad.value) {
                email.value = profile.email ?: ""
                englishFirstName.value = profile.englishFirstName ?: ""
                englishLastName.value = profile.englishLastName ?: ""
                chineseFirstName.value = profile.chineseFirstName ?: ""
                chineseLastName.value = profile.chineseLastName ?: ""
                selectedRegion.value = residentialAddress.value?.regionIndex?.let { regions.getOrNull(it - 1) }
                // Same id lookup as the district effect above. It depends on districts already
                // being loaded, or the result is null.
                selectedDistrict.value = if (residentialAddress.value?.districtId != null) {
                    districts.value.firstOrNull { it.id == residentialAddress.value?.districtId }
                } else {
                    null
                }
                isFirstLoad.value = false
            }
        }
    }

    // A tap anywhere on the screen not consumed by a child clears focus, which dismisses the
    // keyboard.
    val modifier = Modifier
        .fillMaxSize()
        .navigationBarsPadding()
        .imePadding()
        .clickable { focusManager.clearFocus() }
    Scaffold(
        modifier = modifier,
        topBar = {
            AppTopBar(
                title = stringResource(2131953091),
                elevation = 0.dp,
                onBack = { viewModel.handleInput(RegistrationFormViewModel.FormAction.Back) }
            )
        },
        bottomBar = {
            if (uiStatus.value == null) {
                val text = if (isExistingMember.value) {
                    stringResource(2131953367)
                } else {
                    stringResource(2131953100)
                }
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    {
                        // Focus is cleared first so the keyboard closes before the submission
                        // starts.
                        focusManager.clearFocus()
                        viewModel.handleInput(RegistrationFormViewModel.FormAction.Submit)
                    },
                    text,
                    isSubmitting.value,
                    enabled = isSubmitEnabled.value
                )
            }
        }
    ) { padding ->
        RefreshableBox(
            Modifier.fillMaxSize(),
            { isRefreshing.value },
            {}
        ) {
            // State holders, not values, are passed so the content can both read and write the
            // shared form state.
            RegistrationFormContent(
                listState,
                mobileNumber,
                focusManager,
                viewModel,
                gender,
                birthday,
                residentialAddress,
                ageRange,
                interests,
                marketingConsent,
                navController,
                isScrolled,
                showGenderPicker,
                warnings,
                chineseFirstName,
                chineseLastName,
                showBirthdayPicker,
                agreeMarketing,
                englishFirstName,
                englishLastName,
                agreePrivacy,
                email,
                agreeTerms,
                selectedDistrict,
                showDistrictDialog,
                verificationCode,
                showRegionDialog
            )
        }
        // Composed after the form inside the body, so the error box or loading overlay draws on
        // top of it.
        when (val status = uiStatus.value) {
            is UiStatus.Error -> ErrorBox(Modifier.fillMaxWidth(), status.messages, status.action, status.title)
            is UiStatus.Loading -> LoadingOverlay(Modifier.fillMaxWidth(), message = status.message)
            else -> Unit
        }
    }

    // Handled after the whole screen is composed, then cleared so each event acts only once.
    // Navigation uses plain route names.
    val event = pendingEvent.value
    if (event != null) {
        when (event) {
            RegistrationFormViewModel.Event.RegistrationFormLeaveAlertScreenOpen -> showLeaveDialog.value = true
            RegistrationFormViewModel.Event.NavigateToMobileLogin -> navController.navigate("MobileLoginScreen")
            RegistrationFormViewModel.Event.NavigateToSetupPassword -> navController.navigate("SetupPasswordScreen")
            // The collector never parks completion, so this branch only keeps the when exhaustive.
            RegistrationFormViewModel.Event.RegistrationCompleted -> Unit
        }
        pendingEvent.value = null
    }
}

/**
 * Shows the title on a single line in the theme's Background colour.
 */
@Composable
fun TitleBar(modifier: Modifier, title: String) {
    showTextPlain(
        modifier,
        text = title,
        maxLines = 1,
        color = ThemeColors.Background
    )
}

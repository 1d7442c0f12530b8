/*
 * Composes the mobile-number login screen: a country-code picker, a number field and a Next
 * button, all wired to a LoginMobileNumberViewModel obtained from Koin. User actions reach the
 * view model as LoginMobileNumberInput values through createInput. The view model's flows (country
 * codes, stored mobile data, page and button loading, phone-number validity, errors and navigation
 * events) are collected into local Compose state, and that state decides what is drawn. Errors
 * from errorEvents either raise the maximum-OTP alert or replace the Next button with an error
 * box. Navigation events are passed to handleLoginNavigation and then cleared, and on first launch
 * the stored country code and number are copied in before the field is focused.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.web.rememberWebViewState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.ui.base.BaseButton
import com.dalnenia.shkmalls.ui.base.BackActionNavBar as BaseNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox as BlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorBox as ErrorBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.ui.component.iam.CountryCodeDropDownMenu
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberInput
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import quabenix.MaximumOTPGeneratedAlert as IamAlert
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MobileLoginScreen(
    navController: NavController
) {
    // This scope belongs to this composition, so collectors launched in it keep running after the
    // LaunchedEffect blocks that start them finish, and stop only when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    val loginMobileNumberViewModel = koinViewModel<LoginMobileNumberViewModel>()

    val countryCodeList = loginMobileNumberViewModel.countryCodeList.collectAsState()
    val userMobileData = loginMobileNumberViewModel.userMobileData.collectAsState()

    val selectedItem = userMobileData.value
    // selectedItem is the remember key, so this state is rebuilt whenever userMobileData emits a
    // different value and always starts from the view model's latest data.
    val userMobileDataState = remember(selectedItem) { mutableStateOf(userMobileData.value) }

    val turnstileErrorState = remember { mutableStateOf(false) }
    val ageVerificationError = remember { mutableStateOf<Output.Error?>(null) }
    val loginMobileNumberNavigationState = remember { mutableStateOf<LoginMobileNumberViewModel.LoginMobileNumberNavigation?>(null) }
    // Starts as the stored country code, or null when nothing is stored; the picker and the
    // effects below overwrite it later.
    val selectedCountryState = remember { mutableStateOf(userMobileDataState.value?.countryCode) }
    val isCountryCodeDropdownExpanded = remember { mutableStateOf(false) }
    val isCommonAlertDisplayed = remember { mutableStateOf(false) }
    val textFieldFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val textFieldInteractionSource = remember { MutableInteractionSource() }
    val isMobileTextFieldFocused = textFieldInteractionSource.collectIsFocusedAsState()
    // Despite its name, this holds the typed mobile number text; it is seeded from stored data,
    // and the effect on its value sends every change to the view model.
    val mobileNumberError = remember { mutableStateOf("") }
    val buttonStatus = remember { mutableStateOf(false) }
    val checkAgeStatus = remember { mutableStateOf(false) }
    val checkTAndCStatus = remember { mutableStateOf(false) }
    val isMobileNumberValid = remember { mutableStateOf(false) }
    val registerFlow = loginMobileNumberViewModel.pageLoading.collectAsState()
    val isTCLoading = loginMobileNumberViewModel.buttonLoading.collectAsState()
    // True only when buttonLoading is a ButtonLoading.Primary whose isShow is true; any other
    // loading value leaves it false. It drives the spinner on the Next button.
    val showTermsAndCondition = remember { derivedStateOf { (isTCLoading.value as? ButtonLoading.Primary)?.isShow == true } }
    val termsAndConditionError = remember { mutableStateOf(false) }

    val language = remember { mutableStateOf<Language?>(LanguageHelper.getLanguage()) }
    // The language is read once and remembered, so a later LanguageHelper change is not picked up
    // here; for example Language.TC gives "zh-tw", and null falls back to "en".
    val lang = when (language.value) {
        Language.EN -> "en"
        Language.TC -> "zh-tw"
        Language.SC -> "zh-cn"
        null -> "en"
    }

    // The check page receives the action, site key and the lang tag above as query parameters.
    val webViewState = rememberWebViewState("https://storage.example/cloudflare-turnstile/index.html?action=LOGIN_OR_REGISTRATION&siteKey=YOUR_TURNSTILE_SITE_KEY&language=$lang")

    // The picker is composed only while expanded, and both of its callbacks collapse it.
    if (isCountryCodeDropdownExpanded.value) {
        val countryCodes = countryCodeList.value
        val selectedCountryCode = selectedCountryState.value
        val dropDownTitle = stringResource(id = R.string.country_code)
        val searchHint = stringResource(id = R.string.search)

        val dismiss: () -> Unit = remember { {
            isCountryCodeDropdownExpanded.value = false
        } }

        // The local selection is set before the view model is told, so the screen shows the new
        // code even before any flow emits.
        val onSelected: (CountryCode) -> Unit = remember (loginMobileNumberViewModel) { { code ->
            selectedCountryState.value = code
            loginMobileNumberViewModel.createInput(LoginMobileNumberInput.SelectedCountryCode(code))
            isCountryCodeDropdownExpanded.value = false
        } }

        CountryCodeDropDownMenu(
            dismiss,
            onSelected,
            countryCodes,
            selectedCountryCode,
            dropDownTitle,
            searchHint,
        )
    }

    // This flag is raised only by the MaximumOTPGenerated branch below, and dismissing the alert
    // clears it.
    if (isCommonAlertDisplayed.value) {
        val dismiss: () -> Unit = remember { {
            isCommonAlertDisplayed.value = false
        } }
        IamAlert(dismiss)
    }

    // Guards the mobile-number effect below so that the stored number is copied into the field
    // only on the first run.
    val isFirstComposition = remember { mutableStateOf(true) }

    // A failed turnstile check disables the next button
    LaunchedEffect(termsAndConditionError.value) {
        if (termsAndConditionError.value) {
            isMobileNumberValid.value = false
        }
    }

    // The constant key means this runs once per entry into composition, and the two collectors
    // live on in coroutineScope.
    LaunchedEffect("turnstile") {
        coroutineScope.launch {
            // A true emission disables Next through the effect above; a false one only clears the
            // flag, and Next stays disabled until phoneNumberState emits Valid again.
            loginMobileNumberViewModel.userMobileDataDisplayable.collect { failed ->
                termsAndConditionError.value = failed
            }
        }
        coroutineScope.launch {
            // Only Valid enables Next; every other phone-number state disables it.
            loginMobileNumberViewModel.phoneNumberState.collect { state ->
                isMobileNumberValid.value = state == LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState.Valid
            }
        }
    }

    // A second once-only effect: it starts the navigation and error collectors, seeds the fields,
    // then focuses the number field.
    LaunchedEffect("") {
        coroutineScope.launch {
            loginMobileNumberViewModel.navigationEvents.collect { navigation ->
                loginMobileNumberNavigationState.value = navigation
            }
        }
        coroutineScope.launch {
            // Every error marks the check as failed and stores the error; a non-null error hides
            // the Next button and chooses the box shown under the content.
            loginMobileNumberViewModel.errorEvents.collect { error ->
                turnstileErrorState.value = true
                ageVerificationError.value = error
            }
        }
        // With no stored data the country stays null, and orEmpty leaves the number as "".
        if (userMobileDataState.value == null) {
            userMobileDataState.value = userMobileData.value
        }
        selectedCountryState.value = userMobileDataState.value?.countryCode
        mobileNumberError.value = userMobileDataState.value?.mobileNumber.orEmpty()
        // The number field is a LazyColumn item, composed only in the layout pass after this effect starts;
        // requestFocus before that throws "FocusRequester is not initialized", so focus waits 200 ms for it.
        delay(200)
        textFieldFocusRequester.requestFocus()
    }

    // Keyed on the stored country code, so each new non-null code is selected and sent to the view
    // model; a null code does nothing.
    LaunchedEffect(userMobileDataState.value?.countryCode) {
        userMobileDataState.value?.countryCode?.let { code ->
            selectedCountryState.value = code
            loginMobileNumberViewModel.createInput(LoginMobileNumberInput.SelectedCountryCode(code))
        }
    }

    // Reruns whenever the stored number changes, but only the first run copies it into the field.
    LaunchedEffect(userMobileDataState.value?.mobileNumber) {
        if (isFirstComposition.value) {
            userMobileDataState.value?.mobileNumber?.let { mobileNumberError.value = it }
            isFirstComposition.value = false
        }
    }

    // The number is checked again whenever the field gains or loses focus; the view model's
    // phone-number state then sets the button's validity.
    LaunchedEffect(isMobileTextFieldFocused.value) {
        // Sends the current text together with the new focus flag, so the view model validates
        // again when the user enters or leaves the field.
        coroutineScope.launch {
            loginMobileNumberViewModel.createInput(LoginMobileNumberInput.InputPhoneNumber(mobileNumberError.value, isMobileTextFieldFocused.value))
        }
    }

    LaunchedEffect(mobileNumberError.value) {
        // Each text change is sent with the current focus flag; for example, typing a digit while
        // focused validates the number again.
        loginMobileNumberViewModel.createInput(LoginMobileNumberInput.InputPhoneNumber(mobileNumberError.value, isMobileTextFieldFocused.value))
    }

    // The system back key returns to the previous IAM fragment directly, while the nav bar's back
    // arrow instead sends Back to the view model.
    BackHandler {
        coroutineScope.launch {
            FragmentNavigator.navigateToPrevious(FragmentTag.IAM)
        }
    }

    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // Scales a 16 dp spacer to the screen height against an 812 dp reference; for example, a 640
    // dp screen gives 640 × 16 / 812 ≈ 12.6 dp.
    val sizeOfSpacer = screenHeightDp.times(16).div(812f).dp

    // Tapping anywhere on the screen clears focus, and the focus effect above then validates the
    // number again.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding()
            .clickable(onClick = {
                focusManager.clearFocus()
            }),
        topBar = {
            BaseNavBar(
                title = "",
                onNavigationBackAction = {
                    keyboardController?.hide()
                    loginMobileNumberViewModel.createInput(LoginMobileNumberInput.Back)
                },
                iconResId = R.drawable.ic_nav_action,
                onClickAction = {
                    loginMobileNumberViewModel.createInput(LoginMobileNumberInput.Setting)
                },
                elevation = 0.dp,
            )
        },
        bottomBar = {
            if (ageVerificationError.value == null) {
                // Enabled only while buttonStatus is false and the number is valid; on click,
                // focus and the keyboard are dropped before Next is sent.
                BaseButton(
                    text = stringResource(id = R.string.next),
                    enabled = !buttonStatus.value && isMobileNumberValid.value,
                    modifier = Modifier
                        .imePadding()
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    isLoading = showTermsAndCondition.value,
                    onClick = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        loginMobileNumberViewModel.createInput(LoginMobileNumberInput.Next)
                    }
                )
            }
        },
    ) { padding ->
        BlockLoadingBox(
            Modifier
                .fillMaxSize()
                .padding(padding),
            { registerFlow.value },
            {},
            content = {
                MobileLoginContent(
                    sizeOfSpacer = sizeOfSpacer,
                    screenHeightDp = screenHeightDp,
                    isMobileTextFieldFocused = isMobileTextFieldFocused,
                    focusManager = focusManager,
                    loginMobileNumberViewModel = loginMobileNumberViewModel,
                    webViewState = webViewState,
                    textFieldInteractionSource = textFieldInteractionSource,
                    textFieldFocusRequester = textFieldFocusRequester,
                    selectedCountryState = selectedCountryState,
                    turnstileErrorState = turnstileErrorState,
                    buttonStatus = buttonStatus,
                    checkTAndCStatus = checkTAndCStatus,
                    mobileNumberError = mobileNumberError,
                    checkAgeStatus = checkAgeStatus,
                    termsAndConditionError = termsAndConditionError,
                    isMobileNumberValid = isMobileNumberValid,
                )
            },
        )

        // MaximumOTPGenerated switches to the alert and clears the stored error, which brings back
        // the Next button. GeneralError shows its first error code, trace id and message, and
        // NetworkError shows its message; any other value, including null, draws nothing.
        when (val localAgeDialogError = ageVerificationError.value) {
            is LoginMobileNumberViewModel.LoginMobileNumberOutput.LoginMobileNumberError.MaximumOTPGenerated -> {
                isCommonAlertDisplayed.value = true
                ageVerificationError.value = null
            }
            is Output.Error.GeneralError -> {
                ErrorBox(
                    Modifier.fillMaxWidth(),
                    localAgeDialogError.errorCode?.firstOrNull(),
                    localAgeDialogError.traceId,
                    localAgeDialogError.message,
                )
            }
            is Output.Error.NetworkError -> {
                NetworkErrorBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = localAgeDialogError.message
                )
            }
            else -> {
            }
        }
    }

    // Keyed on the pending navigation, and a null value returns at once. The state is reset to
    // null after handing off, so an equal event emitted later changes the key again and is
    // handled.
    LaunchedEffect(loginMobileNumberNavigationState.value) {
        val navigation = loginMobileNumberNavigationState.value ?: return@LaunchedEffect
        coroutineScope.launch {
            isCountryCodeDropdownExpanded.value = false
            handleLoginNavigation(navController, coroutineScope, loginMobileNumberNavigationState, isCountryCodeDropdownExpanded)
            loginMobileNumberNavigationState.value = null
        }
    }
}

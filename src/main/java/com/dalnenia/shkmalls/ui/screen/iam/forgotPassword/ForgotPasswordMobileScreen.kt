/*
 * Runs the forgot-password step where the user enters a country code and mobile number and passes
 * a Turnstile check in a web view before asking for a reset. Text, country-code and Turnstile
 * input are sent to PasswordForgotViewModel as events through createInput. Flows collected from
 * the view model then drive what the screen shows: navigation, a full-page error, inline error
 * styling on the phone field, and the Turnstile widget's error and reset inputs. The collectors
 * start once, when the screen is first composed, and keep running until it leaves composition.
 */
package com.dalnenia.shkmalls.ui.screen.iam.forgotPassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavController
import com.google.accompanist.web.rememberWebViewState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.PhoneNumberInputField
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.ui.component.iam.CountryCodeDropDownMenu
import com.dalnenia.shkmalls.ui.component.iam.TurnStileWidget
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.utils.SystemBarUtils.refreshIfResumed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens

@Composable
fun ForgotPasswordMobileScreen(
    navController: NavController
) {
    // Attached to the phone field so the screen can give it focus on entry; see the delayed
    // request in the Unit effect.
    val focusRequester = remember {
        FocusRequester()
    }

    val localFocusManager = LocalFocusManager.current

    // Local copy of the typed number. Every change is also sent to the view model together with
    // the currently selected country code.
    val phoneInput = remember {
        mutableStateOf("")
    }

    // Starts at CountryCode.HongKong. Choosing another code in the dropdown clears the typed
    // number.
    val countryCodeState = remember {
        mutableStateOf(
            CountryCode.HongKong
        )
    }

    val expanded = remember { mutableStateOf(false) }

    val scrollState = rememberScrollState()

    val vm = koinViewModel<PasswordForgotViewModel>()

    val scope = rememberCoroutineScope()
    // Set by the vm.error collector. While it is non-null the bottom button is hidden, whatever
    // the error subtype is.
    val errorState: MutableState<Output.Error?> = remember { mutableStateOf(null) }
    // Latest warning, or null before the first one arrives. The phone field's error styling reads
    // it.
    val vmError = vm.warning.collectAsState(initial = null)
    val inlineWarning: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Goes true on a TurnstileTokenWarning and is passed to the widget as showError. It goes back
    // to false when the widget delivers a token.
    val turnStileSuccess: MutableState<Boolean> = remember { mutableStateOf(false) }
    val canStartResetPassword = vm.canStartResetPassword.collectAsState()
    val buttonLoading = vm.buttonLoading.collectAsState()

    // The button is disabled only when buttonLoading is ButtonLoading.Primary with isShow true. A
    // null value or any other subtype leaves it enabled, for example Primary(isShow=false) gives
    // true. No remember key is needed because the lambda reads the collected State, which
    // derivedStateOf tracks.
    val buttonEnableDerivedState = remember {
        derivedStateOf {
            (buttonLoading.value as? ButtonLoading.Primary)?.isShow != true
        }
    }

    // May be null. The dropdown then receives an empty list.
    val countryCodeListState = vm.countryCodeList.collectAsState()

    // Tracked so the phone field's error styling is hidden while the user is editing it.
    val phoneIsFocused = remember { mutableStateOf(false) }

    // Not read by the button. It is passed to TurnStileWidget as its reset flag.
    val submitButtonEnable = remember { mutableStateOf(false) }

    val currentLanguage = LanguageHelper.getLanguage()
    // The language query value comes from the app language: EN gives "en", TC gives "zh-tw" and SC
    // gives "zh-cn". The when has no else branch, so a new Language value would have to be mapped
    // here before this compiles.
    val webViewState = rememberWebViewState(
        "https://storage.example/cloudflare-turnstile/index.html?action=FORGOT_PASSWORD&siteKey=YOUR_TURNSTILE_SITE_KEY&language=${
            when (currentLanguage) {
                Language.EN -> "en"
                Language.TC -> "zh-tw"
                Language.SC -> "zh-cn"
            }
        }"
    )

    // Each value from vm.resetTurnstile shows the Turnstile indicator for 500 ms and then hides it. A
    // false value only keeps it hidden. Values are handled one at a time, so a new one waits until
    // the current delay ends.
    LaunchedEffect(key1 = "turnstile"){
        // The collector runs in the composable's remembered scope, not the effect's own scope. It
        // keeps running for as long as the screen is composed.
        scope.launch {
            vm.resetTurnstile.collect {
                submitButtonEnable.value = it == true
                delay(500)
                submitButtonEnable.value = false
            }
        }
    }

    // Keyed on Unit, so this runs once on entry. Each collect suspends indefinitely, so each one
    // needs its own launch to run alongside the others.
    LaunchedEffect(key1 = Unit) {
        scope.launch {
            // Focus is requested after a short wait rather than immediately. The field must
            // already be composed with its requester attached.
            delay(200)
            focusRequester.requestFocus()
        }

        scope.launch {
            vm.navigateTo.collect {
                when(it){
                    PasswordForgotViewModel.PasswordForgotNavigation.Back -> {
                        navController.refreshIfResumed()
                    }
                    PasswordForgotViewModel.PasswordForgotNavigation.ResetPassword -> {
                        // This route string must match a destination registered in the
                        // NavController's graph, or navigate fails.
                        navController.navigate(route = "ForgotPasswordEmailRequestScreen")
                    }
                }
            }
        }

        scope.launch {
            vm.error.collect {
                errorState.value = it
            }
        }

        scope.launch {
            // InlineWarning sets the inline flag and TurnstileTokenWarning shows the Turnstile
            // error. Any other value clears only the inline flag and leaves the Turnstile error as
            // it is.
            vm.warning.collect {
                when(it){
                    is PasswordForgotViewModel.PasswordForgotWarning.InlineWarning -> {
                        inlineWarning.value = true
                    }
                    is PasswordForgotViewModel.PasswordForgotWarning.TurnstileTokenWarning -> {
                        turnStileSuccess.value = true
                    }
                    else -> inlineWarning.value = false
                }
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding()
            .clipToBounds()
            .clickable {
                // Tapping empty space drops focus and hides the keyboard. That also makes any
                // pending inline error visible again on the phone field.
                localFocusManager.clearFocus()
            },
        topBar = {
            val clearTopTitle = stringResource(id = R.string.iam_forgot_password_nav_title)
            BackNavBar(
                onNavigationAction = { vm.navigate(PasswordForgotViewModel.PasswordForgotNavigation.Back) },
                title = clearTopTitle,
            )
        },
        bottomBar = {
            if(errorState.value == null) {
                val bottomText = stringResource(id = R.string.iam_common_forgot_password_button_title)
                // Needs both the view model's readiness flag and the no-loading state. Focus is
                // cleared before the click event is sent.
                PrimaryLargeButtonBottomBar(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        localFocusManager.clearFocus()
                        vm.createInput(PasswordForgotViewModel.PasswordForgotEvent.ClickResetPassword)
                    },
                    text = bottomText,
                    enabled = canStartResetPassword.value && buttonEnableDerivedState.value
                )
            }
        }
    ) { paddingValues ->
        FullPageBlockLoadingBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            isLoading = { false },
            onClickAction = {},
        ) {
            // A cropped full-size background drawn underneath the scrollable form.
            Image(
                painter = painterResource(id = R.drawable.img_forgot_password_background),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // Scrollable so the field and widget stay reachable when imePadding shrinks the space
            // available.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimens.horizontalPadding)
                    .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                //top spacer
                Spacer(modifier = Modifier.size(size = Dimens.verticalSpacing))

                val title = stringResource(id = R.string.iam_forgot_password_title)
                Body2Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),

                    )

                //vertical spacer
                Spacer(modifier = Modifier.size(size = Dimens.verticalSpacing))

                val phoneTitle = stringResource(id = R.string.iam_forgot_password_phone_title)
                H4Text(
                    text = phoneTitle,
                    maxLines = 1,
                )

                val phoneTextFieldModifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        phoneIsFocused.value = it.hasFocus
                    }

                // Prefixes the selected code with a plus sign, for example a code of 1 is shown as
                // "+1".
                val countryCodeIndicatorText = "+${countryCodeState.value.code}"

                val phoneHintText = stringResource(id = R.string.iam_forgot_password_phone_hint)
                val phoneTitleTemp = stringResource(id = R.string.iam_forgot_password_phone_label)

                // isError is true only when the latest warning is InlineWarning and the field is
                // not focused. Typing after a warning keeps the red styling off until focus
                // leaves.
                PhoneNumberInputField(
                    value = { phoneInput.value },
                    onValueChange = {
                        phoneInput.value = it
                        vm.createInput(PasswordForgotViewModel.PasswordForgotEvent.RegisteredMobileInput(countryCodeState.value, it))
                    },
                    modifier = phoneTextFieldModifier,
                    placeholder = phoneTitleTemp,
                    regionCode = countryCodeIndicatorText,
                    supportingText = phoneHintText,
                    onClickDropDown = {
                        expanded.value = true
                        localFocusManager.clearFocus()
                    },
                    isError = (vmError.value is PasswordForgotViewModel.PasswordForgotWarning.InlineWarning && !phoneIsFocused.value),
                    maxLines = 1,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    focusRequester = focusRequester
                )

                val hideTurnStateover = stringResource(id = R.string.iam_common_hide_turnstate)
                // When the widget returns a token, it is sent as UpdateTurnstile and the Turnstile
                // error flag is cleared in the same step.
                TurnStileWidget(
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    state = webViewState,
                    showError = turnStileSuccess.value,
                    errorText = hideTurnStateover,
                    reset = submitButtonEnable.value,
                    tokenCallback = {
                        vm.createInput(PasswordForgotViewModel.PasswordForgotEvent.UpdateTurnstile(it))
                        turnStileSuccess.value = false
                    }
                )
            }

            // The dropdown is only composed while expanded is true, so toggling it in onDismiss
            // always closes it.
            if(expanded.value) {
                val countryCodesList = countryCodeListState.value
                // On confirm, the number is cleared and RegisteredMobileInput is sent with the new
                // code and an empty string. This keeps the view model's input in step with what
                // the field shows.
                CountryCodeDropDownMenu(
                    countryCodeList = ( countryCodesList ?: emptyList() ).toList(),
                    onDismiss = {
                        expanded.value = !expanded.value
                    },
                    onConfirmClick = {
                        countryCodeState.value = it
                        phoneInput.value = ""
                        vm.createInput(PasswordForgotViewModel.PasswordForgotEvent.RegisteredMobileInput(countryCodeState.value, phoneInput.value))
                        expanded.value = false

                    },
                    countryCode = countryCodeState.value,
                    confirmButtonName = stringResource(id = R.string.common_country_code_special),
                    cancelButtonName = stringResource(id = R.string.common_country_code_clean_special)
                )
            }
        }
        // GeneralError maps errorCode to items and traceId to title. Any other error subtype draws
        // nothing here but still hides the bottom button.
        when (val error = errorState.value) {
            is Output.Error.GeneralError -> {
                GeneralErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    items = error.errorCode,
                    title = error.traceId,
                    message = error.message
                )
            }

            is Output.Error.NetworkError -> {
                NetworkErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    message = error.message
                )
            }

            else -> {
                //do nothing
            }
        }
    }
}

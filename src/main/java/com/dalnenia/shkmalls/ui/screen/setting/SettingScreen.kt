/*
 * Builds the settings screen from the list of SettingDisplayModel rows that SettingViewModel
 * exposes, drawing one cell and one divider per row inside a loading box and a scaffold with a
 * back bar. User actions go to the view model as SettingEvent inputs via createInput, and the view
 * model answers through two flows: navigateTo, which this screen turns into nav controller or
 * fragment navigation, and uiError, which is shown as a full-page error. Local remembered flags
 * decide which confirmation dialog is open. On every resume the screen re-reads the system
 * notification and biometric state and pushes it back into the view model, so the switches follow
 * changes made outside the app.
 */
package com.dalnenia.shkmalls.ui.screen.setting

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.setting.feedback.FeedbackTypeListPhases
import com.dalnenia.shkmalls.navigation.EditFavouriteMallScreenDestination
import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.reward.ScreenActionCallback
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDisplayModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingLanguageModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper
import com.dalnenia.shkmalls.ui.base.GenericDivider as AppDivider
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.setting.EnableNotificationAlertDialog
import com.dalnenia.shkmalls.ui.component.setting.EnableBiometricAuthenticationAlertDialog
import com.dalnenia.shkmalls.ui.component.setting.LogoutConfirmationAlertDialog
import com.dalnenia.shkmalls.ui.component.setting.SettingListLanguageCell
import com.dalnenia.shkmalls.ui.component.setting.SettingListNormalCell
import com.dalnenia.shkmalls.ui.component.setting.SettingListSwitchCell
import com.dalnenia.shkmalls.ui.component.setting.SettingListVersionCell
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.onLifecycleEvent
import com.dalnenia.shkmalls.utils.WebViewHelper
import app.config.AlertAnswerListener
import kotlinx.coroutines.launch
import model.parking.MainDestination
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import settingitem.DividerStyle
import settingitem.SettingItemTitle
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun SettingScreen(navController: NavController, onBack: () -> Unit){
    // The view model and the helper come from Koin, so the same view model instance lives across
    // recompositions of this screen.
    val viewModel: SettingViewModel = koinViewModel()
    val audienceManager = koinInject<AppLifecycleHelper>()
    // Each new list from the view model recomposes the LazyColumn; the rows keep the order in
    // which the view model lists them.
    val displayModel by viewModel.settingDisplayModel.collectAsState()
    // Holds one pending navigation from the view model; it is cleared after being handled at the
    // bottom of the screen, so each event navigates only once.
    var navTo by remember { mutableStateOf<SettingViewModel.SettingNavigation?>(null) }
    // The language currently marked as selected, written while the Languages row composes; it is
    // also the key that makes the title reload below.
    val languageDisplayModel = remember { mutableStateOf<SettingLanguageModel?>(null) }
    val showAllowNotification = remember { mutableStateOf(false) }
    val showBiometric = remember { mutableStateOf(false) }
    // The title resource of the last tapped plain row, kept so that a later in-app browser
    // navigation can label the page with that row's name.
    val titleResIdState = remember { mutableStateOf<Int?>(null) }
    val showLogout = remember { mutableStateOf(false) }
    // Remembered but not read anywhere on this screen
    val reservedState = remember { mutableStateOf<Any?>(null) }
    val scope1 = rememberCoroutineScope()
    val context = LocalContext.current
    // The cast throws if the host is not a FragmentActivity; BiometricPrompt needs one, and the
    // intents below are started from it.
    val activity = context as FragmentActivity
    // Used on each resume to read whether the system currently lets this app post notifications.
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    // Biometric callbacks run on this main-thread executor, so they can safely send input to the
    // view model.
    val executor = ContextCompat.getMainExecutor(context)

    val isPageLoading = viewModel.pageLoading.collectAsState()
    // Only mirrors the page-loading flow; the loading box reads it through a lambda, so a change
    // in loading does not recompose the whole screen body.
    val isFetchLoading =
        remember {
            derivedStateOf {
                // The loading box stays up while the fetch runs.
                isPageLoading.value
            }
        }

    // One intent that opens this app's page in the system notification settings; the notification
    // switch, its dialog and the version row all start it.
    val intent =
        Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // NEW_TASK lets the intent be started from any Context, not only from an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // These two branches cover every API level: 25 and below get the legacy
            // "app_package"/"app_uid" extras, and 26 and above get EXTRA_APP_PACKAGE.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                putExtra("app_package", activity.packageName)
                putExtra("app_uid", activity.applicationInfo.uid)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            }
        }

    // Only strong biometrics are allowed; the androidx builder requires a negative button text
    // whenever device credentials are not allowed, which is why cancel is set.
    val promptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(stringResource(R.string.biometric_login_for_fintech_app))
            .setNegativeButtonText(stringResource(R.string.cancel))
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG,
            ).build()

    // The prompt reports only through this callback. On an error or a cancel nothing is sent, so
    // the switch keeps whatever value the view model already had.
    val biometricPrompt =
        BiometricPrompt(
            activity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence,
                ) {
                }

                // Only a successful strong-biometric check turns the setting on, by sending
                // ToggleBiometricAuth(true); turning it off instead goes through the confirmation
                // dialog.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    scope1.launch {
                        viewModel.createInput(SettingViewModel.SettingEvent.ToggleBiometricAuth(true))
                    }
                }
            },
        )

    // Filled by the uiError collector below; any value that is not a GeneralError or a
    // NetworkError draws nothing.
    var uiError by remember { mutableStateOf<Output.Error?>(null) }

    val currentConfig = LocalConfiguration.current
    val mActivity = findBaseActivity(LocalContext.current)

    val baseTitle = remember { mutableStateOf("") }

    // Runs again each time the selected language object changes, so the title string is fetched
    // again after a language switch instead of being kept from the first composition.
    LaunchedEffect(key1 = languageDisplayModel.value) {
        baseTitle.value = context.getString(R.string.settings)
    }

    // The constant key makes the first fetch run once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect("fetch") {
        viewModel.createInput(SettingViewModel.SettingEvent.Fetch)
    }

    onLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // The biometric state too (the list waits for it); a device without biometrics has no key to check.
            if (AppConfigHelper.isDefaultFlagEnabled().not()) {
                // Example: on API 28 supported is false, so UpdateBiometric(false, false) is sent;
                // on API 29 or later with biometrics available, the second flag is true only while
                // the biometric key has not been invalidated.
                val supported = Build.VERSION.SDK_INT >= 29 && BiometricAuthHelper.isBiometricAvailable()
                viewModel.createInput(SettingViewModel.SettingEvent.UpdateBiometric(supported, supported && !BiometricAuthHelper.isBiometricKeyInvalidated()))
            }
            // Sent on every resume, so after the user changes the setting in the system screen and
            // comes back, the switch shows the real state.
            viewModel.createInput(
                SettingViewModel.SettingEvent.ToggleAllowNotification(
                    notificationManagerCompat.areNotificationsEnabled(),
                ),
            )
        }
    }

    // The two flows are collected in separate launches; if they were collected one after the other
    // in one coroutine, the second would wait until the first flow finished.
    LaunchedEffect("") {
        scope1.launch {
            viewModel.navigateTo.collect {
                // Going home is handled by the fragment host, the rest by the nav controller below
                if (it == SettingViewModel.SettingNavigation.Home) {
                    // The flag in the bundle tells the main host that the user arrives from
                    // logging out; navTo is not set, so the Home branch below stays empty.
                    FragmentNavigator.navigateToMain(
                        FragmentTag.Host(),
                        MainDestination.Home,
                        bundleOf("NAVIGATE_FROM_LOGOUT" to true),
                    )
                } else {
                    navTo = it
                }
            }
        }
        scope1.launch {
            viewModel.uiError.collect {
                uiError = it
            }
        }
    }

    // Turning the notification switch off opens this dialog; "not allow" only closes it, while "go
    // to setting" opens the system page and leaves the dialog up until the flag is cleared.
    if (showAllowNotification.value) {
        EnableNotificationAlertDialog(
            onClickNotAllow = {
                showAllowNotification.value = false
            },
            onClickGoToSetting = {
                activity.startActivity(intent)
            },
        )
    }

    // Confirming sends ToggleBiometricAuth(false) and closes the dialog; declining closes it and
    // leaves the setting as it was.
    if (showBiometric.value) {
        EnableBiometricAuthenticationAlertDialog(
            onClickYes = {
                viewModel.createInput(SettingViewModel.SettingEvent.ToggleBiometricAuth(false))
                showBiometric.value = false
            },
            onClickNo = {
                showBiometric.value = false
            },
        )
    }

    // Confirming only sends ConfirmLogout; the dialog stays up until the view model answers, for
    // example by emitting Home.
    if (showLogout.value) {
        LogoutConfirmationAlertDialog(
            onClickConfirm = {
                viewModel.createInput(SettingViewModel.SettingEvent.ConfirmLogout)
            },
            onClickBack = {
                showLogout.value = false
            },
        )
    }

    // While loading is true the box covers the scaffold and blocks it; its click action does
    // nothing.
    FullPageBlockLoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = { isFetchLoading.value },
        onClickAction = {},
    ) {
        Scaffold(
            modifier =
            Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .clipToBounds(),
            topBar = {
                BackNavBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = baseTitle.value,
                    onNavigationAction = { onBack() },
                )
                Spacer(modifier = Modifier.height(Dimens.contentPadding))
            },
            content = { padding ->
                LazyColumn(modifier = Modifier.padding(padding)) {
                    // Each display model becomes one lazy item holding its cell followed by its
                    // divider, so a cell and its divider always scroll together.
                    displayModel.forEach { model ->
                        item {
                            when (model) {
                                is SettingDisplayModel.AllowNotification -> {
                                    // The switch shows only the value from the view model;
                                    // flipping it never changes that value here, and the resume
                                    // check updates it after the user returns from system
                                    // settings.
                                    SettingListSwitchCell(
                                        name = stringResource(model.getTitleResId()),
                                        isChecked = model.isAllowNotification,
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = Dimens.contentPadding, vertical = 11.dp),
                                        onClickSwitch = { checked ->
                                            if (checked) {
                                                // Turning notifications on cannot be done in-app, so
                                                // the system notification page for this app is
                                                // opened.
                                                context.startActivity(intent)
                                            } else {
                                                showAllowNotification.value = true
                                            }
                                        },
                                    )
                                }
                                is SettingDisplayModel.BiometricAuthentication -> {
                                    // Checked state comes from the view model, which the resume
                                    // check and the prompt callback keep up to date.
                                    SettingListSwitchCell(
                                        name = stringResource(model.getTitleResId()),
                                        isChecked = model.isBiometricAuthenticationEnabled,
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = Dimens.contentPadding, vertical = 11.dp),
                                        onClickSwitch = { checked ->
                                            if (checked) {
                                                // Turning the switch on shows the system biometric
                                                // prompt; the view model is only told after a
                                                // successful check.
                                                biometricPrompt.authenticate(promptInfo)
                                            } else {
                                                showBiometric.value = true
                                            }
                                        },
                                    )
                                }
                                is SettingDisplayModel.Languages -> {
                                    // Written during composition: the first language with
                                    // isSelected set, or null if none is selected, which then goes
                                    // to the cell as its selected item.
                                    languageDisplayModel.value = model.languages.firstOrNull { it.isSelected }
                                    SettingListLanguageCell(
                                        name = stringResource(model.getTitleResId()),
                                        selectedItem = languageDisplayModel.value,
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = Dimens.contentPadding, vertical = 11.dp),
                                        onClickLanguage = { language ->
                                            viewModel.createInput(
                                                SettingViewModel.SettingEvent.ClickSettingLanguage(language),
                                            )
                                        },
                                        itemList = model.languages,
                                    )
                                }
                                // Every row here is a plain tappable cell; only Logout is handled
                                // on the screen, and all the others are passed on to
                                // ScreenActionCallback.
                                SettingDisplayModel.BiometricAndPaymentPin,
                                is SettingDisplayModel.ChangePassword,
                                is SettingDisplayModel.EditFavouriteMall,
                                is SettingDisplayModel.EditProfile,
                                is SettingDisplayModel.Faq,
                                is SettingDisplayModel.FeedbackAndComplaints,
                                is SettingDisplayModel.PrivacyPolicy,
                                is SettingDisplayModel.Tnc,
                                is SettingDisplayModel.Logout -> {
                                    SettingListNormalCell(
                                        name = stringResource(model.getTitleResId()),
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(Dimens.contentPadding),
                                        onClickAction = {
                                            if (model is SettingDisplayModel.Logout) {
                                                showLogout.value = true
                                            } else {
                                                // Set before the callback runs so that an
                                                // InAppBrowser navigation caused by this tap finds
                                                // the row's title.
                                                titleResIdState.value = model.getTitleResId()
                                                ScreenActionCallback(8, titleResIdState, model, viewModel, showLogout).invoke()
                                            }
                                        },
                                    )
                                }
                                is SettingDisplayModel.Version -> {
                                    // The label comes straight from R.string.version rather than
                                    // from getTitleResId, and tapping the row starts the same
                                    // intent as the notification switch.
                                    SettingListVersionCell(
                                        name = stringResource(R.string.version),
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(Dimens.contentPadding),
                                        onClickAction = {
                                            activity.startActivity(intent)
                                        },
                                        version = "6.3.2",
                                    )
                                }
                                is SettingDisplayModel.DeleteAccount -> {
                                    // Delete account is shown as underlined danger-coloured text
                                    // instead of a cell; a tap only sends ClickDeleteAccount, and
                                    // the view model answers with a DeleteAccount navigation.
                                    Text(
                                        text = stringResource(R.string.delete_account),
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(Dimens.contentPadding)
                                            .wrapContentHeight()
                                            .clickable {
                                                viewModel.createInput(
                                                    SettingViewModel.SettingEvent.ClickDeleteAccount,
                                                )
                                            },
                                        color = AppColors.danger,
                                        textDecoration = TextDecoration.Underline,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.body2,
                                    )
                                }
                                is SettingDisplayModel.PromotionReceived -> {
                                    // Unlike the other switches, this one sends the new value
                                    // straight to the view model with no dialog or system page in
                                    // between.
                                    SettingListSwitchCell(
                                        name = stringResource(model.getTitleResId()),
                                        isChecked = model.isPromotionReceivedEnabled,
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = Dimens.contentPadding, vertical = 11.dp),
                                        onClickSwitch = { checked ->
                                            viewModel.createInput(
                                                SettingViewModel.SettingEvent.TogglePromotionReceived(checked),
                                            )
                                        },
                                    )
                                }
                            }

                            // The FAQ row only gets the bold divider when a logout row follows the list
                            val hasLogout = displayModel.contains(SettingDisplayModel.Logout)
                            // The when lists every subtype, so adding a SettingDisplayModel
                            // subtype stops the code compiling until the new row is given a
                            // divider style.
                            val dividerStyle =
                                when (model) {
                                    is SettingDisplayModel.AllowNotification,
                                    is SettingDisplayModel.BiometricAndPaymentPin,
                                    is SettingDisplayModel.BiometricAuthentication,
                                    is SettingDisplayModel.ChangePassword,
                                    is SettingDisplayModel.EditFavouriteMall,
                                    is SettingDisplayModel.EditProfile,
                                    is SettingDisplayModel.PrivacyPolicy,
                                    is SettingDisplayModel.Tnc,
                                    is SettingDisplayModel.Version,
                                    is SettingDisplayModel.PromotionReceived -> DividerStyle.Thin

                                    is SettingDisplayModel.Languages,
                                    is SettingDisplayModel.FeedbackAndComplaints,
                                    is SettingDisplayModel.Logout -> DividerStyle.Bold

                                    is SettingDisplayModel.DeleteAccount -> DividerStyle.Empty
                                    is SettingDisplayModel.Faq -> if (hasLogout) DividerStyle.Bold else DividerStyle.Thin
                                }
                            // Example: for a list ending in Faq and then Logout, Faq gets Bold
                            // because hasLogout is true; if the same list has no Logout row, Faq
                            // gets Thin.
                            when (dividerStyle) {
                                // Bold is the same divider drawn 8dp tall, used to close a group
                                // of rows.
                                DividerStyle.Bold -> {
                                    AppDivider(
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .height(8.dp),
                                    )
                                }
                                // Thin keeps the divider's own default height, used between rows
                                // of the same group.
                                DividerStyle.Thin -> {
                                    AppDivider(modifier = Modifier.fillMaxWidth())
                                }
                                // Nothing is drawn after the delete account text.
                                DividerStyle.Empty -> {}
                            }
                        }
                    }
                }

                when (val uiE = uiError) {
                    is Output.Error.GeneralError -> {
                        // Drawn after the list inside the same content slot, so the error box
                        // appears over the rows rather than replacing them.
                        GeneralErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            items = uiE.errorCode,
                            title = uiE.traceId,
                            message = uiE.message,
                        )
                    }

                    is Output.Error.NetworkError -> {
                        NetworkErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = uiE.message,
                        )
                    }

                    else -> {}
                }
            },
        )

        // Handled during composition inside the loading box; resetting navTo at the end means the
        // next recomposition does not navigate again.
        navTo?.let {
            when (it) {
                SettingViewModel.SettingNavigation.ChangePassword -> navController.navigate(Screen.ResetPasswordScreenNav.route)
                SettingViewModel.SettingNavigation.EditProfile -> navController.navigate(Screen.EditProfileScreen.route)

                is SettingViewModel.SettingNavigation.FeedbackAndComplaints -> {
                    // The types from the event are wrapped in FeedbackTypeListPhases before being
                    // written into the route string.
                    val encodedTypes = it.types
                    // Uri.encode escapes the string built from the types, so slashes or other
                    // reserved characters in it cannot split the route into extra segments.
                    navController.navigate(
                        route =
                        "FeedbackNComplainBottomSheet/" + Uri.encode(a.toJson(
                            FeedbackTypeListPhases(
                                child = encodedTypes,
                            ),
                        )),
                    )
                }

                is SettingViewModel.SettingNavigation.InAppBrowser -> {
                    // If no plain row has been tapped, titleResIdState is null and no browser
                    // opens, but navTo is still cleared below.
                    titleResIdState.value?.let { titleResId ->
                        WebViewHelper.handleNavToInAppBrowser(
                            stringResource(titleResId),
                            it.content,
                            false,
                            navController,
                            mActivity,
                        )
                    }
                }

                // isOnBoarding false and the Setting entrance tell the favourite mall screen that
                // it was opened from settings.
                SettingViewModel.SettingNavigation.MyFavouriteMall -> navController.navigate(
                    EditFavouriteMallScreenDestination.getDestination(
                        isOnBoarding = false,
                        entrance = AlertAnswerListener.Setting
                    )
                )

                SettingViewModel.SettingNavigation.BiometricAndPaymentPin -> navController.navigate(Screen.BioAuthPaymentCodeSetupScreen.route)
                SettingViewModel.SettingNavigation.DeleteAccount -> navController.navigate(Screen.FenlaTroScreen.route)
                // Home never reaches navTo, because the collector above sends it straight to
                // FragmentNavigator; this branch only keeps the when exhaustive.
                SettingViewModel.SettingNavigation.Home -> {}
            }

            // Cleared after every case, including the InAppBrowser case that opened nothing, so
            // the same event is never handled twice.
            navTo = null
        }
    }
}

/**
 * Maps each row type to the title resource of a matching SettingItemTitle entry; the cells use it
 * for their labels, and the screen stores it as the browser title. Being an exhaustive when with
 * no else, it must gain a branch for every new subtype. Example: a PromotionReceived row takes its
 * title from the PromotionMessage entry.
 */
fun SettingDisplayModel.getTitleResId(): Int {
    return when (this) {
        is SettingDisplayModel.EditProfile -> SettingItemTitle.EditProfile.titleRes
        is SettingDisplayModel.FeedbackAndComplaints -> SettingItemTitle.FeedbackAndComplaints.titleRes
        is SettingDisplayModel.AllowNotification -> SettingItemTitle.AllowNotification.titleRes
        is SettingDisplayModel.BiometricAuthentication -> SettingItemTitle.BiometricAuthentication.titleRes
        is SettingDisplayModel.BiometricAndPaymentPin -> SettingItemTitle.BiometricAndPaymentPin.titleRes
        is SettingDisplayModel.PromotionReceived -> SettingItemTitle.PromotionMessage.titleRes
        is SettingDisplayModel.EditFavouriteMall -> SettingItemTitle.EditFavoriteMall.titleRes
        is SettingDisplayModel.Faq -> SettingItemTitle.FAQ.titleRes
        is SettingDisplayModel.Languages -> SettingItemTitle.Language.titleRes
        is SettingDisplayModel.PrivacyPolicy -> SettingItemTitle.PrivacyPolicy.titleRes
        is SettingDisplayModel.Tnc -> SettingItemTitle.TermsAndConditions.titleRes
        is SettingDisplayModel.Version -> SettingItemTitle.Version.titleRes
        is SettingDisplayModel.Logout -> SettingItemTitle.Logout.titleRes
        is SettingDisplayModel.ChangePassword -> SettingItemTitle.ChangePassword.titleRes
        is SettingDisplayModel.DeleteAccount -> SettingItemTitle.DeleteAccount.titleRes
    }
}

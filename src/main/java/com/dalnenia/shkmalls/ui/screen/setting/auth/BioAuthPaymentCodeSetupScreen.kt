/*
 * Compose screen for the payment-authentication settings. It shows a biometric toggle, a payment
 * PIN row and a payment preference row, all built from the view model's displayList. Each time the
 * screen resumes it checks biometric support and key validity, on API 29 and up only, and sends
 * Fetch to the view model. The loading flags and the error flow then decide whether the list, an
 * error box or a blocking overlay is drawn. Row clicks go back to the view model as inputs, and
 * its navigateTo events become navController routes. Biometrics are enabled only after a
 * BiometricPrompt succeeds and disabled only through a confirm dialog; either way
 * SwitchingBiometric is what gets sent.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import android.os.Build
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R.drawable
import com.dalnenia.shkmalls.R.string
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.setting.BiometricStatus
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationDisplayModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationViewModel.SettingAuthenticationNavigation
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.BaseToggle
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.component.setting.SettingConfirmDialog
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper
import java.util.concurrent.Executor
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.payment.store.AuthType
import app.theme.AppColors
import app.theme.Dimens

/**
 * The screen keeps no business state of its own beyond the dialog flag. Every value it draws is
 * read from the view model's flows through collectAsState, so an emission on any of them
 * recomposes the screen.
 */
@Composable
fun BioAuthPaymentCodeSetupScreen(navController: NavController) {
    val viewModel: SettingAuthenticationViewModel = koinViewModel()
    // All three row types use this one height, so the rows line up however many the list holds.
    val buttonHeight = 52.dp
    val pageLoading = viewModel.pageLoading.collectAsState().value
    val buttonLoading = viewModel.buttonLoading.collectAsState().value
    // Only the Primary button-loading variant can block the page, through its isShow flag. Every
    // other variant counts as not loading. The Boolean is recomputed only when buttonLoading
    // changes.
    val buttonLoadingState = remember(buttonLoading) {
        buttonLoading.let { if (it is ButtonLoading.Primary) it.isShow else false }
    }
    // The initial value is null, so the settings list is drawn until errorTo emits. A non-null
    // error then replaces the whole list in the when below.
    val error = viewModel.errorTo.collectAsState(initial = null).value
    // May be null. In that case forEach is skipped and only the trailing divider is drawn.
    val settingData = viewModel.displayList.collectAsState().value

    // Set to true only when the biometric switch is turned off, and cleared only by the confirm
    // dialog's second callback. Because it is held in remember, it resets whenever this composable
    // leaves composition.
    val dialogVisibleTogglePin = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle runs the block again on every move into RESUMED, for example when the user
    // comes back from the PIN screen. Fetch is therefore re-sent and the toggle state refreshed
    // each time the screen is resumed, not just once.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Below Android Q both flags are forced to false. A device on API 28 therefore always
            // sends Fetch(false, false).
            val isSupported =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BiometricAuthHelper.isBiometricAvailable()
                } else {
                    false
                }
            // True only when the helper reports the biometric key as not invalidated.
            val isAuthenticated =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    !BiometricAuthHelper.isBiometricKeyInvalidated()
                } else {
                    false
                }
            viewModel.createInput(SettingAuthenticationViewModel.SettingAuthenticationInput.Fetch(isSupported, isAuthenticated))

        }
    }
    // The key is a constant, so collection starts once and survives recompositions. Each emission
    // performs exactly one navigate call. PaymentPin is matched as a type and PaymentPreference as
    // a single value.
    LaunchedEffect("navigation") {
        viewModel.navigateTo.collect {
            when (it) {
                is SettingAuthenticationNavigation.PaymentPin -> {
                    navController.navigate(Screen.PaymentPinTurnstileScreen.route)
                }
                SettingAuthenticationNavigation.PaymentPreference -> {
                    navController.navigate(Screen.PaymentAuthPreferenceScreen.route)
                }
            }
        }
    }
    // Coroutines launched here are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The cast requires the hosting Activity to be a FragmentActivity. Any other host throws
    // ClassCastException during composition, because BiometricPrompt needs a FragmentActivity.
    val fragmentActivity = context as FragmentActivity

    // Authentication callbacks are delivered on the main thread.
    val executor: Executor = ContextCompat.getMainExecutor(context)
    // The library requires negative button text here because only BIOMETRIC_STRONG is allowed and
    // device credentials are not. The info is rebuilt on every recomposition.
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(stringResource(string.bio_biometeric_auth_title))
        .setSubtitle(stringResource(string.bio_biometeric_auth_subTitle))
        .setNegativeButtonText(stringResource(string.cancel))
        .setAllowedAuthenticators(BIOMETRIC_STRONG)
        .build()
    // The switch is never flipped locally. Its checked value comes from status.isActive, so the UI
    // changes only after the view model acts on SwitchingBiometric(true) and publishes a new list.
    val biometricPrompt =
        BiometricPrompt(fragmentActivity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Enabling is requested only after a successful authentication.
                coroutineScope.launch {
                    viewModel.createInput(
                        SettingAuthenticationViewModel.SettingAuthenticationInput.SwitchingBiometric(
                            true
                        )
                    )
                }
            }

            // Cancellation and errors only call super and send nothing. The switch therefore stays
            // at whatever state the view model last reported.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
            }

        })
    // The content below is wrapped in a full-page blocking box. Its visibility lambda is true
    // while either page loading or the Primary button loading is on.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackNavBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(string.setting_payment_authentication),
                onNavigationAction = { navController.popBackStack() }
            )
            Spacer(modifier = Modifier.height(Dimens.navBarSpacing))
        },
    ) { scaffoldPadding ->
        FullPageBlockLoadingBox(
            Modifier.fillMaxSize(),
            { pageLoading || buttonLoadingState },
            {},
        ) {
            // GeneralError shows its errorCode as the items and its traceId as the title.
            // NetworkError shows only its message. Null shows the settings list, and any other
            // Output.Error subtype draws nothing inside the box.
            when (error) {
                is Output.Error.GeneralError ->
                    GeneralErrorFullPageBox(modifier = Modifier.fillMaxWidth(), items = error.errorCode, title = error.traceId, message = error.message)

                is Output.Error.NetworkError ->
                    NetworkErrorFullPageBox(modifier = Modifier.fillMaxWidth(), message = error.message)

                null ->
                    Column(
                        modifier = Modifier.padding(scaffoldPadding).padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Rows appear in the order the view model lists them. Each entry is
                        // matched to one of three display model types.
                        settingData?.forEach {
                            when (it) {
                                is SettingAuthenticationDisplayModel.Biometric -> {
                                    // Disabled carries no data, while Enabled carries isActive.
                                    // The two branches differ only in the hint text and in whether
                                    // the switch is interactive.
                                    when (val status = it.status) {
                                        // Biometrics are unavailable in this state. The switch is
                                        // drawn unchecked and disabled with a no-op handler, so
                                        // the user cannot turn it on from here.
                                        BiometricStatus.Disabled -> {
                                            val interactionSource = remember { MutableInteractionSource() }
                                            Row(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .height(buttonHeight),
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically,
                                            ) {
                                                Column(
                                                    modifier = Modifier.weight(1f),
                                                    verticalArrangement = Arrangement.Top,
                                                    horizontalAlignment = Alignment.Start
                                                ) {
                                                    Body1Text(text = stringResource(string.setting_bio_authentication))
                                                    CaptionText(
                                                        text = stringResource(string.setting_bio_authentication_inactive_hint),
                                                        color = AppColors.Background
                                                    )
                                                }
                                                BaseToggle(
                                                    modifier = Modifier.height(30.dp),
                                                    checked = false,
                                                    onCheckedChange = {},
                                                    enabled = false,
                                                    interactionSource = interactionSource
                                                )
                                            }
                                            Divider(
                                                color = AppColors.Gray
                                            )
                                        }

                                        is BiometricStatus.Enabled -> {
                                            val interactionSource = remember { MutableInteractionSource() }
                                            Row(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .height(buttonHeight),
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically,
                                            ) {
                                                Column(
                                                    modifier = Modifier.weight(1f),
                                                    verticalArrangement = Arrangement.Top,
                                                    horizontalAlignment = Alignment.Start
                                                ) {
                                                    Body1Text(text = stringResource(string.setting_bio_authentication))
                                                    CaptionText(
                                                        text = stringResource(string.setting_bio_authentication_active_hint),
                                                        color = AppColors.Background
                                                    )
                                                }

                                                // Checked mirrors status.isActive. For example, with
                                                // isActive false a tap arrives as checked = true and
                                                // opens the prompt.
                                                BaseToggle(
                                                    modifier = Modifier.height(30.dp),
                                                    checked = status.isActive,
                                                    onCheckedChange = { checked ->
                                                        // Turning on asks for biometrics, turning off asks for confirmation
                                                        if (checked) {
                                                            biometricPrompt.authenticate(promptInfo)
                                                        } else {
                                                            // Nothing is sent yet. SwitchingBiometric(false)
                                                            // goes out only from the dialog's first callback.
                                                            dialogVisibleTogglePin.value = true
                                                        }
                                                    },
                                                    interactionSource = interactionSource
                                                )
                                            }
                                            Divider(
                                                color = AppColors.Gray
                                            )
                                        }
                                    }
                                }

                                is SettingAuthenticationDisplayModel.PaymentPin -> {

                                    // The click passes hasValue to the view model, which decides
                                    // where to go and answers through navigateTo. The navigation
                                    // collector above then performs the route change.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(buttonHeight)
                                            .clickable(
                                                onClick = {
                                                    viewModel.createInput(
                                                        SettingAuthenticationViewModel.SettingAuthenticationInput.ClickPaymentPin(it.hasValue)
                                                    )
                                                }
                                            ),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start
                                    ) {
                                        // When hasValue is true the label is the update text; when
                                        // false it is the create text.
                                        Body1Text(
                                            modifier = Modifier.weight(1f),
                                            text = stringResource(
                                                if (it.hasValue) string.setting_payment_pin_update
                                                else string.setting_payment_pin_create
                                            )
                                        )
                                        Image(
                                            painter = painterResource(id = drawable.ic_arrow_right),
                                            contentDescription = "open_button"
                                        )
                                    }
                                }

                                is SettingAuthenticationDisplayModel.PaymentPreference -> {
                                    // Unlike the PIN row, this row sends an input that carries no
                                    // data. Navigation again comes back through navigateTo.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(buttonHeight)
                                            .clickable(
                                                onClick = {
                                                    viewModel.createInput(
                                                        SettingAuthenticationViewModel.SettingAuthenticationInput.ClickPaymentPreference
                                                    )
                                                }
                                            ),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start
                                    ) {
                                        Body1Text(
                                            modifier = Modifier.weight(1f),
                                            text = stringResource(string.setting_payment_preference_pin)
                                        )
                                        // PaymentPin and Biometric each have their own label. Any
                                        // other value, null included, shows the pending text. The
                                        // light gray colour is used only when method is null, so a
                                        // null method shows the pending text in 0xFFD3D3D3.
                                        Body1Text(
                                            modifier = Modifier,
                                            text = when (it.method) {
                                                AuthType.PaymentPin ->
                                                    stringResource(string.setting_payment_authentication_payment_pin)
                                                AuthType.Biometric ->
                                                    stringResource(string.setting_payment_authentication_biometric)
                                                else ->
                                                    stringResource(string.setting_payment_authentication_pending)
                                            }, color = if (it.method != null) AppColors.Background else Color(0xFFD3D3D3)
                                        )

                                        Image(
                                            painter = painterResource(id = drawable.ic_arrow_right),
                                            contentDescription = "open_button"
                                        )
                                    }
                                    Divider(
                                        color = AppColors.Gray
                                    )
                                }
                            }
                        }

                        // This divider is drawn after the list in every case. It is the only
                        // content of the column when settingData is null.
                        Divider(
                            color = AppColors.Gray
                        )

                    }

                else -> {}
            }
        }
    }
    // The dialog is drawn after the Scaffold, so it sits above the page content. Its first
    // callback sends SwitchingBiometric(false) and its second clears the flag.
    if (dialogVisibleTogglePin.value) {
        SettingConfirmDialog(
            {
                viewModel.createInput(
                    SettingAuthenticationViewModel.SettingAuthenticationInput.SwitchingBiometric(
                        false
                    )
                )
            },
            { dialogVisibleTogglePin.value = false }
        )

    }
}

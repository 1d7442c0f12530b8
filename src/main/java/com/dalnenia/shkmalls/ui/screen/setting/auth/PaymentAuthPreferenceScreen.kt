/*
 * Renders the payment preferences settings screen, where the user picks how payments are
 * authorized: payment PIN or fingerprint. All state comes from SettingPaymentPreferenceViewModel
 * as flows collected into Compose state: the method list, the selected method, a setup warning, an
 * error and a loading flag. Each time the screen resumes it sends a Fetch input. Row taps and the
 * "here" link send further inputs. The view model answers through navigateTo, which this screen
 * turns into navigation calls. A non-null error replaces the whole list with a full-page error
 * box.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import android.net.Uri
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.payment.VerifyPinType
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.setting.PaymentPinSetupStep
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingPaymentPreferenceViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper
import com.dalnenia.shkmalls.utils.ClickableUnderlinedStyle
import com.dalnenia.shkmalls.utils.annotatedStringResource
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.payment.store.AuthType
import route.RouteParams
import route.VerifyPinRoute
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun PaymentAuthPreferenceScreen(navController: NavController) {
    val viewModel = koinViewModel<SettingPaymentPreferenceViewModel>()
    val displayList = viewModel.displayList.collectAsState()
    val currentMethod = viewModel.currentMethod.collectAsState()
    val warning = viewModel.warning.collectAsState()
    // errorTo is collected with an initial value of null, so the list branch below shows until the
    // flow emits an error.
    val errorState = viewModel.errorTo.collectAsState(initial = null)
    val pageLoading = viewModel.pageLoading.collectAsState()
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED and cancels it when
    // the screen drops below that state. Returning from the PIN setup screen or the PIN bottom
    // sheet therefore fetches the list and selection again.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The Fetch flag says whether biometrics can be offered. It is true only on API 29 (Q)
            // or newer when the biometric key is not invalidated. On API 28 it is false whatever
            // the key state.
            viewModel.createInput(
                SettingPaymentPreferenceViewModel.SettingPaymentPreferenceInput.Fetch(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !BiometricAuthHelper.isBiometricKeyInvalidated()
                )
            )
        }
    }

    // The constant key starts this effect once and keeps it while the screen stays in composition.
    // The collector runs in the composition's remembered scope, so it lives until the screen
    // leaves composition.
    LaunchedEffect(key1 = "navigation") {
        scope.launch {
            viewModel.navigateTo.collect {
                when (it) {
                    SettingPaymentPreferenceViewModel.SettingPaymentPreferenceNavigation.SetupPaymentPin -> {
                        // The view model asks for PIN setup, either from a row tap or from the
                        // "here" link.
                        navController.navigate(Screen.PaymentPinTurnstileScreen.route)
                    }
                    SettingPaymentPreferenceViewModel.SettingPaymentPreferenceNavigation.VerifyPaymentPin -> {
                        // The view model asks for a PIN check before biometrics can be used. The
                        // check type is set to Biometric, and the route built from it is wrapped
                        // in an EncodedString.
                        val encoded = EncodedString(
                            VerifyPinRoute.toRoute(
                                RouteParams(
                                    data = VerifyPinType.Biometric
                                )
                            )
                        )
                        // The wrapper is serialized to JSON and passed through Uri.encode.
                        // Characters such as '/', '{' and '"' would otherwise break matching of
                        // the "PaymentPinBottomSheet/{arg}" path segment.
                        navController.navigate(
                            "PaymentPinBottomSheet/" +
                                Uri.encode(com.compose.type_safe_args.annotation.a.toJson(encoded))
                        )
                    }
                }
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackNavBar(
                title = stringResource(R.string.Payment_Preferences),
                modifier = Modifier.fillMaxWidth(),
                onNavigationAction = { navController.popBackStack() }
            )
            Spacer(Modifier.height(Dimens.standardPadding))
        },
        content = { padding ->
            FullPageBlockLoadingBox(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                isLoading = { pageLoading.value },
                onClickAction = {}
            ) {
                // GeneralError passes its code, trace id and message to the error box, and
                // NetworkError passes only its message. Null shows the normal content. Any other
                // error subtype renders nothing inside the loading box.
                when (val error = errorState.value) {
                    is Output.Error.GeneralError ->
                        GeneralErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            items = error.errorCode,
                            title = error.traceId,
                            message = error.message,
                        )
                    is Output.Error.NetworkError ->
                        NetworkErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = error.message
                        )
                    // The list shows only when there is no error. The loading overlay can still
                    // cover it while pageLoading is true.
                    null -> {
                        Column(
                            modifier = Modifier
                                .padding(horizontal = Dimens.standardPadding),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null displayList draws no rows, but the warning hint below still
                            // renders.
                            displayList.value?.forEach { info ->
                                ItemRow(
                                    enabled = info.isEnable,
                                    showCheck = info.method == currentMethod.value,
                                    label = when (info.method) {
                                        AuthType.PaymentPin -> stringResource(R.string.payment_PIN)
                                        AuthType.Biometric -> stringResource(R.string.Fingerprint)
                                        // AMS gets an empty label. Its row has no text but still
                                        // takes a tap when enabled.
                                        AuthType.AMS -> ""
                                    },
                                    onClick = {
                                        viewModel.createInput(
                                            SettingPaymentPreferenceViewModel.SettingPaymentPreferenceInput.SwitchPaymentPreference(
                                                info.method
                                            )
                                        )
                                    }
                                )
                                // A divider follows every row, including the last one.
                                Divider(
                                    color = AppColors.Gray
                                )
                            }
                            // The warning picks at most one hint under the list. Null shows
                            // nothing.
                            when (warning.value) {
                                PaymentPinSetupStep.SetupPaymentPinFirst -> {
                                    Box(
                                        modifier = Modifier.padding(vertical = Dimens.standardPadding),
                                        contentAlignment = Alignment.TopStart,
                                    ) {
                                        // The hint is built from a format string whose argument is
                                        // the "here" text, styled as an underlined link and
                                        // annotated with the tag "setupPin".
                                        val text = annotatedStringResource(
                                            R.string.TO_SET_UP_YOUR_PAYMENT_PIN_PLEASE_TAP,
                                            arrayOf(buildAnnotatedString {
                                                ClickableUnderlinedStyle(
                                                    stringResource(R.string.here),
                                                    "setupPin"
                                                )
                                            })
                                        )
                                        // ClickableText reports the character offset of a tap
                                        // instead of a plain click.
                                        ClickableText(
                                            text = text,
                                            style = MaterialTheme.typography.body2.copy(
                                                color = AppColors.Surface
                                            ),
                                            onClick = { offset ->
                                                text.getStringAnnotations(tag = "setupPin", start = offset, end = offset)
                                                    .firstOrNull()
                                                    ?.let {
                                                        viewModel.createInput(
                                                            SettingPaymentPreferenceViewModel.SettingPaymentPreferenceInput.ClickSetupPaymentPin
                                                        )
                                                    }
                                            }
                                        )
                                    }
                                }
                                PaymentPinSetupStep.AllowBiometricFirst -> {
                                    // The weight is set with fill = false, so the text takes at
                                    // most the Column's remaining height and is not forced to fill
                                    // it.
                                    CustomizedText(
                                        modifier = Modifier
                                            .padding(vertical = Dimens.standardPadding)
                                            .weight(1f, false),
                                        text = stringResource(R.string.TO_USE_FINGERPRINT_AS_YOUR_PAYMENT_AUTHORIZATION),
                                        fontWeight = FontWeight.Normal,
                                        fontSize = 16.sp,
                                        color = Color(0xFF555555),
                                    )
                                }
                                PaymentPinSetupStep.VerifyPaymentPinFirst -> {
                                    // This hint uses the same style as the fingerprint hint.
                                    // Padding and weight are chained in the opposite order, but
                                    // because weight is a parent-data modifier, the order does not
                                    // change the layout.
                                    CustomizedText(
                                        modifier = Modifier
                                            .weight(1f, false)
                                            .padding(vertical = Dimens.standardPadding),
                                        text = stringResource(R.string.TO_VERIFY_YOUR_PAYMENT_PIN_PLEASE_ENTER_PAYMENT_PIN),
                                        fontWeight = FontWeight.Normal,
                                        fontSize = 16.sp,
                                        color = Color(0xFF555555),
                                    )
                                }
                                null -> {}
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    )
}

/**
 * A row for one payment authorization method; shows a check mark when it is the selected one.
 */
@Composable
@NonRestartableComposable
private fun ItemRow(
    enabled: Boolean = true,
    showCheck: Boolean = false,
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The row has a fixed 52dp height, and clickable is added only when the row is enabled. A
    // disabled row therefore has no ripple, no focus and no click handling.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .then(
                other = if (enabled) {
                    Modifier.clickable(onClick = onClick)
                } else Modifier
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content alpha falls to ContentAlpha.disabled for disabled rows. The text below also
        // applies its own 0.3 alpha, so the two dim it together.
        CompositionLocalProvider(
            LocalContentAlpha provides if (enabled) ContentAlpha.high else ContentAlpha.disabled
        ) {
            // Because of weight(1f, false), the label fills no more than the width left over. The
            // check icon then stays right after the text and is not pushed to the far end.
            CustomizedText(
                modifier = Modifier
                    .weight(1f, false)
                    .alpha(alpha = if (enabled) 1f else 0.3f),
                text = label,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                color = Color(0xFF555555),
            )

            // The check is drawn only when both flags are true. For example, enabled = false with
            // showCheck = true shows no icon.
            if (enabled && showCheck) {
                Image(
                    painter = painterResource(id = R.drawable.icn_selected),
                    contentDescription = "icn_selected"
                )
            }
        }
    }
}

/*
 * Shows the screen where a user asks for a password-reset SMS and reads the terms before doing so.
 * A Koin-provided PasswordForgotViaSmsViewModel exposes flows that are collected as Compose state:
 * the masked number, country code, remaining quota, warning, loading flag and whether the reset
 * button is enabled. User actions go back to the model through navigate and createInput. The model
 * answers on navigateTo and error, and a one-time effect collects both: navigation events drive
 * the NavController, and the latest error is kept locally and drawn as a full-page error box.
 */
package com.dalnenia.shkmalls.ui.screen.iam.forgotPassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModel.PasswordForgotViaSmsNavigation
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModel.PasswordForgotViaSmsWarning
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3RobotoText
import com.dalnenia.shkmalls.utils.ClickableUnderlinedStyle
import com.dalnenia.shkmalls.utils.annotatedStringResource
import com.dalnenia.shkmalls.utils.WebViewHelper
import app.theme.AppColors
import theme.AppDimens
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ForgotPasswordSMSRequestScreen(navController: NavController) {
    val context = LocalContext.current
    // The activity can be null, so the browser-title lookup below uses safe calls and falls back
    // to an empty string.
    val activity = findBaseActivity(context)
    val model: PasswordForgotViaSmsViewModel = koinViewModel()
    val scrollState = rememberScrollState()
    val canPressResetPassword by model.canPressResetPassword.collectAsState()
    val maskedMobileNumber by model.maskedMobileNumber.collectAsState()
    val warning by model.warning.collectAsState()
    val remainingQuota by model.remainingQuota.collectAsState()
    val pageLoading by model.pageLoading.collectAsState()
    val countryCode by model.countryCode.collectAsState()
    // Starts as an empty string, so a terms click before the first emission opens the browser with
    // an empty URL.
    val tncUrl by model.tnc.collectAsState("")
    val scope = rememberCoroutineScope()
    // Holds only the most recent error from the model; null means no error box is drawn.
    var tnCError = remember { mutableStateOf<Output.Error?>(null) }
    var resetButtonEnabled = remember { mutableStateOf(false) }
    var resetMessage = remember { mutableStateOf("") }


    // System back is sent through the model rather than popped here, so the Back branch of the
    // navigateTo collector is the single place that leaves this screen.
    BackHandler {
        model.navigate(PasswordForgotViaSmsNavigation.Back)
    }


    // Keyed on Unit, so it starts once while the screen is in composition. Each collect suspends
    // for as long as its flow runs, so the two collectors need separate launches; inside one
    // coroutine the error collector would never start.
    LaunchedEffect(Unit) {
        scope.launch {
            model.navigateTo.collect {
                when (it) {
                    PasswordForgotViaSmsNavigation.Back -> {
                        // Because inclusive is false, this pops every destination above the
                        // mobile-number screen, this one included, and leaves that screen on top.
                        navController.popBackStack(Screen.ForgotPasswordMobileScreen.route, inclusive = false)
                    }

                    PasswordForgotViaSmsNavigation.SentRequest -> {
                        // Pushes the result screen on top, so this screen stays on the back stack
                        // beneath it.
                        navController.navigate(Screen.ForgotPasswordSMSResultScreen.route)
                    }

                     is PasswordForgotViaSmsNavigation.InAppBrowser -> {
                        // The browser title comes from the same terms string used for the link
                        // text; the URL comes from the event the model emitted.
                        WebViewHelper.handleNavToInAppBrowser(
                            activity?.resources?.getString(R.string.shkmalls_forgot_password_tnc) ?: "",
                            it.url,
                            false,
                            navController,
                            activity
                        )
                    }
                }
            }
        }

        scope.launch {
            model.error.collect {
                // Each error replaces the one shown before.
                tnCError.value = it
            }

        }
    }

    // With imePadding the bottom bar, the reset button, rises above the keyboard. The button is
    // enabled only when canPressResetPassword is true, and null counts as disabled. A click sends
    // ClickResetPassword to the model, and any page change comes back later as a SentRequest
    // event.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding()
            .clipToBounds(),

        topBar = {
            BackNavBar(
                title = stringResource(id = R.string.shkmalls_forgot_password_title),
                onNavigationAction = {
                    model.navigate(PasswordForgotViaSmsNavigation.Back)
                }
            )
        },

        bottomBar = {
            PrimaryLargeButton(
                text = stringResource(id = R.string.shkmalls_forgot_password_mobile_reset_password_button),
                enabled = canPressResetPassword ?: false,
                onClick = {
                    model.createInput(PasswordForgotViaSmsViewModel.PasswordForgotViaSmsInput.ClickResetPassword)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.pageHorizontalPadding)
            )
        },
        content = { paddingValues ->
            FullPageBlockLoadingBox(
                Modifier.fillMaxSize().padding(paddingValues),
                { pageLoading },
                {}
            ) {
                // Emitted first inside the loading box, so the Column that follows is drawn on top
                // of this cropped background.
                Image(
                    painter = painterResource(id = R.drawable.bg_common),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Scrolls vertically so content that the keyboard or a small screen pushes out of
                // view can still be reached.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = AppDimens.pageHorizontalPadding)
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Spacer(modifier = Modifier.size(AppDimens.sectionSpacing))

                    Body2Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.shkmalls_forgot_password_mobile_remarks)
                    )

                    Spacer(modifier = Modifier.size(12.dp))

                    // When the quota is null the label is followed by a space and nothing else.
                    Body2Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.shkmalls_forgot_password_mobile_remaining_quota) + " " + (remainingQuota ?: ""),
                        color = AppColors.secondaryText
                    )

                    // Only the InlineWarning case adds the spacer and the backup caption. Every
                    // other warning value renders nothing here.
                    if (warning is PasswordForgotViaSmsWarning.InlineWarning) {
                        Spacer(modifier = Modifier.size(12.dp))
                        CaptionText(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.shkmalls_forgot_passsword_back_up_your_data),
                            color = AppColors.warningText
                        )
                    }
                    Spacer(modifier = Modifier.size(AppDimens.sectionSpacing))

                    // The masked number comes first, then a space, then the country code. For
                    // example, "****5678" with code "852" reads "****5678 852", and a null code
                    // leaves a trailing space.
                    H3RobotoText(
                        modifier = Modifier.fillMaxWidth(),
                        text = "$maskedMobileNumber ${countryCode ?: ""}",
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.size(AppDimens.sectionSpacing))

                    // The terms link is tagged "tnc" and embedded into the statement text
                    val tncStatement = annotatedStringResource(
                        R.string.shkmalls_forgot_password_mobile_tnc_statement,
                        arrayOf(buildAnnotatedString {
                            // Builds the link text with the "tnc" tag. The onClick handler below
                            // looks up that exact tag, so both places must use the same string.
                            ClickableUnderlinedStyle(stringResource(id = R.string.shkmalls_forgot_password_tnc), "tnc")
                        })
                    )

                    // onClick receives the character offset of the tap. Only a tap inside the
                    // range tagged "tnc" finds an annotation, so taps on the rest of the statement
                    // do nothing.
                    ClickableText(
                        modifier = Modifier.fillMaxWidth(),
                        text = tncStatement,

                        onClick = { offset ->
                            tncStatement.getStringAnnotations(tag = "tnc", start = offset, end = offset)
                                .firstOrNull()?.let {
                                    // The URL comes from the latest tncUrl state, not from the
                                    // annotation.
                                    model.navigate(PasswordForgotViaSmsNavigation.InAppBrowser(tncUrl))
                                }
                        },
                        style = MaterialTheme.typography.body2.copy(AppColors.bodyText)
                    )
                }
            }

            if (tnCError.value is Output.Error.GeneralError) {
                // This is emitted after the loading box in the same content lambda. The value is
                // cast again on each use because MutableState.value is not a stable property, and
                // Kotlin will not smart-cast it after the is-check.
                GeneralErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    (tnCError.value as Output.Error.GeneralError).errorCode,
                    (tnCError.value as Output.Error.GeneralError).traceId,
                    (tnCError.value as Output.Error.GeneralError).message
                )
            } else if (tnCError.value is Output.Error.NetworkError) {
                // For a network error only its message is passed in. No error code or trace id is
                // shown, unlike the general error box above.
                NetworkErrorFullPageBox(
                    message = (tnCError.value as Output.Error.NetworkError).message,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}

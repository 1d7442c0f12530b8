/*
 * Shows the confirmation screen after a password-reset SMS is sent, built on
 * PasswordForgotSmsRequestSentViewModel from Koin. The view model supplies the masked mobile
 * number and country code as state, and emits navigation events and errors as flows. The screen
 * turns the system back gesture and the Done button into view-model navigation requests. It
 * collects the resulting events to pop the back stack. Errors are kept in local state and drawn as
 * a full-page overlay above the scrolling content.
 */
package com.dalnenia.shkmalls.ui.screen.iam.forgotPassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotSmsRequestSentViewModel
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.launch
import app.theme.Dimens

@Composable
fun ForgotPasswordSMSResultScreen(
    navController: NavController
) {
    // koinViewModel scopes the instance to the current ViewModelStoreOwner, so recompositions
    // reuse the same model and its flows.
    val model: PasswordForgotSmsRequestSentViewModel = koinViewModel()
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // collectAsState recomposes the header text whenever the model publishes a new masked number
    // or country code.
    val maskedMobileNumber by model.maskedMobileNumber.collectAsState()
    val countryCode by model.countryCode.collectAsState()
    // Holds the last error the model emitted; null means no overlay is drawn.
    var error: Output.Error? by remember {
        mutableStateOf(null)
    }

    // System back goes through the model instead of popping directly, so back and Done share the
    // navigateTo handling below.
    BackHandler {
        model.navigate(PasswordForgotSmsRequestSentViewModel.PasswordForgotSmsRequestSentNavigation.Back)
    }

    // The Unit key runs this block once per entry into composition, so recompositions do not start
    // duplicate collectors; both collectors run in the remembered scope and are cancelled when the
    // screen leaves composition.
    LaunchedEffect(Unit) {
        scope.launch {
            model.navigateTo.collect {
                when (it) {
                    PasswordForgotSmsRequestSentViewModel.PasswordForgotSmsRequestSentNavigation.Back -> {
                        Screen.ForgotPasswordMobileScreen.route
                        // With inclusive = false, entries above the ForgotPasswordMobileScreen
                        // destination are popped and that destination stays on top; if it is not
                        // on the back stack, nothing is popped.
                        navController.popBackStack("ForgotPasswordMobileScreen", inclusive = false)
                    }

                    // Done takes the same route as Back, returning to the mobile-number screen
                    // with its entry kept.
                    PasswordForgotSmsRequestSentViewModel.PasswordForgotSmsRequestSentNavigation.Done -> {
                        Screen.ForgotPasswordMobileScreen.route
                        navController.popBackStack("ForgotPasswordMobileScreen", inclusive = false)
                    }
                }
            }
        }

        scope.launch {
            // Each emission replaces the previous error; if the flow emits null, a visible overlay
            // is cleared.
            model.error.collect {
                error = it
            }
        }
    }

    // The Done action sits in the bottomBar, so it stays fixed while the column above scrolls.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            topAppBarLambda()
        },
        bottomBar = {
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimens.contentPadding
                    ),
                onClick = { model.navigate(PasswordForgotSmsRequestSentViewModel.PasswordForgotSmsRequestSentNavigation.Done) },
                text = stringResource(R.string.common_done)
            )
        }
    ) { paddingValue ->

        FullPageBlockLoadingBox(
            Modifier
                .fillMaxSize()
                .padding(paddingValue),
            isLoading = { false },
            onClickAction = {},
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = Dimens.contentPadding)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.size(Dimens.topSpacing))

                    Image(
                        painter = painterResource(id = R.drawable.common_change_pwd_success),
                        contentDescription = ""
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    H2RobotoText(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(R.string.common_text_password_reset_email_sent),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.size(Dimens.contentPadding))

                    Body2Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(R.string.common_text_password_reset_email_sent_sub_title),
                        textAlign = TextAlign.Center
                    )

                    // A null masked number becomes an empty string, so a country code of "+852"
                    // with no number renders as "+852 " with a trailing space.
                    H4RobotoText(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = "$countryCode ${maskedMobileNumber ?: ""}",
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.size(Dimens.sectionSpacing))

                    Body2Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(R.string.common_indication_email_link),
                        textAlign = TextAlign.Center
                    )
                }
            }
        )

        // The overlay is declared after the content in the same Scaffold body, so it is drawn on
        // top of it; for null or any other error subtype, nothing extra is drawn.
        when (val currentError = error) {

            is Output.Error.GeneralError -> currentError.apply {
                // The error's errorCode is passed as items and traceId as title, with the error's
                // message passed unchanged.
                GeneralErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    items = errorCode,
                    title = traceId,
                    message = message
                )

            }

            is Output.Error.NetworkError -> currentError.apply {
                // A network error shows only its message, with no codes or trace id.
                NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = message,
                )
            }

            else -> {}

        }

    }

}

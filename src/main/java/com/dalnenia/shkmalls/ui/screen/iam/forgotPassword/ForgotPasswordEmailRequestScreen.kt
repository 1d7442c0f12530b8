/*
 * Shows the confirmation page after a password-reset email request, with the member's masked email
 * address and a link to reset through SMS instead. The composable gets its view model from Koin,
 * reads the masked email as state, and listens to two flows. Navigation events become
 * NavController calls, and errors are kept in local state so a full-page error box is drawn over
 * the content. The system back button and the top bar's back action both call model.navigate
 * instead of the NavController, so the screen leaves only when the view model emits on navigateTo.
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
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.TextLink
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens

@Composable
fun ForgotPasswordEmailRequestScreen(
    navController: NavController
) {
    // Resolved through Koin, so recomposition reuses the same instance for as long as its
    // ViewModelStoreOwner lives.
    val model = koinViewModel<PasswordForgotEmailRequestSentViewModel>()

    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    // The value can be null; the text below shows an empty string until a value arrives.
    val maskedEmail by model.maskedMemberEmail.collectAsState()

    // Null means no error box is drawn. It changes only when the view model's error flow emits,
    // and remember keeps it across recompositions.
    var pageError by remember { mutableStateOf<Output.Error?>(null) }

    // Keyed on Unit, so the collectors start once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        // Each collector runs in its own coroutine because collect does not return while its flow
        // is active. If both were in one coroutine, the error collector would never start.
        scope.launch {
            model.navigateTo.collect { nav ->
                when (nav) {
                    // Pops this screen off the back stack.
                    PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentNavigation.Back -> navController.navigateUp()
                    // The route string must match a destination in the navigation graph. An
                    // unknown route makes navigate throw an IllegalArgumentException at runtime.
                    PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentNavigation.PasswordForgotViaSms -> navController.navigate(
                        "ForgotPasswordSMSRequestScreen"
                    )
                }
            }
        }

        scope.launch { model.error.collect { pageError = it } }
    }

    // System back goes through the view model on the same path as the top bar button, so both end
    // in the Back case above.
    BackHandler { model.navigate(PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentNavigation.Back) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackNavBar(
                title = stringResource(id = R.string.password_forgot_sent_request_page_nav_title),
                onNavigationAction = { model.navigate(PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentNavigation.Back) }
            )
        },
        content = {
            FullPageBlockLoadingBox(
                Modifier
                    .fillMaxSize()
                    .padding(it),
                { false },
                {}
            ) {
                // Vertical scrolling keeps the lower text and the link reachable on short screens
                // or with large fonts.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(horizontal = Dimens.screenPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(38.dp))
                    Image(
                        painter = painterResource(id = R.drawable.forgot_password_sent),
                        contentDescription = ""
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    H2Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.password_forgot_sent_request_page_title),
                        textAlign = TextAlign.Center
                    )

                    // Inside a Column, a square Spacer adds vertical space equal to the given
                    // size.
                    Spacer(modifier = Modifier.size(Dimens.screenPadding))

                    Body2Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.password_forgot_sent_request_page_desc),
                        textAlign = TextAlign.Center
                    )

                    // The masked email sits directly under the description with no spacer, so the
                    // two read as one block.
                    H4RobotoText(
                        modifier = Modifier.fillMaxWidth(),
                        text = maskedEmail ?: "",
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.size(Dimens.spacing))

                    Body2Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.password_forgot_sent_request_page_action_check_another_phone),
                    )

                    Spacer(modifier = Modifier.size(12.dp))

                    // The click only sends an input to the view model. Opening the SMS screen
                    // depends on the view model then emitting PasswordForgotViaSms on navigateTo,
                    // which the collector above handles.
                    TextLink(
                        text = stringResource(id = R.string.password_forgot_sent_request_page_sent_email),
                        onClick = { model.createInput(PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentInput.ResetPasswordViaSmsSent) }
                    )
                }
            }

            when (val error = pageError) {
                is Output.Error.GeneralError -> GeneralErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    error.errorCode,
                    error.traceId,
                    error.message
                )

                is Output.Error.NetworkError -> NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = error.message
                )

                else -> {}
            }
        })
}

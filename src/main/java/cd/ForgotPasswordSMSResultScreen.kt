/*
 * Runs the result step of a password reset by SMS, with its view model supplied by Koin. The SMS
 * code and phone error are read as Compose state and handed to the content. The bottom button and
 * the system back key report to the view model. Two collectors, started once, handle navigation
 * events by popping back to the mobile number screen, and store errors to show after the content.
 */
package cd

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import components.ErrorMessage
import components.ErrorMessageList
import components.RefreshLayout
import components.SimpleButton
import errors.ApiError
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.passwordforgot.PasswordForgotViaSmsViewModel
import theme.Dimens

@Composable
fun ForgotPasswordSMSResultScreen(navController: NavController) {
    val viewModel = koinViewModel<PasswordForgotViaSmsViewModel>()
    val coroutineScope = rememberCoroutineScope()
    val contentState = C0.m_2.n()
    val smsCode = viewModel.smsCode.collectAsState()
    val phoneError = viewModel.phoneError.collectAsState()
    // Holds the latest error from the view model. Null shows nothing, and nothing here sets it
    // back to null, so an error stays until the screen leaves composition.
    var resetState: ApiError? by remember { mutableStateOf(null) }
    // Back presses go to the view model instead of popping the stack directly.
    BackHandler {
        viewModel.onBackPressed()
    }
    // Keyed on Unit, this runs once when the screen enters composition. Each collect suspends
    // indefinitely, so the two flows need separate launches to be read at the same time.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.navigation.collect { nav ->
                // Both outcomes return to the mobile number screen.
                when (nav) {
                    PasswordForgotViaSmsViewModel.Navigation.PasswordForgotViaSmsEventNone -> {
                        // With inclusive set to false, the mobile number screen stays on the stack
                        // and becomes visible.
                        navController.popBackStack("ForgotPasswordMobileScreen", false)
                    }

                    PasswordForgotViaSmsViewModel.Navigation.PasswordForgotViaSmsAction -> {
                        navController.popBackStack("ForgotPasswordMobileScreen", false)
                    }
                }
            }
        }
        coroutineScope.launch {
            // Each new error replaces the previous one and triggers a recomposition of the error
            // section.
            viewModel.errors.collect { error ->
                resetState = error
            }
        }
    }
    Scaffold(
        modifier = V0.c_2.d(Df.X0_2.j(Modifier.fillMaxSize())),
        topBar = { ForgotPasswordSMSResultTopBar() },
        bottomBar = {
            val title = stringResource(2131952222)
            SimpleButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
                onClick = { viewModel.onConfirmClicked() },
                title = title,
            )
        },
    ) { paddingValues ->
        RefreshLayout(Modifier.fillMaxSize().padding(paddingValues), {}, {}) {
            ForgotPasswordSMSResultContent(contentState, phoneError, smsCode)
        }
        // A detailed error shows a list with its details and title, a simple error shows its
        // single message, and any other case shows nothing.
        when (val value = resetState) {
            is ApiError.Detailed -> {
                ErrorMessageList(Modifier.fillMaxWidth(), value.messages, value.details, value.title)
            }

            is ApiError.Simple -> {
                ErrorMessage(Modifier.fillMaxWidth(), null, null, value.message)
            }

            else -> {}
        }
    }
}

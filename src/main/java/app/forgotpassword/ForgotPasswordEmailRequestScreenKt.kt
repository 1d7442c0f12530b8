/*
 * Shows the forgot-password email step as a scaffold with a titled back bar, a loading wrapper
 * around the page content, and an error box driven by the view model's reset state. On first
 * composition it starts two collectors. One turns navigation actions into a back-stack pop or a
 * move to the SMS request screen, and the other copies each reset state into local state. Back
 * presses and the bar's navigation action both go to the view model.
 */
package app.forgotpassword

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
import kotlinx.coroutines.launch
import model.BlockLoadState
import org.koin.androidx.compose.koinViewModel

@Composable
fun ForgotPasswordEmailRequestScreen(navController: NavController) {
    val viewModel: PasswordForgotViewModel = koinViewModel()
    val systemInset = rememberSystemInset()
    val errorMessageFlow =  viewModel.errorMessage.collectAsState()

    val scope = rememberCoroutineScope()
    // Stays null until the first reset state is collected, so no error box shows before then.
    var resetState by remember {
        mutableStateOf<BlockLoadState?>(null)
    }

    // Keyed on Unit, so the collectors are launched once and not again on recomposition.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.navigation.collect { action ->
                when (action) {
                    PasswordForgotViewModel.PasswordForgotAction.Close -> {
                        navController.popBackStack()
                    }
                    PasswordForgotViewModel.PasswordForgotAction.PasswordForgotActionSecond -> {
                        navController.navigate("ForgotPasswordSMSRequestScreen")
                    }
                }
            }
        }

        // A collect call suspends until its flow ends, so a separate launch lets both flows be
        // collected at the same time.
        scope.launch {
            viewModel.resetState.collect {
                resetState = it
            }
        }
    }
    BackHandler(onBack = viewModel::onBack)
    Scaffold(
        modifier = Modifier.fillMaxSize().screenInsetsPadding().screenContainer(),
        topBar = {
            topAppBarWithNavigationAction(title = stringResource(R.string.page_title_forgot_password),
                onNavigation = viewModel::onNavigation)
        }
    ){ paddings ->
        FullPageLoadingWithProgress(modifier = Modifier
            .fillMaxSize()
            .padding(paddings),
            onRefresh = {  },
            onAction = {
            }){
            LoadingPageContent(systemInset, viewModel, errorMessageFlow)
        }
        // Only the two error states draw a box; any other state, null included, adds nothing to
        // the screen.
        resetState?.let { state ->
            when(state) {
                is BlockLoadState.ErrorState -> {

                    ErrorMessageBox(
                        Modifier.fillMaxWidth(), null, null, state.message)
                }
                is BlockLoadState.ForgotPasswordErrorState ->{
                    ErrorListActionBox(
                        modifier = Modifier.fillMaxWidth(), titleList = state.titleList, messageList = state.messageList, state.message)
                }
                else -> {
                    Unit
                }
            }
        }
    }
}

/*
 * Shows the SMS step of password recovery, driven by an InAppBrowserViewModel obtained from Koin.
 * The view model's state flows are collected into Compose state, back presses and the bottom
 * button are forwarded to the view model, and its one-shot navigation events either move within
 * the NavController or open a URL. Block load states are copied into local state, and error states
 * draw an error box over the content.
 */
package app.forgotpassword

import Df.X0_2
import V0.c_2
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.navigation2.findHomeActivity
import app.passwordforgot.InAppBrowserViewModel
import app.ui.base.BottomBarButton
import app.ui.base.ErrorListActionBox
import app.ui.base.ErrorListBox
import app.ui.base.LoadingOverlay
import app.ui.base.TopBar
import app.ui.theme.dimen
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.utils.UrlRouter
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun ForgotPasswordSMSRequestScreen(
    navController: NavController
) {
    val viewModel: InAppBrowserViewModel = koinViewModel()
    val scrollState = rememberScrollState()
    val backState by viewModel.backState.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val pageTitle by viewModel.title.collectAsState()
    val uiScope = rememberCoroutineScope()
    val browserState by viewModel.browserState.collectAsState()
    val eventsFlow by viewModel.effects.collectAsState()
    val effect by viewModel.effect.collectAsState()
    val loadingState by viewModel.loadingState.collectAsState()
    // Null when no home activity is reachable from the context, in which case the URL branch below
    // passes null on to UrlRouter.
    val ctx = findHomeActivity(LocalContext.current)
    // Written only by the collector started in the effect below; null or any non-error state draws
    // no error box.
    var blockState by remember { mutableStateOf<BlockLoadState?>(null) }
    var submitting by remember { mutableStateOf(false) }
    var phone by remember { mutableStateOf("") }

    // System back goes to the view model rather than popping the NavController, so the view model
    // decides what stepping back means.
    BackHandler {
        viewModel.goBack()
    }

    // Collect navigation events and block states in the screen's coroutine scope
    LaunchedEffect(Unit) {
        // Both collectors run in the remembered scope, so they last until this composable leaves
        // composition; keying the effect on Unit starts them only once.
        uiScope.launch {
            viewModel.navigationEvent.collect { evt ->
                when (evt) {
                    InAppBrowserViewModel.NavigationEvent.First -> {
                        // inclusive is false, so the mobile entry screen stays on the stack and
                        // becomes the visible destination.
                        navController.popBackStack("ForgotPasswordMobileScreen", false)
                    }

                    InAppBrowserViewModel.NavigationEvent.Last -> {
                        // The last step pushes the result screen on top of this one.
                        navController.navigate("ForgotPasswordSMSResultScreen")
                    }

                    is InAppBrowserViewModel.NavigationEvent.OpenUrl -> {
                        UrlRouter.openUrl(
                            ctx?.resources?.getString(R.string.app_name_no_space) ?: "",
                            evt.url,
                            false,
                            navController,
                            ctx,
                            null
                        )
                    }
                }
            }
        }
        // Copies each block state into Compose state so the when block below recomposes when it
        // changes.
        uiScope.launch {
            viewModel.blockLoadState.collect { state ->
                blockState = state
            }
        }
    }

    // The bottom button is enabled only when browserState is true, and a null value counts as
    // false; its click sends the empty event to submitRequest.
    Scaffold(
        modifier = c_2.d(X0_2.f(X0_2.j(Modifier.fillMaxSize()))),
        topBar = {
            TopBar(
                label = stringResource(2131952225),
                onBackClick = {
                    viewModel.goBack()
                })
        },
        bottomBar = {
            BottomBarButton(
                text = stringResource(2131952232),
                modifier = Modifier.padding(horizontal = dimen.content_padding),
                enabled = browserState ?: false,
                onClick = {
                    submitting = true
                    viewModel.submitRequest(InAppBrowserViewModel.InAppBrowserEvent.InAppBrowserEventNone.INSTANCE)
                }
            )
        }) { paddingValues ->
        LoadingOverlay(
            Modifier.fillMaxSize().padding(paddingValues),
            { eventsFlow },
            {}
        ) {
            // Receives the view model itself alongside its collected values, so the content can
            // read state and also call back into it.
            ForgotPasswordSMSRequestContent(
                scrollState = scrollState,
                loadingState = loadingState,
                viewModel = viewModel,
                backState = backState,
                effect = effect,
                pageTitle = pageTitle,
                errorMessage = errorMessage
            )
        }
        // Emitted after the overlay, so an error box is drawn over the content when one applies.
        when (val state = blockState) {
            is BlockLoadState.ForgotPasswordErrorState -> {
                // A forgot-password error carries its own error list and secondary button text
                // besides the message.
                ErrorListActionBox(
                    Modifier.fillMaxSize(),
                    state.errorList,
                    state.secondaryButtonText,
                    state.message
                )
            }

            is BlockLoadState.ErrorState -> {
                // A general error shows only its message, with no list or secondary button.
                ErrorListBox(
                    Modifier.fillMaxSize(),
                    null,
                    null,
                    state.message
                )
            }

            else -> {

            }
        }
    }
}

/*
 * Shows the inbox list: it takes an InboxViewModel from Koin and mirrors its uiState,
 * isRefreshing, isLoading and state flows into Compose state. It draws a scaffold whose title-bar
 * action and "read all" text send actions to the view model. One startup effect collects one-shot
 * effects. These either open a message detail route, with the message serialized into the path, or
 * return to the host tab when the inbox is empty. A second effect dispatches Refresh once the list
 * is scrolled to its last item, and an error overlay covers the content for error states.
 */
package inbox.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.inbox.InboxLandingViewModelImpl
import app.inbox.InboxViewModel
import app.inbox.InboxViewModel.InboxAction
import app.inbox.InboxViewModel.InboxEffect
import app.json.GsonHolder
import app.mapper.toInBoxMessageDetail
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.prinetec.BlockLoadState
import app.theme.Dimens
import app.theme.ThemeColors
import app.ui.base.ErrorListActionBox
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.NoDataActionBox
import app.ui.base.topAppBarWithNavigationAction
import app.ui.text.AppText
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun InboxLandingScreen(
    navController: NavController
) {
    var unreadCount by remember {
        mutableStateOf<Int?>(null)
    }
    val viewModel: InboxViewModel = koinViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val selectedMessage = remember {
        mutableStateOf<Any?>(null)
    }
    // Holds the latest value emitted by viewModel.state; it stays null until the first emission,
    // and null falls to the else branch, so no overlay is drawn.
    var state by remember {
        mutableStateOf<BlockLoadState?>(null)
    }

    val listState = rememberLazyListState()

    // derivedStateOf recomputes only when the visible items or uiState change. With 10 messages it
    // becomes true once item 9 is visible. An empty list stays false even though lastVisibleIndex
    // falls back to 0.
    val isAtBottom by remember {
        derivedStateOf {
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            uiState.isNotEmpty() && lastVisibleIndex >= uiState.size - 1
        }
    }
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val scope = rememberCoroutineScope()
    // The constant key runs this block once when the screen enters composition, and it is
    // cancelled when the screen leaves.
    LaunchedEffect("") {
        launch {
        // collect suspends for as long as the flow lives, so it runs in its own child coroutine;
        // otherwise the state collection below would never start.
        viewModel.effects.collect { effect ->
            when (effect) {
                is InboxEffect.InboxDetail -> {
                    // The detail is turned into JSON and URI-encoded so that slashes and other
                    // reserved characters in the JSON cannot split the route path.
                    val detail: InBoxMessageDetail = toInBoxMessageDetail(effect.inboxMessage)
                    navController.navigate(
                        "InboxMessageDetailScreen/${Uri.encode(GsonHolder.gson.toJson(detail))}"
                    )
                }

                InboxEffect.Empty -> {
                    // The dismiss flag travels as a navigation argument to the host route.
                    NavDispatcher.navigateTabWithDefaults(
                        NavRoute.HostRoute(null),
                        args = mapOf("INBOX_LANDING_SCREEN_DISMISS_CALLBACK" to true)
                    )
                }
            }
        }
        }
        // This collection uses the composition-bound scope, so it ends when the screen leaves
        // composition.
        scope.launch {
            viewModel.state.collect { newState ->
                state = newState
            }
        }
    }
    // Load the next page once the list is scrolled to the end and nothing is loading yet
    LaunchedEffect(isAtBottom) {
        // isLoading is read when isAtBottom changes. If a load is already running at that moment,
        // nothing is sent, and this effect fires again only after isAtBottom turns false and then
        // true.
        if (isAtBottom && !isLoading) {
            (viewModel as InboxLandingViewModelImpl).handle(InboxAction.Refresh)
        }
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeColors.White, RectangleShape)
            ) {
                // The bar's action sends the same Refresh action that the scroll-to-end effect
                // uses.
                topAppBarWithNavigationAction(
                    modifier = Modifier.fillMaxWidth(),
                    titleTxt = stringResource(R.string.inbox),
                    action = { viewModel.handle(InboxAction.Refresh) }
                )
                // Drawn in the same Box as the app bar and aligned to its end, so it sits over the
                // bar's right side. IntrinsicSize.Max keeps its width to the text.
                AppText(
                    text = stringResource(R.string.inbox_action),
                    color = ThemeColors.Accent,
                    modifier = Modifier
                        .padding(end = Dimens.PaddingHorizontal)
                        .width(IntrinsicSize.Max)
                        .align(Alignment.CenterEnd)
                        .clickable { viewModel.handle(InboxAction.ReadAll) }
                )
            }
        }
    ) { paddingValues ->
        FullPageLoadingWithProgress(
            Modifier.fillMaxSize(),
            { isRefreshing },
            { }
        ) {
            // The refreshing indicator is passed as a lambda, so isRefreshing is read inside the
            // loading wrapper and not in this scope.
            InboxLoadingContent(
                paddingValues = paddingValues,
                lazyListState = listState,
                unreadCount = unreadCount,
                state = uiState,
                viewModel = viewModel,
                isLoading = isLoading
            )
        }
        // Emitted after the content in the same lambda, so an error box is drawn on top of the
        // list; any other state draws nothing.
        when (val errorState = state) {
            is BlockLoadState.ForgotPasswordErrorState -> {
                ErrorListActionBox(
                    modifier = Modifier.fillMaxSize(),
                    messages = errorState.messages,
                    action = errorState.action,
                    message = errorState.message
                )
            }
            is BlockLoadState.ErrorState -> {
                NoDataActionBox(
                    Modifier.fillMaxSize(),
                    null,
                    null,
                    errorState.message
                )
            }
            else -> {

            }
        }
    }

}

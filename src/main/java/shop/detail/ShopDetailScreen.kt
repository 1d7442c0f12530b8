/*
 * Shows the detail page for one shop. A Koin view model exposes many flows, which are collected
 * here and passed to the list builder and the top bar. Two one-shot streams, errors and navigation
 * actions, are collected into local state holders. A later composition pass turns each stored
 * action into a route, a dialog flag or a queue dialog, then clears it. Status bar styling follows
 * whether the list has scrolled and the bar style recorded when the screen first appeared.
 */
package shop.detail

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import app.banner.ShopTopBar
import app.context.getAppPrefs
import app.events.AppEvent
import app.events.AppEventBus
import app.json.GsonProvider
import app.location.SystemBarsHelper
import app.main.compose.VisibilityState
import app.navigation.LinkMapper
import app.navigation.RouteBuilder
import app.queue.NavQueue
import app.restaurant.state.ShopQueueing
import app.shop.detail.BaseViewModel
import app.shop.detail.BaseViewModel.NavAction
import app.shop.detail.ShopDetailEvent
import app.state.BlockLoadState
import app.theme.AppColors
import app.ui.base.ActionDialog
import app.ui.base.ConfirmDialog
import app.ui.base.ErrorBox
import app.ui.base.ErrorListBox
import app.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.utils.UrlRouter
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun ShopDetailScreen(shopId: Int, navController: NavController, state: MutableState<VisibilityState>) {
    // koinViewModel ties the instance to the nearest ViewModelStoreOwner, so recompositions reuse
    // the same view model and its flows.
    val viewModel: BaseViewModel = koinViewModel()
    val listState = rememberLazyListState()

    // Each collectAsState turns a view model flow into Compose state, so any code reading .value
    // recomposes when that flow emits.
    val isLoading = viewModel.isLoading.collectAsState()
    val detailState = viewModel.detailState.collectAsState()
    val blockState = viewModel.blockState.collectAsState()
    val favoriteState = viewModel.favoriteState.collectAsState()
    val contentState = viewModel.contentState.collectAsState()
    val dialogState = viewModel.dialogState.collectAsState()
    val eventState = viewModel.eventState.collectAsState()
    val queueState = viewModel.queueState.collectAsState()
    val messageState = viewModel.messageState.collectAsState()
    val bannerState = viewModel.bannerState.collectAsState()
    val blockLoadState = viewModel.blockLoadState.collectAsState()
    val captchaState = viewModel.captchaState.collectAsState()
    val errorState = viewModel.errorState.collectAsState()
    val menuState = viewModel.menuState.collectAsState()
    val settingState = viewModel.settingState.collectAsState()

    val shopDetailState = viewModel.shopDetailState.collectAsState()

    // These local holders are the only way the event collectors talk to the composition below:
    // they write values here, and the body reads and resets them.
    val showDialog = remember { mutableStateOf(false) }
    val blockError = remember { mutableStateOf<BlockLoadState?>(null) }
    val navigateAction = remember { mutableStateOf<NavAction?>(null) }

    val baseState = viewModel.baseState.collectAsState()

    val doneState = remember { mutableStateOf(false) }
    val queueDialog = remember { mutableStateOf<NavQueue?>(null) }

    val scope = rememberCoroutineScope()
    val context = LocalContext.current as Activity
    val baseActivity = getAppPrefs(LocalContext.current)
    // rememberSaveable keeps the recorded bar style across recreation, so the check below records
    // it only once. It stays null until the effect runs, or for good if baseActivity is null.
    val isFirstResumed = rememberSaveable { mutableStateOf<Boolean?>(null) }

    LaunchedEffect("Unit") {
        if (isFirstResumed.value == null) {
            isFirstResumed.value = baseActivity?.let { SystemBarsHelper.isLightStatusBars(it) }
        }
    }

    // True once the list has scrolled away from its first item
    val isCollapsed = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // This is called on every composition; its second argument is still null on the first pass,
    // before the effect above has stored a style.
    SystemBarsHelper.StatusBarStyle(isCollapsed.value, isFirstResumed.value)

    // Keyed on Unit, so it runs once while the composable stays in composition. Each collect never
    // returns, so launching both separately lets onEvent run straight after. Because shopId is not
    // a key, a changed id on the same composable does not reload.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.errorEvents.collect { blockError.value = it }
        }
        scope.launch {
            // RequestLogin goes to the app-wide event bus instead of being stored, so the
            // RequestLogin branch further down never has anything to do.
            viewModel.navEvents.collect { action ->
                if (action == NavAction.RequestLogin) {
                    AppEventBus.send(AppEvent.Login(null), null)
                } else {
                    navigateAction.value = action
                }
            }
        }
        viewModel.onEvent(ShopDetailEvent(shopId))
    }

    // System back is handed to the view model; this screen pops only when a NavAction.Close
    // reaches the navigation handler.
    BackHandler { viewModel.onBackPressed() }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val isResumed = remember { mutableStateOf(false) }

    // Keyed on lifecycle, so a new owner removes the old observer and adds a new one. addObserver
    // replays events up to the current state, so an already resumed owner sets isResumed at once.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> isResumed.value = true
                Lifecycle.Event.ON_PAUSE -> isResumed.value = false
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Re-runs when visibility or the resume flag changes. The collapse flag is read, not keyed, so
    // scrolling alone does not re-run it.
    LaunchedEffect(state.value, isResumed.value) {
        if (isResumed.value) {
            when (state.value) {
                is VisibilityState.Hidden -> Unit
                is VisibilityState.Visible -> {
                    if (state.value.isActive()) {
                        val collapsed = isCollapsed.value
                        if (baseActivity != null) {
                            SystemBarsHelper.updateStatusBars(baseActivity, collapsed)
                        }
                    }
                }
            }
        }
    }

    // The list and top bar are composed only while shopDetailState is false. The box gets the same
    // boolean through a lambda so it can read it itself.
    FullPageBlockLoadingBox(
        Modifier.fillMaxSize().navigationBarsPadding().clipToBounds(),
        { shopDetailState.value },
        {},
    ) {
        if (!shopDetailState.value) {
            Box(modifier = Modifier.fillMaxSize().background(AppColors.background, RectangleShape)) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    shopDetailItems(
                        viewModel, errorState, menuState, context, shopId, isLoading, detailState,
                        blockState, queueState, eventState, favoriteState, settingState, bannerState,
                        contentState, dialogState, captchaState, baseState, blockLoadState,
                    )
                }
                // Box stacks children in order, so the bar is drawn above the list. Its fourth
                // argument is true while the first item is still visible.
                ShopTopBar(
                    Modifier.fillMaxWidth().statusBarsPadding(),
                    blockState.value,
                    messageState.value,
                    !isCollapsed.value,
                    { viewModel.onBackPressed() },
                    { viewModel.toggleFavorite(messageState.value) },
                )
            }
        }

        // The dismiss lambda lowers the flag; the confirm lambda only calls the view model and
        // leaves the flag as it is.
        if (showDialog.value) {
            ConfirmDialog(
                stringResource(2131953379),
                stringResource(2131953376),
                2131953378,
                2131953377,
                { showDialog.value = false },
                { viewModel.onConfirmDialog() },
            )
        }

        // The holder is copied to a local value so the when below can smart-cast it.
        val queue = queueDialog.value
        if (queue != null) {
            when (queue) {
                is NavQueue.OrderState -> {
                    // The dismiss lambda clears queueDialog; the confirm lambda navigates and
                    // leaves it set.
                    ActionDialog(
                        stringResource(2131953388),
                        stringResource(2131953386),
                        stringResource(2131953387),
                        stringResource(2131953385),
                        {
                            // The serialized ShopQueueing value is URI-encoded so characters in
                            // the JSON cannot split the route's path segments.
                            navController.navigate(
                                "QueueDetailScreenNav/" + shopId + "/" +
                                    Uri.encode(GsonProvider.gson.toJson(ShopQueueing.ShopDetail))
                            )
                        },
                        { queueDialog.value = null },
                    )
                }
                // For these two variants nothing is shown and the holder keeps its value.
                NavQueue.Restaurants, NavQueue.Hybrid -> Unit
                is NavQueue.QueueState -> {
                    // Both variants navigate during composition, then clear the holder so the next
                    // pass does not navigate again.
                    when (queue) {
                        is NavQueue.QueueState.Gulu -> {
                            // The url and title are each wrapped, turned into JSON and URI-encoded
                            // as separate path segments.
                            val url = EncodedString(queue.url)
                            val title = EncodedString(queue.title)
                            val gson = GsonProvider.gson
                            navController.navigate(
                                "RestaurantGULUWebViewScreen/" + Uri.encode(gson.toJson(url)) + "/" +
                                    Uri.encode(gson.toJson(title))
                            )
                        }
                        is NavQueue.QueueState.InApp -> {
                            navController.navigate(
                                "QueueDetailScreenNav/" + shopId + "/" +
                                    Uri.encode(GsonProvider.gson.toJson(ShopQueueing.ShopDetail))
                            )
                        }
                    }
                    queueDialog.value = null
                }
            }
        }

        // blockError is written only by the error collector, so a shown error stays until
        // errorEvents emits again; other variants draw nothing.
        when (val error = blockError.value) {
            is BlockLoadState.StateError -> {
                ErrorListBox(Modifier.fillMaxWidth(), error.messages, error.code, error.title)
            }
            is BlockLoadState.ErrorState -> {
                ErrorBox(Modifier.fillMaxWidth(), null, null, error.message)
            }
            null -> Unit
            else -> Unit
        }

        // A stored action runs once and is then cleared, so recomposition does not repeat it; a
        // later identical action sets the holder again and runs again.
        if (navigateAction.value != null) {
            when (val action = navigateAction.value) {
                NavAction.Close -> navController.popBackStack()
                is NavAction.Navigate -> {
                    navController.navigate("BrandPartnerDetailScreenNav/" + action.linkData)
                }
                is NavAction.Tooltip -> {
                    navController.navigate("FloorPlanScreenNav/-1/" + action.id)
                }
                is NavAction.OpenLink -> {
                    val link = action.link
                    // LinkMapper picks the destination from the link, and RouteBuilder joins it
                    // with the link id and three null arguments.
                    navController.navigate(RouteBuilder.build(LinkMapper.map(link), link.id, null, null, null))
                }
                is NavAction.OpenUrl -> {
                    UrlRouter.open("", action.url, false, navController, baseActivity, null)
                }
                is NavAction.OpenReward -> {
                    val rewardId = action.rewardId
                    val gson = GsonProvider.gson
                    // Gson turns null into the text null, so both query values carry an explicit
                    // null for the reward screen.
                    val phases = Uri.encode(gson.toJson(null as Any?))
                    val status = Uri.encode(gson.toJson(null as Any?))
                    navController.navigate(
                        "RewardDetailScreen/" + rewardId + "?rewardListPhases=" + phases +
                            ",enqueueStatus=" + status + ","
                    )
                }
                is NavAction.ViewImage -> {
                    val image = EncodedString(action.url)
                    // The image title reuses the current blockState value, the same value passed
                    // to ShopTopBar.
                    val title = EncodedString(blockState.value)
                    val gson = GsonProvider.gson
                    navController.navigate(
                        "ViewImageScreen/" + Uri.encode(gson.toJson(image)) + "/true?title=" +
                            Uri.encode(gson.toJson(title)) + ","
                    )
                }
                NavAction.RequestLogin -> Unit
                is NavAction.ShowQueueState -> queueDialog.value = action.state
                // The flag is raised only here and lowered only by the dialog's dismiss lambda.
                NavAction.ShowConfirmDialog -> showDialog.value = true
                null -> Unit
            }
            doneState.value = true
            navigateAction.value = null
        }

        // The scrim is called last in the content, after the dialogs and errors, using the same
        // collapse flag as the status bar style.
        SystemBarsHelper.StatusBarScrim(isCollapsed.value)
    }
}

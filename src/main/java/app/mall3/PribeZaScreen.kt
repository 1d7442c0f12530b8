/*
 * Shows a mall's detail page as a Compose screen driven by MallBaseViewModel. On first composition
 * it starts collectors for block-load events, one-shot effects and a mall id handed back through
 * the back stack's saved state, then asks the view model to fetch the mall held in state.mallId.
 * The view model's StateFlows are collected into composition state and passed to
 * PageScreenBuilder, which fills a rounded list drawn over a background image, while the header
 * switches between two animated variants depending on whether that list has scrolled. Each effect
 * is stored in local state, turned into a single navigation call during composition and then
 * cleared, so it is acted on once. System back is sent to the view model as an event rather than
 * popping the stack directly.
 */
package app.mall3

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.base.BlockLoadState
import app.config.GsonHolder
import app.mall.DeepLinkBuilder
import app.navigation.RouteBuilder
import app.navigation.applyStatusBarStyle
import app.navigation2.findHomeActivity
import app.navigation2.findHostContext
import queue.state.ListScreenType
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.FullPageBlockLoadingBox
import app.ui.base.TitledDialog
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.utils.UrlRouter
import app.list.ExploreSheetMode
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import realtimeevent.NewsType
import app.mall.MallBaseViewModel
import app.mall.MallBaseViewModel.MallEffect
import app.mall.MallBaseViewModel.MallEvent

/**
 * Composable screen for displaying mall detail information.
 */
@Composable
fun PribeZaScreen(
    state: PribeZaState,
    navController: NavController,
) {
    // Resolved through Koin for the current ViewModelStoreOwner, so the same instance and its
    // flows survive recomposition.
    val viewModel: MallBaseViewModel = koinViewModel()

    // UI state in local scope
    val scrollState = rememberScrollState()
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel. For example, index 0 with offset 1 gives true, and returning to index 0 with offset 0
    // gives false again.
    val shouldScroll by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }
    val scope = rememberCoroutineScope()
    val refreshState by viewModel.refreshState.collectAsState()
    val errorState by viewModel.errorState.collectAsState()
    val quabeMexState by viewModel.mallList.collectAsState()
    val enabledState by viewModel.loadingState.collectAsState()
    val shopList by viewModel.shopList.collectAsState()
    val navigationState by viewModel.navigation.collectAsState()
    val imageList by viewModel.bannerState.collectAsState()
    val favState by viewModel.favoriteState.collectAsState()
    // Passed to PageScreenBuilder as the MutableState itself, not its value, so code there can
    // flip it and trigger recomposition here.
    val listFlag = remember { mutableStateOf(false) }
    // Holds the latest block-load event. Dismissing the dialog resets it to null, and that hides
    // the dialog.
    var blockState by remember { mutableStateOf<BlockLoadState?>(null) }
    // Holds one pending effect until the navigation block below consumes it and sets it back to
    // null.
    var featureEffect by remember { mutableStateOf<MallEffect?>(null) }
    val status by viewModel.enabledState.collectAsState()
    val status56 by viewModel.referralCodeState.collectAsState()
    // Set to true before every navigation except the SelectMall and PribeZa branches.
    val isNavigatingToActionTabBar = remember { mutableStateOf(false) }
    val referralCode by viewModel.ticketState.collectAsState()

    // Navigation state
    val context = LocalContext.current
    // May be null when the context has no host. The status bar styling and the home-activity call
    // below both guard against that.
    val activity = context.findHostContext()

    // Collect ViewModel updates and map them into the UI
    LaunchedEffect(Unit) {
        // collect never returns on its own, so each flow gets its own launch. Without this, the
        // first collect would block the others and the initial fetch below.
        scope.launch { viewModel.blockLoadEvents.collect { blockState = it } }
        scope.launch { viewModel.effects.collect { featureEffect = it } }
        scope.launch {
            // A mall picked on another screen is handed back through the saved state
            navController.currentBackStackEntryFlow.collect { entry ->
                val selectedMallId = entry.savedStateHandle.get<Int>("SELECT_MALL")
                if (selectedMallId != null) {
                    state.mallId.intValue = selectedMallId
                    viewModel.handleInput(MallEvent.Fetch(state.mallId.intValue))
                    // Clearing the key stops the same id from being fetched again when the
                    // back-stack flow emits this entry again. For example, a returned 42 sets
                    // mallId to 42, fetches mall 42, and then removes the key.
                    entry.savedStateHandle.set<Int>("SELECT_MALL", null)
                }
            }
        }
        // Initial data
        viewModel.handleInput(MallEvent.Fetch(state.mallId.intValue))
    }

    // Replaces the default back behaviour. The back stack is popped only where an effect does it,
    // such as the Idle branch.
    BackHandler {
        viewModel.handleInput(MallEvent.Back)
    }

    // Called on every recomposition rather than inside an effect, so the white status bar is
    // reapplied each time this body runs.
    if (activity != null) {
        activity.applyStatusBarStyle(statusBarColor = Color.White)
    }

    // SideEffect runs after every successful composition, so clearState is called on the home
    // activity each time, not only once.
    SideEffect {
        activity?.findHomeActivity()?.apply {
            clearState()
        }
    }

    // The status flag is passed as a lambda, so the box reads it when it needs it. The same flag
    // also controls the content below.
    FullPageBlockLoadingBox(
        Modifier.fillMaxSize(),
        { status },
        {},
    ) {
        // The page content is composed only while status is false.
        if (!status) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Drawn first in the Box, so the column that follows is laid over it.
                Image(
                    painter = painterResource(2131231275),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                // statusBarsPadding keeps the headers below the system bar. clipToBounds stops the
                // animated headers from drawing outside the column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .clipToBounds()
                ) {
                    // Together with the next block, exactly one header is shown: this one while
                    // the list is at its very top, the title variant once it has scrolled.
                    AnimatedVisibility(visible = !shouldScroll) {
                        AnimatedMessageContent(viewModel, state, refreshState)
                    }
                    AnimatedVisibility(visible = shouldScroll) {
                        AnimatedTitleContent(viewModel, state, refreshState)
                    }
                    // The top corners are rounded using horizontalPadding as the radius, and the
                    // white background sits over the image behind it.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(
                                RoundedCornerShape(
                                    topStart = AppDimens.horizontalPadding,
                                    topEnd = AppDimens.horizontalPadding,
                                )
                            )
                            .background(ThemeColors.White),
                        state = listState,
                        contentPadding = PaddingValues(
                            top = AppDimens.horizontalPadding,
                            bottom = AppDimens.verticalSpacing,
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Runs inside the LazyColumn's content lambda, so it adds the page's items
                        // to this list using the collected states.
                        PageScreenBuilder(
                            errorState,
                            viewModel,
                            referralCode,
                            favState,
                            listFlag,
                            quabeMexState,
                            state,
                            scrollState,
                            enabledState,
                            imageList,
                            status56,
                            shopList,
                            navigationState
                        )
                    }
                }

                // The dialog stays composed for as long as blockState holds this type.
                if (blockState is BlockLoadState.ForgotPasswordErrorState) {
                    TitledDialog(
                        title = stringResource(R.string.shop_no_longer_available_title),
                        body = stringResource(R.string.shop_no_longer_available_msg),
                        buttonText = stringResource(R.string.btn_ok),
                        onDismiss = {
                            blockState = null
                        },
                    )
                }

                // Navigation happens during composition. Setting featureEffect to null afterwards
                // causes a recomposition in which this block is skipped, so each effect navigates
                // only once.
                if (featureEffect != null) {
                    // featureEffect is a delegated property, so the outer null check does not
                    // smart-cast it, and nav is still nullable here.
                    when (val nav = featureEffect) {
                        is MallEffect.SelectMall -> {
                            // The route is the mall id, five fixed boolean segments and the JSON
                            // of ExploreSheetMode.Other. Uri.encode keeps the JSON's quotes and
                            // braces intact inside a single path segment.
                            navController.navigate(
                                "ExploreMallBottomSheet/" + nav.mallId + "/false/false/false/false/true/" + Uri.encode(
                                    GsonHolder.gson.toJson(ExploreSheetMode.Other)
                                )
                            )
                        }

                        is MallEffect.PribeZa -> {
                            navController.navigate("MallDetailScreenNav/0")
                        }

                        is MallEffect.QuabeMex -> {
                            isNavigatingToActionTabBar.value = true
                            navController.navigate("QuabeMexScreenNav/" + nav.mallId)
                        }

                        is MallEffect.MallDirectory -> {
                            isNavigatingToActionTabBar.value = true
                            navController.navigate("MallDirectoryScreenNav/" + nav.mallId)
                        }

                        is MallEffect.MallNewsDetail -> {
                            // Uses the same DeepLinkBuilder call as the promotion banner branch.
                            // The mall name is wrapped only when it is non-null, otherwise null is
                            // passed.
                            val newsDetailType = nav.detailType
                            isNavigatingToActionTabBar.value = true
                            navController.navigate(
                                route = DeepLinkBuilder.build(
                                    NewsType.MallNews,
                                    newsDetailType.newsId,
                                    EncodedInteger(newsDetailType.mallId),
                                    if (newsDetailType.mallName != null) EncodedString(
                                        newsDetailType.mallName
                                    ) else null,
                                    newsDetailType.mallNewType
                                )
                            )
                        }

                        is MallEffect.MallPromotionBanner -> {
                            val detailType = nav.detailType
                            isNavigatingToActionTabBar.value = true
                            navController.navigate(
                                route = DeepLinkBuilder.build(
                                    NewsType.MallNews,
                                    detailType.newsId,
                                    EncodedInteger(detailType.mallId),
                                    if (detailType.mallName != null) EncodedString(
                                        detailType.mallName
                                    ) else null,
                                    detailType.mallNewType
                                )
                            )
                        }

                        is MallEffect.RewardDetail -> {
                            isNavigatingToActionTabBar.value = true
                            // Gson serialises null as the text null, so both query values are
                            // encoded null. For rewardId 7 the route becomes
                            // RewardDetailScreen/7?rewardListPhases=null,enqueueStatus=null, with
                            // a trailing comma.
                            val rewardListPhases = Uri.encode(GsonHolder.gson.toJson(null as Any?))
                            val enqueueStatus = Uri.encode(GsonHolder.gson.toJson(null as Any?))
                            navController.navigate(
                                "RewardDetailScreen/" + nav.rewardId + "?rewardListPhases=" + rewardListPhases +
                                    ",enqueueStatus=" + enqueueStatus + ","
                            )
                        }

                        is MallEffect.ShopDetail -> {
                            isNavigatingToActionTabBar.value = true
                            navController.navigate("ShopDetailScreenNav/" + nav.shopId)
                        }

                        is MallEffect.BrandDetail -> {
                            isNavigatingToActionTabBar.value = true
                            navController.navigate("BrandPartnerDetailScreenNav/" + nav.brandId)
                        }

                        is MallEffect.InAppBrowser -> {
                            isNavigatingToActionTabBar.value = true
                            // Routing is handed to UrlRouter together with this screen's nav
                            // controller and the host activity, which may be null.
                            UrlRouter.open("", null, false, navController, activity, null)
                        }

                        is MallEffect.RewardSeeAll -> {
                            isNavigatingToActionTabBar.value = true
                            // Builds the MallRewardList route for this mall. The name is wrapped
                            // only when present.
                            navController.navigate(route = RouteBuilder.buildRoute(
                                listType = ListScreenType.MallRewardList,
                                mallId = EncodedInteger(nav.mallId),
                                encodedMallName = nav.mallName?.let { EncodedString(it) }
                            ))
                        }

                        is MallEffect.Idle -> {
                            isNavigatingToActionTabBar.value = true
                            // This is the only branch that leaves the screen by popping the back
                            // stack instead of pushing a route.
                            navController.popBackStack()
                        }
                        null -> Unit
                    }
                    // Consumes the effect whichever branch ran, including ones that only set the
                    // flag.
                    featureEffect = null
                }
            }
        }
    }
}

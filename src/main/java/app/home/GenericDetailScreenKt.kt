/*
 * Shows a detail screen whose data comes from a Koin-provided CampaignDetailViewModel. Its flows
 * are collected into Compose state and passed, along with local state holders, to
 * GenericDetailContent inside a Scaffold that has a bottom action button and a loading overlay.
 * The screen also manages the status bar. It records the activity's original light-status-bar flag
 * once and derives the current flag from whether the content is scrolled to the top. It re-applies
 * that flag whenever the screen is resumed and current. On first composition it starts collecting
 * effects and browser events and requests a fetch when an item is given.
 */
package app.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.e_2
import app.effect.ScreenEffect
import app.image.rememberResourceImage
import app.image.rememberUrlImage
import app.location.SystemBarsHelper
import app.logic.ContentItem
import app.main.compose.VisibilityState
import app.navigation2.findBaseActivity
import app.navigation2.findHomeActivity
import app.resources.rememberDrawableResource
import app.scroll.rememberContentScrollState
import app.ui.base.ClearAndShowResultRow
import app.ui.base.LoadingButtonOverlay
import app.viewmodel.genericbanner.CampaignDetailViewModel
import app.viewmodel.genericbanner.CampaignDetailViewModel.BrowserEvent
import app.viewmodel.genericbanner.CampaignDetailViewModel.UiAction
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun GenericDetailScreen(
    contentItemModel: ContentItem?,
    navController: e_2?,
    state: MutableState<VisibilityState>
) {
    // May be null when no home activity is found in the context chain, so every use below goes
    // through a safe call.
    val homeActivity = LocalContext.current.findHomeActivity()
    val campaignDetailViewModel = koinViewModel<CampaignDetailViewModel>()
    val scrollState = rememberContentScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Each collected value is read through .value, so only the composables that read it recompose
    // when the view model emits.
    val images = campaignDetailViewModel.images.collectAsState()
    val detail = campaignDetailViewModel.detail.collectAsState()
    val infoBlocks = campaignDetailViewModel.infoBlocks.collectAsState()
    val relatedItems = campaignDetailViewModel.relatedItems.collectAsState()
    val headerImage = campaignDetailViewModel.headerImage.collectAsState()
    val buttonText = campaignDetailViewModel.buttonText.collectAsState()
    val buttonAction = campaignDetailViewModel.buttonAction.collectAsState()
    val footerInfo = campaignDetailViewModel.footerInfo.collectAsState()

    // The page count lambda reads the latest image list, so the pager follows list changes without
    // being recreated.
    val pagerState = rememberPagerState { images.value.size }
    val currentActivity = LocalContext.current.findHomeActivity()

    // A non-null effect hides the bottom button in the Scaffold below.
    val effectState = remember { mutableStateOf<ScreenEffect?>(null) }
    val browserEventState = remember { mutableStateOf<BrowserEvent?>(null) }
    val isLoading = campaignDetailViewModel.isLoading.collectAsState()
    val showBottomBar = remember { mutableStateOf(false) }
    // Saveable, so the original flag survives recreation; null means it has not been recorded yet.
    val lightStatusBarState = rememberSaveable { mutableStateOf<Boolean?>(null) }

    // Remember the status bar appearance the activity had before this screen
    LaunchedEffect("Unit") {
        // Records only once, so after recreation the saved original is kept rather than the
        // appearance this screen has already applied.
        if (lightStatusBarState.value == null) {
            lightStatusBarState.value = if (currentActivity != null) {
                SystemBarsHelper.isLightStatusBars(currentActivity)
            } else {
                null
            }
        }
    }

    // derivedStateOf makes readers recompose only when isAtTop flips, not on every scroll offset
    // change.
    val isLightStatusBar = remember { derivedStateOf { scrollState.isAtTop } }

    SystemBarsHelper.SystemBarsAppearance(isLightStatusBar.value, lightStatusBarState.value)

    val configuration = LocalConfiguration.current
    val bridge = LocalContext.current.findHomeActivity()?.bridge
    val baseActivity = LocalContext.current.findBaseActivity()

    val image = if (headerImage.value.startsWith("https://")) {
        rememberUrlImage(headerImage.value)
    } else if (!headerImage.value.isBlank()) {
        rememberResourceImage(rememberDrawableResource(headerImage.value))
    } else {
        null
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Starts false; a LifecycleRegistry replays missed events to a newly added observer, so an
    // already resumed owner sets it to true right away.
    val isResumed = remember { mutableStateOf(false) }

    // Keyed on the lifecycle, so the observer moves with the owner and is removed on dispose
    // instead of outliving the screen.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                isResumed.value = true
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                isResumed.value = false
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Re-apply the status bar appearance when the resumed screen becomes current
    LaunchedEffect(state.value, isResumed.value) {
        // Runs again whenever visibility or resume state changes; only a resumed, Visible and
        // current screen re-applies the bars, while Hidden does nothing.
        if (isResumed.value) {
            when (state.value) {
                is VisibilityState.Hidden -> {}
                is VisibilityState.Visible -> {
                    if (state.value.isCurrent) {
                        // Takes the derived flag at this moment; later scroll changes reach the
                        // bars through the composable call above.
                        val light = isLightStatusBar.value
                        if (baseActivity != null) {
                            SystemBarsHelper.applySystemBarsAppearance(baseActivity, light)
                        }
                    }
                }
            }
        }
    }

    // Runs after every successful composition, pushing the current bottom-bar flag to the
    // activity; the content can change this flag through the holder it receives.
    SideEffect {
        homeActivity?.setBottomBarVisible(showBottomBar.value)
    }

    // Unit key runs this once per entry into composition; the launched jobs use the remembered
    // scope, which ends when the screen leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // Each new effect overwrites the previous one; only the latest is kept.
            campaignDetailViewModel.effects.collect { effectState.value = it }
        }
        coroutineScope.launch {
            campaignDetailViewModel.browserEvents.collect { browserEventState.value = it }
        }
        coroutineScope.launch {
            contentItemModel?.let { item ->
                campaignDetailViewModel.onAction(UiAction.Fetch(item))
            }
        }
    }

    // While composed, intercepts system back and hands it to the view model instead of popping
    // directly.
    BackHandler { campaignDetailViewModel.onBackPressed() }

    Scaffold(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        bottomBar = {
            if (effectState.value == null) {
                // Shown only when there is no pending effect and the text is non-empty; the click
                // reads buttonAction at click time.
                if (!buttonText.value.isNullOrEmpty()) {
                    ClearAndShowResultRow(
                        Modifier.navigationBarsPadding().fillMaxWidth(),
                        { campaignDetailViewModel.onButtonClick(buttonAction.value) },
                        buttonText.value ?: "",
                        true
                    )
                }
            }
        }
    ) { paddingValues ->
        LoadingButtonOverlay(
            Modifier.fillMaxSize().padding(paddingValues),
            { isLoading.value },
            {}
        ) {
            // Receives state holders rather than plain values, so reads happen inside the content
            // and recomposition stays local there.
            GenericDetailContent(
                scrollState,
                campaignDetailViewModel,
                navController,
                baseActivity,
                homeActivity,
                image,
                footerInfo,
                pagerState,
                images,
                configuration,
                detail,
                infoBlocks,
                relatedItems,
                bridge,
                isLightStatusBar,
                effectState,
                browserEventState,
                showBottomBar
            )
        }
    }
}

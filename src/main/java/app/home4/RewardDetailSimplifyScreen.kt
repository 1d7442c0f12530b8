/*
 * Renders the detail page of one reward from RewardsBaseViewModel. On first composition a
 * LaunchedEffect calls RewardScreenEffect, which starts collectors that copy the view model's
 * toggle flag into isToggled and its load state into errorState, then dispatches the fetch for
 * rewardId. The rewardDetail and loading flows are read as Compose state, so each emission
 * recomposes the screen. Inside the full-page loading box, errorState chooses between two error
 * views and the scrolling content. The scroll offset chooses which of two top bar styles, with its
 * matching status bar treatment, is drawn over that content.
 */
package app.home4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.campaign.ui.ActionRunner
import app.campaign2.RewardsBaseViewModel
import app.content.showHeader
import app.list.ToggleAction
import app.location.SystemBarsHelper
import app.navigation.setStatusBarColor
import app.restaurant.ui.ActionRunnerLambda
import app.settings.ui.LabelText
import app.settings.ui.TitleText
import app.state.BlockLoadState
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.common.ClickCallbacks
import app.ui.common.CommonCallbacks
import app.ui.components.CaptionText
import app.ui.components.ComponentCallbacks
import app.ui.components.ErrorContent
import app.ui.components.ErrorMessage
import app.ui.components.FullPageBlockLoadingBox
import app.ui.components.ScreenTopBar
import app.ui.components.SectionDivider
import app.ui.content.BannerImage
import app.ui.content.ContentCallbacks
import app.ui.content.HtmlContent
import app.ui.dialog.DialogCallbacks
import app.ui.html.HtmlCallbacks
import app.ui.loading.LoadingCallbacks
import app.ui.modifier.FillModifiers
import app.ui.navigation.NavigationCallbacks
import app.location.DateFormatUtils
import app.util.StatusBarStyle
import org.koin.compose.viewmodel.koinViewModel
import java.util.Locale

@Composable
fun RewardDetailSimplifyScreen(
    rewardId: String,
    onClose: () -> Unit,
) {
    // koinViewModel resolves the instance for the current ViewModelStoreOwner, so recompositions
    // reuse the same view model and its flows.
    val viewModel = koinViewModel<RewardsBaseViewModel>()
    val rewardDetail = viewModel.rewardDetail.collectAsState()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Stays null until UiStateCollector copies a value from bridgeFlow; null is the only value
    // that shows the reward content, and any state besides the two error types leaves the box
    // empty.
    val errorState = remember { mutableStateOf<BlockLoadState?>(null) }
    val activityEffectApplied = remember { mutableStateOf(false) }
    val isLoading = viewModel.loading.collectAsState()
    // Written by FlagCollector from toggleState; it selects the top bar's action icon and tint and
    // is handed to both toggle callbacks.
    val isToggled = remember { mutableStateOf(false) }
    // Remembered for the life of the screen and never reset here, so the terms stay open or closed
    // across recompositions until the section is tapped again.
    val isExpanded = remember { mutableStateOf(false) }
    // Can be null, and every system bar call below checks for that before using it.
    val activity = SystemBarsHelper.findHomeActivity(LocalContext.current)

    // Keyed on Unit, so the collectors start and the fetch is dispatched once per entry into
    // composition, not again if rewardId changes later.
    LaunchedEffect(Unit) {
        RewardScreenEffect(scope, viewModel, rewardId, isToggled, errorState)
    }

    // Rebuilt only when activity changes; SideEffect runs it after every successful composition.
    val activityEffect = remember(activity) { ComponentCallbacks(activity, 3, activityEffectApplied) }
    SideEffect(activityEffect)

    // Keyed on the State returned by collectAsState, which is the same object across
    // recompositions, so the callback is built once and reads later loading values through it.
    val loadingCallback = remember(isLoading) { LoadingCallbacks(4, isLoading) }
    val boxCallback = remember { CommonCallbacks(6) }
    FullPageBlockLoadingBox(
        FillModifiers.pagePadding(Modifier.fillMaxSize()),
        loadingCallback,
        boxCallback,
    ) {
        Box(Modifier.fillMaxSize().background(ThemeColors.pageBackground)) {
            // Binding the value lets each branch smart-cast it and read that error type's fields.
            when (val state = errorState.value) {
                is BlockLoadState.ForgotPasswordErrorState -> {
                    // This error type carries its own lines, button text and title, all forwarded
                    // to ErrorContent.
                    ErrorContent(Modifier, state.lines, state.buttonText, state.title)
                }

                is BlockLoadState.ErrorState -> {
                    ErrorMessage(Modifier, null, null, state.message)
                }

                null -> {
                    Column(Modifier.fillMaxWidth().verticalScroll(scrollState)) {
                        // Falls back to an empty string while rewardDetail is still null.
                        val bannerUrl = rewardDetail.value?.bannerUrl ?: ""
                        val bannerCallback = remember { RewardDetailCallbacks(0) }
                        BannerImage(Modifier.fillMaxWidth(), bannerUrl, bannerCallback)

                        Column(
                            Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                        ) {
                            Row(
                                Modifier.fillMaxWidth().padding(
                                    start = AppDimens.contentPadding,
                                    top = AppDimens.contentPadding,
                                    end = AppDimens.contentPadding,
                                ),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                val headerClick = remember { ClickCallbacks(3) }
                                showHeader(
                                    Modifier.weight(1f).clickable(onClick = headerClick),
                                    rewardDetail.value?.merchantName ?: "",
                                    rewardDetail.value?.merchantLogo ?: "",
                                )
                                // Example: with a date the caption is the label, a space, then the
                                // date formatted for the device's default locale; with no date
                                // only the label is shown.
                                val dateLabel = stringResource(2131953165)
                                val date = rewardDetail.value?.date?.let {
                                    DateFormatUtils.formatDateLocalized(it, Locale.getDefault())
                                }
                                CaptionText(text = if (date != null) "$dateLabel $date" else dateLabel)
                            }
                            TitleText(
                                Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding),
                                rewardDetail.value?.title ?: "",
                                maxLines = 2,
                            )
                        }

                        // takeUnless drops blank text, so a null, empty or whitespace-only value
                        // removes the whole section.
                        val details = rewardDetail.value?.details?.takeUnless { it.isBlank() }
                        if (details != null) {
                            Box(
                                Modifier.fillMaxWidth().padding(
                                    horizontal = AppDimens.contentPadding,
                                    vertical = AppDimens.itemSpacing,
                                ),
                            ) {
                                val detailsCallback = remember { HtmlCallbacks(1) }
                                HtmlContent(Modifier.fillMaxWidth(), details, detailsCallback)
                            }
                        }

                        // Same rule as details: missing or blank terms remove the divider, header
                        // and toggle together.
                        val terms = rewardDetail.value?.terms?.takeUnless { it.isBlank() }
                        if (terms != null) {
                            // The whole section toggles the expanded terms text.
                            val toggleExpanded = remember { ToggleAction(2, isExpanded) }
                            Column(
                                Modifier.fillMaxWidth()
                                    .padding(
                                        start = AppDimens.contentPadding,
                                        end = AppDimens.contentPadding,
                                        bottom = AppDimens.contentPadding,
                                    )
                                    .clickable(onClick = toggleExpanded),
                                verticalArrangement = Arrangement.spacedBy(AppDimens.contentPadding),
                            ) {
                                SectionDivider()
                                Row(
                                    Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    LabelText(text = stringResource(2131952695))
                                    // The arrow drawable follows isExpanded, so it changes in the
                                    // same recomposition that shows or hides the terms.
                                    Image(
                                        painterResource(if (isExpanded.value) 2131231061 else 2131231056),
                                        "icon_arrow",
                                        Modifier,
                                    )
                                }
                                // The terms HTML is composed only while expanded, so its
                                // remembered callback leaves composition on collapse and is
                                // created again on the next expand.
                                if (isExpanded.value) {
                                    val termsCallback = remember { ContentCallbacks(2) }
                                    HtmlContent(Modifier.fillMaxWidth(), terms, termsCallback)
                                }
                            }
                        }
                    }
                }

                else -> {}
            }

            // Once the content has scrolled, the top bar shows the title; before that it lies over the banner.
            if (scrollState.value >= AppDimens.contentPadding.value) {
                // scrollState.value counts pixels while contentPadding.value is the padding's dp
                // number, so a padding of 16.dp switches bars after 16 px of scroll; past that
                // point the light status bar style is set again on every recomposition.
                if (activity != null) {
                    StatusBarStyle.setLightStatusBar(activity, true)
                }
                val title = rewardDetail.value?.title ?: ""
                // Both branches derive the action icon from isToggled in the same way, so the icon
                // follows toggleState whichever bar is showing.
                val actionIcon = if (isToggled.value) 2131231103 else 2131231100
                // Callbacks are remembered inside each branch, so crossing the threshold drops one
                // pair and builds the other; the keys also rebuild them when onClose or the view
                // model changes.
                val closeCallback = remember(onClose) { NavigationCallbacks(4, onClose) }
                val toggleCallback = remember(viewModel) { ActionRunner(viewModel, 1, isToggled) }
                ScreenTopBar(
                    FillModifiers.barPadding(Modifier.fillMaxWidth()),
                    title,
                    closeCallback,
                    actionIcon,
                    toggleCallback,
                )
            } else {
                if (activity != null) {
                    // Below the threshold the status bar takes the same color that this top bar
                    // uses as its background.
                    setStatusBarColor(activity, L0.h0_2.f)
                }
                val actionIcon = if (isToggled.value) 2131231103 else 2131231100
                // A null tint leaves the toggled icon in its own colors; while untoggled it is
                // tinted with the page background color.
                val actionTint = if (isToggled.value) null else ThemeColors.pageBackground
                val backIcon = painterResource(2131231165)
                val closeCallback = remember(onClose) { DialogCallbacks(2, onClose) }
                val toggleCallback = remember(viewModel) { ActionRunnerLambda(viewModel, 8, isToggled) }
                // An empty title leaves only the back icon and the action on this bar until the
                // content scrolls.
                ScreenTopBar(
                    FillModifiers.barPadding(Modifier.fillMaxWidth()),
                    "",
                    closeCallback,
                    actionIcon,
                    toggleCallback,
                    backgroundColor = L0.h0_2.f,
                    backIcon = backIcon,
                    actionTint = actionTint,
                )
            }
        }
    }
}

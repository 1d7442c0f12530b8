/*
 * Builds a Compose screen where the user picks a receipt for a campaign. A view model is created
 * in a store owned by this screen. Its flows feed local state: the sort and requirement rows, an
 * optional web description, a confirm button, and a paginated list of receipt items. On first
 * composition the screen starts collectors for actions, block-load states and loading events, then
 * sends a preload event. Later page loads happen when the list reports empty or when the list
 * reaches its end. A one-shot back action from the view model is handled after the layout and then
 * cleared.
 */
package app.home4

import android.webkit.WebResourceRequest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.R
import app.block.BlockLoad
import app.campaign.ui.RequirementRow
import app.campaign.ui.TitledPanel
import app.campaign2.PageLoadTriggered
import app.campaign2.PreloadPageLoad
import app.campaign2.SearchViewModel
import app.campaign3.CampaignProgress
import app.campaign3.CampaignRequired
import app.event.UiEvent
import app.payment.ui.WebViewContent
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.ErrorBox
import app.ui.base.ErrorListBox
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.LoadingIndicator
import app.ui.base.LoadingTextButton
import app.ui.home.ListEmptyCheck
import app.ui.text.Text
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * The caller supplies two callbacks. onReceiptDescriptionOverrideUrl decides how links inside the
 * description web view are handled. onClose runs once when the view model emits the Back action.
 */
@Composable
fun MyCampaignSelectReceiptScreen(
    onReceiptDescriptionOverrideUrl: (WebResourceRequest) -> Boolean,
    onClose: () -> Unit,
) {

    // Screen-scoped store so the view model is cleared when this screen leaves composition
    val viewModelStore = remember { ViewModelStore() }
    DisposableEffect(Unit) {
        onDispose { viewModelStore.clear() }
    }
    // A new owner object is built on each recomposition. It always returns the same remembered
    // store, so koinViewModel keeps resolving the same SearchViewModel instance.
    val storeProvider = object : ViewModelStoreOwner {
        override val viewModelStore: ViewModelStore = viewModelStore
    }

    val viewModel = koinViewModel<SearchViewModel>(viewModelStoreOwner = storeProvider)

    // Starts as true, so the campaign description web view is visible until the arrow is tapped.
    var isExpanded by remember { mutableStateOf(true) }

    val refreshSignal by viewModel.refreshSignal.collectAsState()
    val filters by viewModel.filters.collectAsState()
    val sortings by viewModel.sortings.collectAsState()
    val isLoadingNextPage by viewModel.loadingState.collectAsState()
    // Read as a plain property on each recomposition rather than collected as a flow.
    val keyword = viewModel.searchKeyword
    val isPullRefreshing by viewModel.pullRefreshingState.collectAsState()
    val isActionInFlight by viewModel.actionInFlightState.collectAsState()

    // Holds at most one pending action. The block at the end of the function handles it and resets
    // it to null.
    var action by remember { mutableStateOf<SearchViewModel.Action?>(null) }

    // When null, the header and paginated list are shown. A ListError or Error value replaces the
    // list with an error box and hides the header.
    var blockLoad by remember { mutableStateOf<BlockLoad?>(null) }

    val candidateScrollState = rememberLazyListState()

    // Its value is the key of the LaunchedEffect below, so a change between empty and non-empty
    // restarts that effect.
    val isListEmpty by remember {
        derivedStateOf { app.ui.home.ListEmptyCheck() }
    }

    var isPageLoading by remember { mutableStateOf(value = false) }

    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so this runs only once while the screen stays composed. The collectors are
    // launched in the remembered coroutine scope, not the effect scope, so they last until the
    // screen leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch { viewModel.actionFlow.collect { action = it } }
        coroutineScope.launch { viewModel.blockLoadFlow.collect { blockLoad = it } }
        coroutineScope.launch {
            // Only UiEvent.Loading events are handled here, and their isShow flag drives the
            // confirm button's spinner. Other events on this stream are ignored.
            viewModel.errorState.events.collect {
                if (it is UiEvent.Loading) { isPageLoading = it.isShow }
            }
        }
        viewModel.onEvent(PreloadPageLoad)

    }

    // The in-flight flag is read when the effect runs and is not a key. If the list becomes empty
    // while an action is running, no page load is sent until isListEmpty changes again.
    LaunchedEffect(isListEmpty) {
        if (isListEmpty && !isActionInFlight) {
            viewModel.onEvent(PageLoadTriggered)
        }
    }

    TitledPanel(
        title = stringResource(R.string.my_campaign_select_receipt_title),
        subtitle = null,
        onBackClicked = viewModel::onBackClicked,
        headerContent = {
            if (blockLoad == null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            ThemeColors.Overlay,
                            RoundedCornerShape(bottomEnd = AppDimens.SpacingMedium, bottomStart = AppDimens.SpacingMedium),
                        ),
                ) {
                    LoadingIndicator()
                    // A null sortings value draws no rows. Each entry draws one RequirementRow,
                    // whose text comes from the entry's required value.
                    sortings?.onEach {

                        // Display uses its text as is, and SpendingOver formats its amount into
                        // the spending-over string resource. A null requirement gives an empty
                        // label.
                        val letSomethingLoad = when (val optionDescription = it.required) {
                            is CampaignRequired.Display -> optionDescription.display
                            is CampaignRequired.SpendingOver -> stringResource(R.string.campaign_spending_over_filter_item, optionDescription.amount)
                            null -> ""
                        }

                        // Only CampaignProgress.Achieved marks the row as checked. Any other
                        // progress value leaves it unchecked.
                        val isAchieved = it.progress is CampaignProgress.Achieved
                        RequirementRow(
                            modifier = Modifier.padding(start = AppDimens.SpacingMedium, top = AppDimens.SpacingSmall, end = AppDimens.SpacingMedium),
                            required = letSomethingLoad,
                            checked = { isAchieved },
                            isAchieved = isAchieved,
                            onClick = {},
                        )
                    }

                    // A null or whitespace-only keyword, such as "  ", becomes null, and the whole
                    // description block is skipped.
                    val campaignDescription = keyword?.takeUnless { it.isBlank() }
                    campaignDescription?.let {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = AppDimens.SpacingMedium, top = AppDimens.SpacingSmall, end = AppDimens.SpacingMedium),
                            verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium),
                        ) {
                            LoadingIndicator()
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = stringResource(R.string.my_campaign_select_receipt_campaign_description),
                                )
                                // The arrow shows up when the description is expanded and down
                                // when it is collapsed. Tapping it toggles isExpanded, which shows
                                // or hides the web view below.
                                Image(
                                    painter = painterResource(
                                        if (isExpanded)
                                            R.drawable.arrow_up
                                        else
                                            R.drawable.arrow_down
                                    ),
                                    contentDescription = "icon_arrow",
                                    modifier = Modifier.clickable { isExpanded = !isExpanded },
                                )
                            }
                            if (isExpanded) {
                                // The non-blank keyword is loaded as the page URL. The caller's
                                // override callback is passed through as isExternalLink.
                                WebViewContent(
                                    modifier = Modifier,
                                    url = it,
                                    isExternalLink = onReceiptDescriptionOverrideUrl,
                                )
                            }
                        }
                    }

                    // The spinner follows the Loading events collected above. The enabled state
                    // comes from the view model's loadingState flow.
                    LoadingTextButton(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.SpacingMedium, vertical = AppDimens.SpacingSmall),
                        onClick = viewModel::handleBanner,
                        text = stringResource(R.string.my_campaign_select_receipt_confirm_button),
                        isLoading = isPageLoading,
                        enabled = isLoadingNextPage,
                    )
                }
            }
        },
    ) { padding ->
        when (val state = blockLoad) {
            is BlockLoad.ListError -> Box(
                modifier = Modifier.fillMaxSize().background(ThemeColors.White, RoundedCornerShape(AppDimens.SpacingMedium)),
            ) {
                // The error's title, body and button title all come from the ListError state.
                ErrorListBox(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    title = state.title,
                    body = state.body,
                    buttonTitle = state.buttonTitle,
                )
            }
            is BlockLoad.Error -> Box(
                modifier = Modifier.fillMaxSize().background(ThemeColors.White, RoundedCornerShape(AppDimens.SpacingMedium)),
            ) {
                // Only the button title comes from the state. Title and body are passed as null.
                ErrorBox(
                    modifier = Modifier.fillMaxSize().align(Alignment.Center),
                    title = null,
                    body = null,
                    buttonTitle = state.buttonTitle,
                )
            }
            // The list shows refreshSignal items followed by filters items, and a null list counts
            // as empty, so 3 and 2 items give 5 rows keyed by id. Reaching the end calls
            // viewModel.load, and the next-page indicator follows actionInFlightState.
            null -> FullPageLoadingWithProgress(
                isPullRefreshing = { isPullRefreshing },
                onPullRefresh = {},
                pullRefreshPadding = AppDimens.SpacingMedium,
                loadingContent = {
                    LazyColumnCursorPagination(
                        modifier = Modifier.fillMaxSize().padding(padding),
                        items = refreshSignal.orEmpty() + filters.orEmpty(),
                        isLoadingNextPage = isActionInFlight,
                        contentPadding = PaddingValues(AppDimens.SpacingMedium),
                        verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium),
                        key = { item -> item.id },
                        onLoadNextPage = viewModel::load,
                        scrollState = candidateScrollState,
                        itemContent = { item ->
                            AttachReceiptItem(modifier = Modifier.fillMaxWidth(), item = item, viewModel = viewModel)
                        },
                    )
                },
            )
            else -> {}
        }
    }

    // Resetting action to null after handling it means the Back action triggers onClose only once,
    // not again on the next recomposition.
    if (action != null) {
        when (action) {
            SearchViewModel.Action.Back -> onClose()
            null -> Unit
        }
        action = null
    }

}

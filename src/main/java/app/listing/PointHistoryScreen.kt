/*
 * Shows a paged list of point history entries taken from PointHistoryViewModel and sends user
 * actions back to it as events. Entries and loading flags come from the view model's StateFlows.
 * One-time error and navigation streams are collected into local state when the screen first
 * enters composition. A derived flag watches the last visible list item and requests the next
 * page, and another switches the header's divider and padding once the list is scrolled. The body
 * shows either the list or an empty state, then any current error, then handles and clears a
 * pending navigation event.
 */
package app.listing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.R
import app.fonts.BodyText
import app.fonts.HeadlineText
import app.theme.AppDimens
import app.ui.base.ErrorBox
import app.ui.base.ErrorListBox
import app.ui.base.ErrorState
import app.ui.base.HorizontalDivider
import app.ui.base.ReminderCard
import app.ui.base.TopBar
import app.viewmodel2.PointHistoryViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun PointHistoryScreen(
    navController: NavController
) {
    // The view model is obtained from Koin, so the screen shares whatever instance Koin's
    // ViewModel owner keeps for it.
    val viewModel: PointHistoryViewModel = koinViewModel()

    val coroutineScope = rememberCoroutineScope()

    // This one list state is read by both derived flags below and passed to the LazyColumn, so all
    // three agree on the scroll position.
    val listState = rememberLazyListState()
    // The collected value is nullable, and the code treats null the same as an empty list.
    val pointHistories by viewModel.pointHistories.collectAsState()

    // Latest error emitted by the view model
    var errorState by remember { mutableStateOf<ErrorState?>(null) }
    // Pending navigation request emitted by the view model
    var navigationEvent by remember { mutableStateOf<PointHistoryViewModel.NavigationEvent?>(null) }

    val isLoading by viewModel.isLoading.collectAsState()
    val isLoadingMore by viewModel.isLoadingMore.collectAsState()

    // True once the last loaded entry has scrolled into view
    val shouldLoadMore by remember {
        derivedStateOf {
            // If no item is visible, lastOrNull gives null and the index falls back to 0. With a
            // single loaded entry that still counts as reaching the end.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val itemCount = pointHistories?.size ?: 0
            // For example, with 20 loaded entries this becomes true once item index 19 is the last
            // visible one.
            itemCount > 0 && lastVisibleIndex >= itemCount - 1
        }
    }
    // True once the list has been scrolled away from the top
    val isScrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // Request the next page when the end of the list is reached
    LaunchedEffect(shouldLoadMore) {
        // The effect restarts only when shouldLoadMore changes, so a page is requested when it
        // turns true. The isLoadingMore check skips the request while a page is already loading.
        if (shouldLoadMore && !isLoadingMore) {
            viewModel.onEvent(PointHistoryViewModel.Event.LoadMore)
        }
    }

    // The constant key makes this block run once per entry into composition. The remembered scope
    // ties the collectors to the composition, so they stop when the screen leaves. Both collectors
    // are launched before Load is sent.
    LaunchedEffect(key1 = "") {
        coroutineScope.launch {
            viewModel.errors.collect { state ->
                errorState = state
            }
        }

        coroutineScope.launch {
            viewModel.navigationEvents.collect { event ->
                navigationEvent = event
            }
        }

        coroutineScope.launch {
            viewModel.onEvent(PointHistoryViewModel.Event.Load)
        }
    }

    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
        topBar = {
            Column {
                TopBar(
                    title = stringResource(R.string.title_point_history),
                    elevation = 0.dp,
                    onNavigationClick = {
                        viewModel.onBackClick()
                    }
                )
                ReminderCard(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.padding)
                        .padding(
                            top = AppDimens.padding,
                            bottom = if (isScrolled) AppDimens.padding else 0.dp
                        ),
                    R.string.point_history_reminder_title,
                    R.string.point_history_reminder_message
                )

                // Separate the header from the scrolled list
                if (isScrolled) {
                    HorizontalDivider()
                }
            }
        },
        content = { paddingValues ->
            if (!pointHistories.isNullOrEmpty() || isLoading) {
                // The list is also shown while the first load runs with no entries yet, so
                // pointHistoryListContent renders that loading state instead of the empty state.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = AppDimens.padding),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.padding)
                ) {
                    pointHistoryListContent(
                        isScrolled = isScrolled,
                        items = pointHistories.orEmpty(),
                        isLoading = isLoading,
                        isLoadingMore = isLoadingMore
                    )
                }
            } else {
                // Empty state
                Column(
                    modifier = Modifier
                        .padding(AppDimens.padding)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The empty state is a centered column with an icon, a title and a
                        // message, separated by spacers built from the theme dimensions.
                        Spacer(modifier = Modifier.height(AppDimens.spacingLarge + AppDimens.padding))
                        Image(
                            painter = painterResource(R.drawable.ic_search),
                            contentDescription = "search_icon"
                        )
                        Spacer(modifier = Modifier.height(AppDimens.spacingSmall + AppDimens.spacingExtraSmall))
                        HeadlineText(text = stringResource(R.string.empty_point_history_title))
                        Spacer(modifier = Modifier.height(AppDimens.padding))
                        BodyText(text = stringResource(R.string.empty_point_history_message))
                    }
                }
            }

            when (val error = errorState) {
                is ErrorState.WithDetails -> {
                    // A detailed error shows its details, code and message. The error stays on
                    // screen until the errors stream emits a new value.
                    ErrorListBox(
                        Modifier.fillMaxWidth(),
                        error.details,
                        error.code,
                        error.message
                    )
                }
                is ErrorState.Message -> {
                    // A plain message error passes null for both the details and the code.
                    ErrorBox(
                        Modifier.fillMaxWidth(),
                        null,
                        null,
                        error.message
                    )
                }
                else -> {}
            }

            // Handle the pending navigation request once, then clear it
            if (navigationEvent != null) {
                // Because navigationEvent is a delegated var, it is not smart-cast after the null
                // check, so the when also lists null.
                when (navigationEvent) {
                    is PointHistoryViewModel.NavigationEvent.NavigateBack -> navController.navigateUp()
                    null -> {}
                }
                // Clearing the event makes the next recomposition skip this block, so navigateUp
                // is not called again for the same event.
                navigationEvent = null
            }
        },
    )
}

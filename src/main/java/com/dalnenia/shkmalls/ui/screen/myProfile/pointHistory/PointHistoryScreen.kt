/*
 * Shows the user's point history as a paged list that PointHistoryViewModel drives through inputs
 * and flows. The list and the two loading flags are collected as state. One Fetch is requested
 * when the screen enters composition, and a load-more input is sent when the last row scrolls into
 * view. Error and navigation events from the view model are copied into local state. An error
 * shows a full-page box, and a Back event pops the back stack and then clears itself. The header
 * adds a divider and bottom padding only while no list rows are laid out.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.pointHistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory.PointHistoryViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.HistoryReminderView
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.component.myProfile.pointHistory.PointHistoryCard
import theme.AppSpacing
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.launch

@Composable
fun PointHistoryScreen(navController: NavController) {
    val pointHistoryViewModel = koinViewModel<PointHistoryViewModel>()
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val pointHistoryList by pointHistoryViewModel.pointHistoryList.collectAsState()

    // Holds the latest value from the error flow, and null means no error box is shown.
    var error by remember {
        mutableStateOf<Output.Error?>(null)
    }

    // Holds a pending navigation event, which is reset to null once handled so it is not handled
    // again on the next recomposition.
    var navigation by remember {
        mutableStateOf<PointHistoryViewModel.PointHistoryNavigation?>(null)
    }

    val pageLoading by pointHistoryViewModel.pageLoading.collectAsState()
    val moreLoading by pointHistoryViewModel.moreLoading.collectAsState()

    // True once the last item of the list has been scrolled into view
    val loadMore by remember {
        // The list size is read through its State, so this is recomputed when either the list or
        // the layout changes; for example, with 10 items and the last visible index 9, 9 >= 9
        // gives true, and an empty or null list always gives false.
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val size = pointHistoryList?.size ?: 0
            lastVisibleItem != null && size > 0 && lastVisibleItem.index >= size - 1
        }
    }

    // The effect restarts only when loadMore changes, so sitting at the bottom sends one request;
    // if moreLoading is true at the moment it turns true, nothing is sent until loadMore changes
    // again.
    LaunchedEffect(loadMore) {
        if (loadMore && !moreLoading) {
            pointHistoryViewModel.createInput(PointHistoryViewModel.PointHistoryInput.LoadMorePointHistory)
        }
    }

    // True when no rows are laid out, which covers the empty-state branch (where the LazyColumn is
    // not composed) and the time before the first layout.
    val showBottom by remember {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.isEmpty()
        }
    }

    // The constant key makes this run once per entry into composition; the collectors are launched
    // in the remembered scope, so they keep running for as long as that scope lives.
    LaunchedEffect("") {
        with(pointHistoryViewModel) {
            scope.launch {
                pointHistoryViewModel.error.collect {
                    error = it
                }
            }
            scope.launch {
                navigate.collect {
                    navigation = it
                }
            }
            scope.launch {
                // The initial page load is launched after both collectors, so errors or navigation
                // from the fetch have a collector waiting.
                pointHistoryViewModel.createInput(PointHistoryViewModel.PointHistoryInput.Fetch)
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            Column {
                // Back clicks go through the view model, and the stack is popped only when it
                // emits Back on the navigate flow.
                BackNavBar(
                    title = stringResource(R.string.point_history_screen_title),
                    elevation = 0.dp,
                    onNavigationAction = {
                        pointHistoryViewModel.createInput(PointHistoryViewModel.PointHistoryInput.ClickBack)
                    }
                )
                // Its bottom padding matches the divider below it, both appearing only while
                // showBottom is true.
                HistoryReminderView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppSpacing.Spacing)
                        .padding(
                            top = AppSpacing.Spacing,
                            bottom = if (showBottom) AppSpacing.Spacing else 0.dp
                        ),
                    titleRes = R.string.point_history_reminder_title,
                    messageRes = R.string.point_history_reminder_content
                )
                if (showBottom) {
                    GenericDivider()
                }
            }
        }
    ) { paddingValues ->
        if (pointHistoryList.isNullOrEmpty() && !pageLoading) {
            // No Point History
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(AppSpacing.Spacing)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // The no-data message is shown only when the list is null or empty and no page
                // load is running.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.size(AppSpacing.Large + AppSpacing.Spacing))
                    Image(
                        painter = painterResource(id = R.drawable.ic_no_search_result),
                        contentDescription = "search_icon"
                    )
                    Spacer(modifier = Modifier.size(AppSpacing.Small + AppSpacing.Medium))
                    H2Text(text = stringResource(R.string.no_data))
                    Spacer(modifier = Modifier.size(AppSpacing.Spacing))
                    Body2Text(text = stringResource(R.string.remain_in_later_date))
                }
            }
        } else {
            // This branch is also used while pageLoading is true with a null or empty list, so the
            // first load shows an empty list rather than the no-data message.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                state = listState,
                contentPadding = PaddingValues(horizontal = AppSpacing.Spacing),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.Spacing)
            ) {
                // orEmpty turns a null list during loading into zero rows.
                items(
                    pointHistoryList.orEmpty()
                ) {
                    PointHistoryCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultShadow(),
                        pointHistory = it
                    )
                }
            }
        }

        // Composed after the list inside the same content lambda; Error subtypes other than the
        // two below show nothing.
        error?.let {
            when (it) {
                is Output.Error.GeneralError -> {
                    // The error's fields are passed as they stand: the error code as items, the
                    // trace id as title.
                    GeneralErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        items = it.errorCode,
                        title = it.traceId,
                        message = it.message
                    )
                }
                is Output.Error.NetworkError -> {
                    NetworkErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        message = it.message
                    )
                }
                else -> {}
            }
        }

        // Handled during composition, and clearing the state afterwards triggers one more
        // recomposition with nothing pending.
        navigation?.let {
            when(it) {
                is PointHistoryViewModel.PointHistoryNavigation.Back -> {
                    // Only the Back case exists here, so every navigation event ends in a pop.
                    navController.popBackStack()
                }
            }

            //reset navigation to null
            navigation = null
        }

    }
}

/*
 * Shows a paginated reward history from MyRewardHistoryViewModel, collecting its records, loading
 * flag and page state as Compose state. On first composition it starts collecting the view model's
 * navigation events and requests the first page, and scrolling to the last item requests the next
 * page. The page state chooses between an error view, a message view, or the list or empty layout,
 * with a dialog for a latched blocking error. Navigation events other than Login are stored in
 * navState, acted on during composition, and then cleared so each one navigates only once.
 */
package app.ui.feed

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail
import components.ErrorView
import components.FullPageBlockLoadingBox
import components.MessageDialog
import components.MessageView
import datetime.formatDate
import json.GsonProvider
import kotlinx.coroutines.launch
import model.MainTab
import navigator.AppNavigator
import navigator.Destination
import org.koin.androidx.compose.koinViewModel
import theme.Dimens
import typography.BodyText
import typography.TitleText
import uistate.PageState
import viewmodel.LoadMoreRewardHistory
import viewmodel.LoadRewardHistory
import viewmodel.MyRewardHistoryViewModel
import app.rewards.list.MyRewardListBaseViewModel.MyRewardListBaseViewModelError
import app.rewards.list.MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation

@Composable
fun MyRewardHistoryScreen(navController: NavController) {
    val viewModel = koinViewModel<MyRewardHistoryViewModel>()
    val scope = rememberCoroutineScope()

    // Records may be null as well as empty, so the layout below tests them with isNullOrEmpty.
    val records = viewModel.records.collectAsState()
    val listState = rememberLazyListState()
    val isLoading = viewModel.isLoading.collectAsState()
    // Passed to the bottom bar and the list items. While it is true, reaching the list end does
    // not request more, and the list stays visible even with no records.
    val isRefreshing = remember { mutableStateOf(false) }
    // A null initial value means no error or message, which selects the normal list branch below.
    val uiState = viewModel.pageState.collectAsState(null)
    // A latch: once a Blocking state is seen it stays true after the page state changes, and only
    // the dialog's confirm clears it.
    val hasBlockingError = remember { mutableStateOf(false) }
    LaunchedEffect(uiState.value) {
        if (uiState.value is MyRewardListBaseViewModelError.Blocking) hasBlockingError.value = true
    }
    val navState = remember { mutableStateOf<MyRewardListBaseViewModelNavigation?>(null) }

    LaunchedEffect(Unit) {
        // The collector runs in its own coroutine because collect suspends while the flow is
        // active. Without it, the LoadRewardHistory event below would not be sent until collection
        // ended.
        scope.launch {
            viewModel.navigation.collect { navigation ->
                if (navigation == MyRewardListBaseViewModelNavigation.Login) {
                    // Login is not stored in navState. It sends the user straight to the Reward
                    // tab of Main.
                    AppNavigator.navigate(Destination.Main(null), MainTab.Reward)
                } else {
                    navState.value = navigation
                }
            }
        }
        viewModel.onEvent(LoadRewardHistory)
    }

    // True once the last item of the list is visible
    val reachedListEnd = remember {
        derivedStateOf {
            // An empty list has no visible items, so this is null and the result is false.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // Example: with 20 items and item 19 visible, 19 >= 19 gives true. With item 15 last
            // visible, it stays false.
            lastVisibleIndex != null && lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1
        }
    }

    // This effect is keyed on the boolean, so it reruns only when the value flips and not on every
    // scroll frame. After a page is appended, the end is no longer visible until the user scrolls
    // down again.
    LaunchedEffect(reachedListEnd.value) {
        if (reachedListEnd.value && !isRefreshing.value) {
            viewModel.onEvent(LoadMoreRewardHistory)
        }
    }

    // The loading overlay reads isLoading through a lambda, so it covers the whole Scaffold while
    // any load runs.
    FullPageBlockLoadingBox(Modifier.fillMaxSize(), { isLoading.value }, {}) {
        Scaffold(
            modifier = Modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize(),
            topBar = { RewardHistoryTopBar(navController) },
            bottomBar = {
                RewardHistoryBottomBar(records, isLoading, isRefreshing, uiState) {
                    // The bottom bar's action leads to the same Reward tab destination as the
                    // Login event.
                    scope.launch {
                        AppNavigator.navigate(Destination.Main(null), MainTab.Reward)
                    }
                }
            },
        ) { paddingValues ->
            when (val pageState = uiState.value) {
                is PageState.Error -> {
                    ErrorView(Modifier.fillMaxWidth(), pageState.messages, pageState.action, pageState.title)
                }

                is PageState.Message -> {
                    MessageView(Modifier.fillMaxWidth(), null, null, pageState.message)
                }

                // The list is kept during a load or refresh even with no records, so the empty
                // state does not flash before the first page arrives.
                null -> {
                    if (!records.value.isNullOrEmpty() || isLoading.value || isRefreshing.value) {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth().padding(paddingValues),
                            state = listState,
                        ) {
                            rewardHistoryItems(records, viewModel, isRefreshing)
                        }
                    } else {
                        // The empty state is shown only when records are null or empty and no load
                        // or refresh is running.
                        Box(Modifier.fillMaxSize()) {
                            Column(
                                modifier = Modifier.align(Alignment.Center),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Image(painterResource(2131231160), "reward_empty_state")
                                Spacer(Modifier.height(Dimens.large + Dimens.small))
                                TitleText(text = stringResource(2131952673))
                                Spacer(Modifier.height(Dimens.medium))
                                BodyText(text = stringResource(2131952672))
                            }
                        }
                    }
                    // The dialog sits inside the null branch, so a latched blocking error appears
                    // only while the page state is null.
                    if (hasBlockingError.value) {
                        MessageDialog(
                            title = stringResource(2131952677),
                            confirmText = stringResource(2131952678),
                            onConfirm = { hasBlockingError.value = false },
                        )
                    }
                }

                else -> {}
            }

            // Navigation runs during composition. Clearing navState afterwards stops the next
            // recomposition from navigating again.
            if (navState.value != null) {
                when (navState.value) {
                    MyRewardListBaseViewModelNavigation.HistoryDetail -> {
                        navController.navigate("MyRewardHistoryDetailScreen")
                    }

                    MyRewardListBaseViewModelNavigation.RewardDetail -> {
                        navController.navigate("MyRewardDetailScreen")
                    }

                    MyRewardListBaseViewModelNavigation.EventDetail -> {
                        navController.navigate("MyEventDetailScreen")
                    }

                    is MyRewardListBaseViewModelNavigation.Login -> {
                        // Handled by the navigation collector
                    }

                    is MyRewardListBaseViewModelNavigation.PromoCode -> {
                        // The cast repeats the `is` check because navState.value is a state read
                        // and cannot be smart-cast.
                        val data = (navState.value as MyRewardListBaseViewModelNavigation.PromoCode).promoCode
                        val params = PromoCodeDetail(
                            data.title,
                            data.code,
                            formatDate(data.expiryDate),
                            data.description,
                        )
                        // The detail is serialized to JSON with Gson and URI-encoded, so
                        // characters such as '/' or '?' in the title or code stay inside one route
                        // segment.
                        val encodedJson = Uri.encode(GsonProvider.gson.toJson(params))
                        navController.navigate("MyRewardPromoCodeBottomSheet/$encodedJson")
                    }

                    else -> {}
                }
                // Reached for every non-null event, including Login and unmatched ones, so no
                // event stays pending.
                navState.value = null
            }
        }
    }
}

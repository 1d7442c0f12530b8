/*
 * Renders a bottom sheet for searching rewards: a sticky header with a close icon, a title and a
 * keyword field, then any error box, the search history tags, and the results as reward cards.
 * Every user action (typing, tapping a tag, clearing history, opening a card or brand, closing,
 * scrolling near the end) becomes a SearchRewardsInput sent to the view model. The view model
 * answers through state flows for results, error, history tags and page loading, which drive
 * recomposition. It also emits on a navigate flow, whose events are copied into local state and
 * carried out with the NavController. A keyed effect watches the scroll position to request
 * further pages.
 */
package com.dalnenia.shkmalls.ui.screen.reward.searchRewardHistory

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.RewardDetailScreenDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModel.SearchRewardsInput
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModel.SearchRewardsNavigation
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.RewardCard
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.reward.searchReward.SearchHistoryBar
import com.dalnenia.shkmalls.ui.component.reward.searchReward.SearchRewardInputField
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import theme.AppDimens

/**
 * The view model comes from Koin and is cast to RewardSearchingViewModelImpl to read its results
 * and error flows, so any other implementation fails the cast. navController only receives routes
 * built from navigation events and pop requests.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchRewardHistoryBottomSheet(
    navController: NavController
) {
    val vm = koinViewModel<RewardSearchingViewModel>()

    val coroutineScope = rememberCoroutineScope()

    // Results are nullable: null shows no cards, while an empty list is handed to the grid and
    // also blocks pagination in the effect below.
    val searchRewardResult = (vm as RewardSearchingViewModelImpl).searchRewardResult
        .collectAsState()
    val uiErrorState = (vm as RewardSearchingViewModelImpl).uiError
        .collectAsState()
    val historyTagsState = vm.historyTags
        .collectAsState()

    // Holds the latest navigation event until the composition body at the end acts on it and
    // resets it to null.
    var navigation by remember {
        mutableStateOf<SearchRewardsNavigation?>(null)
    }

    val listState = rememberLazyListState()
    // The field's text is kept here as well as being sent to the view model, so a tapped history
    // tag can be written back into the field.
    var query by remember {
        mutableStateOf("")
    }

    rememberLazyListState()

    val isLoading = vm.pageLoading.collectAsState()


    // Sheet height is 90% of the screen height in dp. For example, an 800 dp screen gives 720 dp,
    // which the loading box uses as a fixed height.
    val screenHeight: Dp = LocalConfiguration.current.screenHeightDp.dp * 0.9f

    val focusRequester = remember { FocusRequester() }

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Shared with the input field. Keeping it in remember means the same source survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // Preload next page when near the end of the list
    val isLoadingMore =
        remember {
            derivedStateOf {
                // Index of the last item on screen, or 0 when nothing is laid out yet.
                val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // Becomes true once the last visible index is within three of the item count. For
                // example, with 20 items it turns true when index 17 shows. The count includes the
                // header, the history bar and any error item, not only reward rows. With an empty
                // list, 0 >= -3 is already true, so the pagination effect also checks that results
                // exist.
                lastVisible >= listState.layoutInfo.totalItemsCount - 3
            }
        }

    // The key is constant, so this runs once when the sheet enters composition and is not
    // restarted by recomposition.
    LaunchedEffect("") {
        coroutineScope.launch {
            // Collects for as long as the remembered scope lives. Each event only replaces the
            // local navigation state; handling happens during composition further down.
            vm.navigate.collect { navigator ->
                navigation = navigator
            }
        }

        coroutineScope.launch {
            // requestFocus works only after the field holding this requester has been composed.
            // The short wait places the call after the sheet's first frames, so the keyword field
            // gets focus when the sheet opens.
            delay(200)
            focusRequester.requestFocus()
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .background(
                color = AppColors.Background,
                shape = RoundedCornerShape(
                    topStart = AppDimens.Spacing,
                    topEnd = AppDimens.Spacing,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .navigationBarsPadding()
            .clickable {
                // Tapping anywhere on the sheet that does not consume the click drops focus and
                // hides the soft keyboard. keyboardController may be null, hence the safe call.
                focusManager.clearFocus()
                keyboardController?.hide()
            }
    ) {
        val density = LocalDensity.current
        // Covers the content with a blocking loader while pageLoading is true; the lambda reads
        // the state each time it is called. The loader's click action does nothing.
        FullPageBlockLoadingBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(screenHeight),
            isLoading = { isLoading.value },
            onClickAction = {},
            content = {
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    // Runs inside a provider that turns off the overscroll effect. Its list state
                    // is the same one read by the near-end check.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        state = listState
                    ) {
                        // The header stays pinned at the top while results scroll. Its own
                        // background stops scrolled cards from showing through it.
                        stickyHeader {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(AppColors.Background),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ico_close_circle),
                                    contentDescription = "close_button",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = AppDimens.ContentPadding,
                                            vertical = AppDimens.Spacing
                                        )
                                        .wrapContentSize(Alignment.CenterEnd)
                                        .clickable {
                                            // Closing goes through the view model; the sheet is
                                            // only popped when the matching navigation event comes
                                            // back.
                                            vm.createInput(SearchRewardsInput.Close)
                                        }
                                )

                                H2Text(
                                    modifier = Modifier.fillMaxWidth()
                                        .padding(horizontal = AppDimens.ContentPadding),
                                    text = stringResource(R.string.lbl_search_reward)
                                )

                                Spacer(modifier = Modifier.size(AppDimens.Spacing))


                                // Each keystroke updates the local text and sends the keyword to
                                // the view model, which handles searching and history.
                                SearchRewardInputField(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(AppDimens.ContentPadding),
                                    value = { query },
                                    onValueChange = { query = it; vm.createInput(SearchRewardsInput.InputRewardKeyword(it)) },
                                    label = stringResource(R.string.ph_search_reward),
                                    maxLines = 1,
                                    interactionSource = interactionSource,
                                    focusRequester = focusRequester
                                )

                                Spacer(modifier = Modifier.size(AppDimens.Spacing))
                            }
                        }


                        // Only GeneralError and NetworkError add an item; any other value,
                        // including null, adds nothing. The general box shows the trace id as its
                        // title and the error code as its items.
                        when (val errorState = uiErrorState.value) {
                            is Output.Error.GeneralError -> {
                                item {
                                    GeneralErrorBottomSheetBox(
                                        modifier = Modifier.fillMaxWidth(),
                                        message = errorState.message,
                                        title = errorState.traceId,
                                        items = errorState.errorCode
                                    )
                                }
                            }

                            is Output.Error.NetworkError -> {
                                item {
                                    NetworkErrorBottomSheetBox(
                                        modifier = Modifier.fillMaxWidth(),
                                        message = errorState.message
                                    )
                                }
                            }

                            else -> {
                                /* do nothing */
                            }
                        }

                        item {
                            // historyTags may be null, and orEmpty turns that into an empty list
                            // for the bar. Tapping a tag fills the field, drops focus and reports
                            // the tag, while clear-all only sends its input.
                            SearchHistoryBar(
                                modifier = Modifier.fillMaxWidth(),
                                historyList = historyTagsState.value.orEmpty(),
                                onClickSearchHistory = { tag ->
                                    query = tag
                                    focusManager.clearFocus()
                                    vm.createInput(SearchRewardsInput.ClickHistoryTag(tag))
                                },
                                onClickClearAll = {
                                    vm.createInput(SearchRewardsInput.ClearAllHistoryTag)
                                }
                            )
                        }

                        // Cards are laid out two per row through sameHeightColumnRow. Card and
                        // provider taps send ids rather than the reward object.
                        searchRewardResult.value?.let { rewards ->
                            sameHeightColumnRow(rowSize = 2, itemList = rewards) { reward, modifier ->
                                RewardCard(
                                    modifier = modifier.padding(bottom = AppDimens.ContentPadding),
                                    reward = reward,
                                    onClickRewardCard = { clickedReward ->
                                        vm.createInput(
                                            SearchRewardsInput.ClickRewardDetail(
                                                clickedReward.rewardId
                                            )
                                        )
                                    },
                                    onProviderClick = { providerId, _ ->
                                        vm.createInput(
                                            SearchRewardsInput.ClickBrandDetail(
                                                providerId
                                            )
                                        )
                                    },
                                )
                            }
                        }

                    }
                }
            }
        )
    }


    //Pagination
    LaunchedEffect(isLoadingMore.value, searchRewardResult.value?.size) {
        // Asks for another page only when the list is near its end and results exist. Because the
        // result size is a key, a loaded page that still leaves the user near the end fires
        // another LoadMore.
        if (isLoadingMore.value && searchRewardResult.value.isNullOrEmpty().not()) {
            // This runs only when the near-end flag or the result size changes, not on every
            // recomposition.
            vm.createInput(SearchRewardsInput.LoadMore)
        }
    }

    // Runs during composition whenever an event is pending.
    navigation?.let {
        when (it) {
            is SearchRewardsNavigation.BrandDetail -> {
                navController.navigate(
                    BrandPartnerDetailScreenNavDestination.createRoute(
                        brandId = it.BrandId
                    )
                )
            }

            // Close is compared by equality rather than by type; popping removes the sheet's
            // destination from the back stack.
            SearchRewardsNavigation.Close -> {
                navController.popBackStack()
            }

            is SearchRewardsNavigation.RewardDetail -> {
                navController.navigate(
                    RewardDetailScreenDestination.getDestination(it.rewardId)
                )
            }
        }

        // Clearing the event stops the same navigation or pop from repeating on the next
        // recomposition.
        navigation = null
    }
}

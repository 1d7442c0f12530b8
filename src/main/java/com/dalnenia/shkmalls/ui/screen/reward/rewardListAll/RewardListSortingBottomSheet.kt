/*
 * Shows the reward list's sort choices in a bottom sheet, or an error panel in their place. The
 * sort options, the current selection and the error stream come from a RewardListViewModel
 * obtained through Koin. The selection lives in local state: it starts from the view model's
 * current selection, and a non-null navigation argument then replaces it. A close row always comes
 * first, followed by exactly one item: a general-error box, a network-error box or the option
 * rows. Both the close row and any option pop the back stack.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.reward.model.RewardSortingOption
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RewardSortingBottomSheet(
    navController: NavController,
    initialSelectedSortingOption: RewardSortingOption?
) {
    // The sheet may grow to 70% of the screen height; on an 800dp-tall screen it is capped at
    // 560dp.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp * 0.7f
    val coroutineScope = rememberCoroutineScope()

    val viewModel: RewardListViewModel = koinViewModel()

    val sortingOptions = viewModel.sortingOptions
    val sortingSelection = viewModel.sortingSelection.collectAsState()
    val scrollState = rememberLazyListState()
    val sortingOptionLabel: MutableState<String> = remember { mutableStateOf("") }

    // The value is captured only at first composition, so later emissions of sortingSelection do
    // not change this state.
    val selectedSortingOption: MutableState<RewardSortingOption?> =
        remember { mutableStateOf(sortingSelection.value) }

    // Runs once each time the sheet enters composition, after the first frame, so a non-null
    // argument overrides the view model's value and null keeps it.
    LaunchedEffect(Unit) {
        coroutineScope
            .launch {
                initialSelectedSortingOption?.let { selectedSortingOption.value = it }
            }
    }

    // A null initial value means the option rows are shown until the error flow emits something.
    val uiError = viewModel.uiError.collectAsState(initial = null)


    // The item list is rebuilt only when navController, the uiError state object or sortingOptions
    // change.
    val content: LazyListScope.() -> Unit = remember(navController, uiError, sortingOptions) {
        {
            item {
                RewardSortingCloseButton(navController = navController)
            }
            // An error replaces the option list
            when (val error = uiError.value) {
                is Output.Error.GeneralError -> item {
                    RewardSortingGeneralError(generalError = error)
                }
                is Output.Error.NetworkError -> item {
                    RewardSortingNetworkError(networkError = error)
                }
                else -> item {
                    RewardSortingOptionItems(
                        sortingOptions = sortingOptions,
                        navController = navController,
                        sortingOptionLabel = sortingOptionLabel,
                        selectedSortingOption = selectedSortingOption
                    )
                }
            }
        }
    }

    // The height cap applies to the whole sheet, and navigation-bar padding keeps the rows clear
    // of the system bar.
    Box(
        modifier = Modifier
            .heightIn(max = maxHeight)
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Passing null turns off the overscroll effect for the list below.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // With user scrolling disabled, rows that do not fit under the height cap stay out of
            // reach.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                state = scrollState,
                contentPadding = PaddingValues(
                    start = Dimens.contentPadding,
                    top = 0.dp,
                    end = Dimens.contentPadding,
                    bottom = Dimens.bottomPadding,
                ),
                userScrollEnabled = false,
                content = content,
            )
        }
    }
}

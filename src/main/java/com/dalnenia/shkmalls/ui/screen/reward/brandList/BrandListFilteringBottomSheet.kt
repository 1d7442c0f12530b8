/*
 * Shows a bottom sheet that lists categories from the brand list view model and lets the user pick
 * one. The chosen id is kept in local state. Both picking a row and tapping the close icon send
 * OnBackClick to the view model. The view model's navigate flow is collected into a local
 * navigation state, and when a Back event arrives the selection is written into the previous back
 * stack entry's saved state under "SELECTED_CATEGORY_ID" and the sheet is popped. While the view
 * model reports an error, the list area shows that error instead of the rows.
 */
package com.dalnenia.shkmalls.ui.screen.reward.brandList

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import app.theme.Dimens.AppPadding
import app.theme.Dimens.AppSpacing
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModel
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModelImpl
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardListItem
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * The opt-in is required because LocalOverscrollConfiguration, used below, is an experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BrandFilteringBottomSheet(
    navController: NavController,
    selectedId: Int?,
) {
    // The cap is 90% of the screen height in dp, so an 800dp tall screen limits the sheet to
    // 720dp.
    val height =
        with(LocalConfiguration.current) {
            screenHeightDp * 0.9f
        }
    val scope = rememberCoroutineScope()
    val scrollState = rememberLazyListState()
    val viewModel: BrandListViewModel = koinViewModel<BrandListViewModel>()

    // This value can be null, in which case orEmpty below renders no rows.
    val categoryList by viewModel.selectedCategory.collectAsState()

    // The remember has no key, so the incoming selectedId seeds the selection only on first
    // composition, and later parameter changes do not reset it.
    val selectId: MutableState<Int?> = remember { mutableStateOf(selectedId) }

    // This holds the latest navigation event until the block at the end of this function handles
    // it and clears it.
    val navigation = remember { mutableStateOf<BrandListViewModel.BrandListNavigation?>(null) }

    // Starting from null means the category list is shown until an error is emitted.
    val error by viewModel.error.collectAsState(null)

    // The constant key starts this effect once per entry into composition. The collecting job runs
    // in the remembered scope, so it is cancelled when this composable leaves composition.
    LaunchedEffect("") {
        scope.launch {
            viewModel.navigate.collect {
                navigation.value = it
            }
        }
    }

    BoxWithConstraints(
        modifier =
            Modifier
                .clipToBounds()
                .heightIn(max = height.dp)
                .navigationBarsPadding(),
    ) {
        // Providing null turns off the overscroll effect for the scrolling content inside.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppPadding,
                            end = AppPadding,
                            top = AppPadding,
                            bottom = 0.dp,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = AppPadding)
                            .background(AppColors.White),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The icon is pushed to the end of a full-width row. Tapping it leaves
                    // selectId unchanged, so the Back handling returns the selection the sheet
                    // opened with.
                    Image(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .wrapContentSize(Alignment.CenterEnd)
                                .clickable(
                                    onClick = {
                                        (viewModel as BrandListViewModelImpl).createInput(
                                            BrandListViewModel.BrandListInput.OnBackClick,
                                        )
                                    },
                                ),
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "close_button",
                    )
                    H2Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.brand_list),
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = scrollState,
                ) {
                    // The let block evaluates to Unit for every error type, so the run branch
                    // executes only when error is null. An error subtype other than these two
                    // leaves the list empty.
                    error?.let { error ->
                        when (error) {
                            is Output.Error.NetworkError ->
                                item {
                                    NetworkErrorBottomSheetBox(
                                        modifier = Modifier.fillMaxWidth(),
                                        message = error.message,
                                    )
                                }
                            is Output.Error.GeneralError ->
                                item {
                                    GeneralErrorBottomSheetBox(
                                        modifier = Modifier.fillMaxWidth(),
                                        error.errorCode,
                                        error.traceId,
                                        error.message,
                                    )
                                }
                            else -> {}
                        }
                    } ?: run {
                        // The row at index 0 always takes the localized "all" label, whatever
                        // title that item carries.
                        itemsIndexed(categoryList.orEmpty()) { index, item ->
                            // The first entry stands for "all categories".
                            val title =
                                if (index == 0) {
                                    stringResource(id = R.string.brand_list_filter_all)
                                } else {
                                    item.title
                                }
                            // A row is highlighted when its id equals the current selection, so
                            // opening with selectedId 3 marks the row whose id is 3.
                            val isSelected = selectId.value == item.id
                            // In the click handler, selectId is set before OnBackClick is sent so
                            // that the Back branch below reads the newly chosen id.
                            RewardListItem(
                                modifier = Modifier.fillMaxWidth().padding(top = AppPadding),
                                text = title,
                                selected = isSelected,
                                onClick = {
                                    selectId.value = item.id
                                    (viewModel as BrandListViewModelImpl).createInput(
                                        BrandListViewModel.BrandListInput.OnBackClick,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    // This block runs during composition, so it acts on an event the first time the event is seen
    // here.
    navigation.value?.let { dest ->
        when (dest) {
            is BrandListViewModel.BrandListNavigation.Back -> {
                // Hand the chosen category back to the previous screen.
                navController.previousBackStackEntry?.savedStateHandle?.set("SELECTED_CATEGORY_ID", selectId.value)
                // Popping happens after the saved state is set, so the previous screen finds the
                // id when it resumes.
                navController.popBackStack()
            }
            is BrandListViewModel.BrandListNavigation.RewardList -> {
            }
        }
        // Clearing the event stops a later recomposition from writing the id and popping again. A
        // RewardList event does nothing here but is cleared all the same.
        navigation.value = null
    }
}

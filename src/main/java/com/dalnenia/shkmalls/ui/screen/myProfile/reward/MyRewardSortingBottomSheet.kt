/*
 * Shows a bottom sheet where the user picks one reward sort order and applies it. Each
 * DistrictItem in sortingList gets a localized label and appears as a selectable row. The choice
 * is held as an index into that list, not as a value. It starts at currentSorting, can be reset to
 * defaultSorting, and goes out through onClickShowResult, after which onClose is called. When the
 * error state holds an error, an error box takes the place of the list and buttons.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.style.TextDecoration

import app.myreward.DistrictItem
import app.theme.AppColors
import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.ui.base.FilterButtonBottomBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardListItem

/**
 * sortingList fixes both the row order and the meaning of every stored index. defaultSorting and
 * currentSorting are found in it by equality.
 */
@Composable
internal fun MyRewardSortingBottomSheet(
    defaultSorting : DistrictItem,
    currentSorting : DistrictItem,
    sortingList : List<DistrictItem>,
    onClickShowResult : (DistrictItem) -> Unit,
    onClose : () -> Unit,
) {
    // Remembered so the list's scroll position survives recomposition.
    val lazyListState = rememberLazyListState()
    // Null means the sort list and buttons are shown. A GeneralError or NetworkError shows the
    // matching box instead. Any other Output.Error subtype renders nothing below the heading.
    val error: MutableState<Output.Error?> = remember {
        mutableStateOf(null)
    }

    // Labels keep the positions of sortingList, so index i in sortingListString names
    // sortingList[i]. The when covers all four sort values, with no fallback branch.
    val sortingListString = sortingList.map {
        when (it) {
            DistrictItem.ExpirationLatestToEarliest -> {
                stringResource(id = R.string.my_reward_expiring_date_latest_to_earliest)
            }

            DistrictItem.ExpirationEarliestToLatest -> {
                stringResource(id = R.string.my_reward_expiring_date_earliest_to_latest)
            }

            DistrictItem.RedemptionLatestToEarliest -> {
                stringResource(id = R.string.my_reward_redemption_date_latest_to_earliest)
            }

            DistrictItem.RedemptionEarliestToLatest -> {
                stringResource(id = R.string.my_reward_redemption_date_earliest_to_latest)
            }
        }
    }

    // Starts at 0, so the first row shows as selected until the effect below runs.
    val selectedSorting = remember {
        mutableIntStateOf(0)
    }

    // Runs once, when the sheet enters composition. For example, if the list holds the four values
    // in the order ExpirationLatestToEarliest, ExpirationEarliestToLatest,
    // RedemptionLatestToEarliest, RedemptionEarliestToLatest and currentSorting is
    // RedemptionLatestToEarliest, the index becomes 2. If currentSorting is absent, indexOf gives
    // -1, which is coerced to 0.
    LaunchedEffect(Unit) {
        selectedSorting.intValue = sortingList.indexOf(currentSorting).coerceAtLeast(0)
    }

    // Fills the width and leaves room for the navigation bar, so the sheet's content is not drawn
    // under it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            // intercepts taps without acting on them
            .clickable(
                onClick = {}
            )
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // White background with only the top corners rounded, which gives the usual bottom-sheet
        // outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppColors.White,
                    shape = RoundedCornerShape(
                        topStart = Dimens.paddingLarge,
                        topEnd = Dimens.paddingLarge,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                    ),
                )
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // wrapContentSize pushes the icon to the top-end corner of the full-width padded row.
            // Because clickable comes after it, only the icon's own bounds respond to taps.
            Image(
                painterResource(id = R.drawable.btn_close_round),
                contentDescription = "close_button",
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.paddingMedium,
                        top = Dimens.paddingLarge,
                        end = Dimens.paddingMedium,
                        bottom = Dimens.paddingMedium,
                    )
                    .wrapContentSize(align = Alignment.TopEnd)
                    .clickable(
                        onClick = { onClose() }
                    ),
            )

            H2Text(
                text = stringResource(id = R.string.sort_by_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.paddingMedium,
                        end = Dimens.paddingMedium,
                    ),
            )

            Spacer(modifier = Modifier.size(Dimens.paddingLarge))

            // The list and the action bar appear only in the null branch, so an error also hides
            // the apply and reset buttons.
            when (val state = error.value) {
                is Output.Error.GeneralError -> {
                    GeneralErrorBottomSheetBox(
                        modifier= Modifier
                            .fillMaxWidth(),
                        items = state.errorCode,
                        title = state.traceId,
                        message = state.message
                    )
                }
                is Output.Error.NetworkError -> {
                    NetworkErrorBottomSheetBox(
                        modifier= Modifier
                            .fillMaxWidth(),
                        message = state.message
                    )
                }
                null -> {
                    LazyColumn(
                        modifier = Modifier
                            .padding(
                                horizontal = Dimens.paddingMedium,
                            ),
                        state = lazyListState,
                    ) {
                        // Tapping a row changes only the local index. Nothing is reported to the
                        // caller until the apply button is pressed.
                        itemsIndexed(sortingListString) {
                            itemPosition, item ->
                            RewardListItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = Dimens.paddingMedium,
                                    ),
                                text = item,
                                selected = itemPosition == selectedSorting.intValue,
                                onClick = {
                                    selectedSorting.intValue = itemPosition
                                },
                            )
                        }
                    }

                    // Reset moves the highlight to defaultSorting's index, or 0 if it is absent,
                    // and does not close the sheet or call onClickShowResult. Apply sends the
                    // selected value and then closes the sheet. getOrElse falls back to
                    // currentSorting when the index is out of range, for example index 0 with an
                    // empty sortingList.
                    FilterButtonBottomBar(
                        modifier = Modifier.fillMaxWidth(),
                        resetClick = {
                            selectedSorting.intValue = sortingList.indexOf(defaultSorting).coerceAtLeast(0)
                        },
                        applyClick = {
                            onClickShowResult(sortingList.getOrElse(selectedSorting.intValue) { currentSorting })
                            onClose()
                        },
                        resetText = stringResource(id = R.string.clear_filter),
                        applyText = stringResource(id = R.string.show_result),
                        textStyle = MaterialTheme.typography.body2.copy(textDecoration = TextDecoration.Underline),
                        allPaddingHeight = Dimens.paddingMedium,
                        topPaddingHeight = Dimens.paddingMedium,
                        bottomPaddingHeight = Dimens.paddingMedium,
                        buttonPadding = PaddingValues(horizontal = 65.5.dp, vertical = 14.5.dp),
                    )
                }
                else -> {}
            }
        }
    }
}

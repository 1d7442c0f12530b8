/*
 * Supplies two composable lambdas: a section-sized spacer for separating lazy-list items, and a
 * MyRewardSortingBottomSheet call with fixed arguments.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.MyRewardFilterOption
import app.theme.Dimens

internal val sortingDividerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(Dimens.SectionSpacing))
}

/**
 * Both sort values are ExpirationEarliestToLatest, tempSort is empty, and both callbacks do
 * nothing, so the sheet's actions have no effect.
 */
internal val sortingBottomSheetLambda: @Composable () -> Unit = {
    MyRewardSortingBottomSheet(
        selectedSort = MyRewardFilterOption.ExpirationEarliestToLatest,
        currentSort = MyRewardFilterOption.ExpirationEarliestToLatest,
        tempSort = emptyList(),
        dispatch = {},
        onApply = {}
    )
}

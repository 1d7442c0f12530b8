/*
 * Provides the header for the sorting bottom sheet's lazy list: a full-width heading with the
 * sort_by string, then a gap of the theme's item spacing. It mirrors the filtering header, so both
 * sheets open with the same layout.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

/**
 * Lambda singletons extracted from [com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListSortingBottomSheet].
 */
internal object RewardListSortingBottomSheetSingletons {
    /**
     * Meant to be one lazy-list item, since its receiver is LazyItemScope.
     */
    val sortingBottomSheetLambda: @Composable LazyItemScope.() -> Unit = {
            H2Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.sort_by)
            )
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        }
}

/*
 * Draws the reset and apply bottom bar of the reward filter list, with underlined body2 labels
 * from string resources and Dimens.horizontal spacing on every side. The bar keeps no state of its
 * own. It passes the state holders it receives straight into the two click handlers, so whatever
 * those handlers change ends up in the caller's remembered state.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.reward.ScreenActionCallback
import com.dalnenia.shkmalls.ui.base.FilterButtonBottomBar
import app.theme.Dimens

@Composable
internal fun LazyItemScope.RewardListButtonItem(
    range: ClosedFloatingPointRange<Float>,
    navController: NavController,
    rangeState: MutableState<ClosedFloatingPointRange<Float>>,
    pointRangeStart: MutableIntState,
    pointRangeEnd: MutableIntState,
    isInStockClick: MutableState<Boolean>
) {
    // resetClick gets the default range and every state holder, including rangeState. applyClick
    // gets the nav controller, the two point bounds, the in-stock flag and the literal 7, but not
    // rangeState.
    FilterButtonBottomBar(
        resetText = stringResource(R.string.REWARDS_UI_RESET),
        applyText = stringResource(R.string.REWARDS_UI_UPDATE_RESULTS),
        modifier = Modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.body2.copy(
            textDecoration = TextDecoration.Underline
        ),
        allPaddingHeight = Dimens.horizontal,
        buttonBoxHeight = Dimens.horizontal,
        topPaddingHeight = Dimens.horizontal,
        bottomPaddingHeight = Dimens.horizontal,
        resetClick = FilterResetHandler(range, rangeState, pointRangeStart, pointRangeEnd, isInStockClick),
        applyClick = ScreenActionCallback(
            navController,
            pointRangeStart,
            pointRangeEnd,
            isInStockClick,
            7
        )
    )
}

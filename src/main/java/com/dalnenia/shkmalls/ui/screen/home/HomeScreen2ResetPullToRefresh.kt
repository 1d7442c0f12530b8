/*
 * Pulls the home screen's nested scroll out of the pull-to-refresh state. It clears the offsets,
 * expands the center section, sets the state back to EXPANDED, and then scrolls the content to the
 * top.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.CenterSectionState
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.HomeNestedScrollState
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.NestedScrollState

suspend fun homeScreen2ResetPullToRefresh(
    permission: MutableState<Boolean>,
    nestedScrollState: HomeNestedScrollState,
    scrollState: ScrollState,
    flagState: MutableState<Boolean>
) {
    // Both permission and flagState must be false. If either is true, nothing is touched.
    if (!permission.value && !flagState.value) {
        if (nestedScrollState.state.value == NestedScrollState.PULL_TO_REFRESH) {
            nestedScrollState.lastOffset.value = Offset.Zero
            if (CenterSectionState.EXPANDED != nestedScrollState.layoutState.value) {
                nestedScrollState.layoutState.value = CenterSectionState.EXPANDED
            }
            nestedScrollState.dragOffset.value = Offset.Zero
            nestedScrollState.setState(NestedScrollState.EXPANDED)
            // scrollTo suspends, which is why this function is suspend. It runs last, after the
            // nested state is already EXPANDED.
            scrollState.scrollTo(0)
        }
    }
}

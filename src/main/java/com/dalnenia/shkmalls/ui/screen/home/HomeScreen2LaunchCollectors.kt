/*
 * Starts three independent collectors in the receiver scope. Each runs in its own coroutine, so a
 * long-running collection in one does not hold back the others. They are cancelled together with
 * that scope.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.HomeNestedScrollState
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchHomeScreen2Collectors(
    memberIdViewModel: MemberIdViewModel,
    floatState: MutableState<Float>,
    viewModel: HomeV2ViewModel,
    flagState1: MutableState<Boolean>,
    nestedScrollState: HomeNestedScrollState,
    flagState2: MutableState<Boolean>
) {
    // Each collector is given exactly one state to drive: floatState, flagState1 and flagState2
    // respectively.
    launch { collectScrollOffsets(memberIdViewModel,floatState) }
    launch { collectButtonLoading(viewModel,flagState1) }
    launch { collectNestedScroll(nestedScrollState,flagState2) }
}

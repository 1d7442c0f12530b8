/*
 * Suspends while collecting offset and writes each emitted value into the state as a Float. It
 * returns only when the flow completes or the calling coroutine is cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.utils.MemberIdViewModel

internal suspend fun HomeScreen3ProgressLoop(
    homescreen3Loop_viewModel: MemberIdViewModel,
    homescreen3Loop_mState: MutableState<Float>
) {
    homescreen3Loop_viewModel.offset.collect(HomeScreen3StateCollector(homescreen3Loop_mState))
}

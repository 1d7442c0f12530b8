/*
 * Starts a coroutine in the given scope that copies the view model's offset flow into a Float
 * state. The call returns at once, and collection lasts until the scope is cancelled or the flow
 * ends.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun HomeScreen3ProgressEffect(
    homescreen3Effect_scope: CoroutineScope,
    homescreen3Effect_viewModel: MemberIdViewModel,
    homescreen3Effect_mState: MutableState<Float>
) {
    homescreen3Effect_scope.launch {
        HomeScreen3ProgressLoop(
            homescreen3Effect_viewModel,
            homescreen3Effect_mState
        )
    }
}

/*
 * Launches HomeScreen3Step4Body in the UI scope with the home view model and the reward web
 * fragment, and returns immediately. The body runs as a separate coroutine whose lifetime is bound
 * to that scope.
 */
package com.dalnenia.shkmalls.ui.screen.home

import com.dalnenia.shkmalls.fragment.main.jd.HomeRewardWebFragment
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun HomeScreen3Step4(
    homescreen3Step4_uiScope: CoroutineScope,
    homescreen3Step4_viewModel: HomeV2ViewModel,
    homescreen3Step4_rewardWebFragment: HomeRewardWebFragment
) {
    homescreen3Step4_uiScope.launch {
        HomeScreen3Step4Body(
            homescreen3Step4_viewModel,
            homescreen3Step4_rewardWebFragment,
        )
    }
}

/*
 * Collects the model's navigateTo flow with a NavigationCollector, forwarding every emission into
 * navigationState.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.mall.all.AllMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel

internal class NavigationLoader(
    private val model: MyRewardListMallViewModel,
    private val navigationState: MutableState<AllMallViewModel.AllMallNavigation>,
) {
    /**
     * Suspends until navigateTo completes, so callers run it in its own coroutine, as
     * MyRewardFetchLauncher does.
     */
    suspend operator fun invoke() {
        model
            .navigateTo
            .collect(
                NavigationCollector(
                    navigationState = navigationState,
                ),
            )
    }
}

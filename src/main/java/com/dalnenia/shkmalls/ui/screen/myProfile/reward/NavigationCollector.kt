/*
 * Adapts the model's navigation flow into Compose state: each emitted navigation value overwrites
 * navigationState, so only the latest one is kept.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.mall.all.AllMallViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(
    private val navigationState: MutableState<AllMallViewModel.AllMallNavigation>,
) : FlowCollector<AllMallViewModel.AllMallNavigation> {
    override suspend fun emit(value: AllMallViewModel.AllMallNavigation) {
        navigationState.value = value
    }
}

/*
 * Starts two coroutines in the given scope that keep mirroring the model's nearby mall name and
 * navigation flows into Compose state. It then sends a Fetch event and, when a filter is supplied,
 * a SetDefault event.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.share.viewmodel.mall.all.AllMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MyRewardFetchLauncher(
    private val scope: CoroutineScope,
    private val model: MyRewardListMallViewModel,
    private val filter: MyRewardListFilter?,
    private val fallbackName: String,
    private val nameState: MutableState<String>,
    private val navigationState: MutableState<AllMallViewModel.AllMallNavigation>,
) {
    operator fun invoke() {
        // Each loader gets its own launch because collect suspends until its flow completes, so
        // running them one after the other in a single coroutine would block the second.
        scope.launch {
            NearbyMallNameLoader(
                model=model,
                fallbackName=fallbackName,
                nameState=nameState,
            )()
        }
        scope.launch {
            NavigationLoader(
                model=model,
                navigationState=navigationState
            )()
        }
        model.createInput(AllMallViewModel.AllMallEvent.Fetch)
        // A null filter skips SetDefault, and only Fetch is sent.
        filter?.let {
            model.createInput(MyRewardListMallViewModel.MyRewardListEvent.SetDefault(it))
        }
    }
}

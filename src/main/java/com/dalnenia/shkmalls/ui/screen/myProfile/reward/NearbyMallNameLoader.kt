/*
 * Collects nearbyMallNameFlow through a NearbyMallNameCollector, so nameState follows each emitted
 * name, with fallbackName substituted for NotFound.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel

internal class NearbyMallNameLoader(
    private val model: MyRewardListMallViewModel,
    private val fallbackName: String,
    private val nameState: MutableState<String>,
) {
    /**
     * Suspends until the flow completes, so it needs its own coroutine.
     */
    suspend operator fun invoke() {
        model
            .nearbyMallNameFlow
            .collect(
                NearbyMallNameCollector(
                    fallbackName = fallbackName,
                    nameState = nameState,
                ),
            )
    }
}

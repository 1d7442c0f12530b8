/*
 * Acts as the overflow content of the rewards flow column: instead of drawing anything, it
 * compares the total reward count with how many items the column actually shows and stores whether
 * some are hidden in moreState.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.ContextualFlowColumnOverflowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@OptIn(ExperimentalLayoutApi::class)
internal class ExposedRewardMoreIndicator(val count: Int, val moreState: MutableState<Boolean>): (ContextualFlowColumnOverflowScope, Composer, Int) -> Unit {

    override operator fun invoke(scope: ContextualFlowColumnOverflowScope, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // Computes the scope's changed bit when the caller left it unknown, letting an unchanged
        // scope skip the body.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2047774153, changed, -1,
                    "com.dalnenia.shkmalls.ui.component.campaign.ExposedRewardList.<anonymous> (TierRewardCardComponent.kt:245)")
            }
            // more items exist than the flow column currently shows
            val moreBtnOffset = (count - scope.shownItemCount)
            // For example count 5 with 3 shown gives 2 and sets true; count 3 with 3 shown gives 0
            // and sets false.
            moreState.value = moreBtnOffset > 0
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

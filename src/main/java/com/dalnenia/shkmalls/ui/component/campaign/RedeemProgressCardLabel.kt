/*
 * Yields a card label string inside its own replace group, picking one of two string resources
 * from the single Boolean and returning what c_2.g gives for it.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.firebase.c_2
import com.dalnenia.shkmalls.R

internal class RedeemProgressCardLabel(val redeemedCount: Boolean): (Composer, Int) -> String {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(-873381720)
        if (isTraceInProgress()) {
            traceEventStart(-873381720, changed, -1,
                "com.dalnenia.shkmalls.ui.component.campaign.RedeemProgressCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TierRewardCardComponent.kt:471)")
        }
        // A true flag selects text_you_have_not_reached and false selects text_you_reached, each
        // call with its own group key.
        val label = if (redeemedCount) c_2.g(-1801207913, R.string.text_you_have_not_reached, 6, composer, composer) else c_2.g(-1801205131, R.string.text_you_reached, 6, composer, composer)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return label
    }
}

/*
 * Holds one composable lambda that renders NotAbleToJoinCampaignScreen with a back action that
 * does nothing.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Composable lambda singletons for [NotAbleToJoinCampaignScreen].
 */
internal object NotAbleToJoinCampaignScreenSingletons {
    val notAbleToJoinLambda: @Composable () -> Unit =
        @Composable {
            // remember keeps the same empty lambda across recompositions, so the back parameter
            // stays the same between them.
            NotAbleToJoinCampaignScreen(
                back = remember { {} },
            )
        }
}

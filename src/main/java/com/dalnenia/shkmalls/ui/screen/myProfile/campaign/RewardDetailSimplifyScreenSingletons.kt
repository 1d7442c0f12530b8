/*
 * Holds one composable lambda that renders RewardDetailSimplifyScreen with a fixed rewardId and a
 * close action that does nothing.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Composable lambda singletons for [RewardDetailSimplifyScreen].
 */
internal object RewardDetailSimplifyScreenSingletons {
    val rewardDetailLambda: @Composable () -> Unit =
        @Composable {
            // The close action is an empty lambda that remember keeps across recompositions, so
            // closing from this instance has no effect.
            RewardDetailSimplifyScreen(
                rewardId = "",
                onClose = remember { {} },
            )
        }
}

/*
 * Shows the full-queue redeem screen with a remembered no-op action reused across recompositions.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun fullQueueScreenLambda() {
    val action: () -> Unit = remember { {} }
    RewardRedeemFullQueueScreen(action)
}

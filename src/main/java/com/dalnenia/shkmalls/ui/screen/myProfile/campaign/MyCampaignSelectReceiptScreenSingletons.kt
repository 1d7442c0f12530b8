/*
 * Holds one composable lambda that renders MyCampaignSelectReceiptScreen with remembered callbacks
 * that do nothing.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Composable lambda singletons for [MyCampaignSelectReceiptScreen].
 */
internal object MyCampaignSelectReceiptScreenSingletons {
    val selectReceiptLambda: @Composable () -> Unit =
        @Composable {
            // Neither callback does anything, so this instance triggers no navigation and no
            // campaign handling.
            MyCampaignSelectReceiptScreen(
                navigateBackAction = remember { {} },
                onCampaignCallback = remember { {} },
            )
        }
}

/*
 * Holds two composable lambdas in an object, so each one is created only once. The first is a
 * navigation bar with the redeem title, no divider and a back action that does nothing. The second
 * is a sample CampaignRedeemFailScreen that is given fixed code and time values.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar

/**
 * Composable lambda singletons for [CampaignRedeemFailScreen].
 */
internal object CampaignRedeemFailScreenSingletons {
    val navBarLambda: @Composable () -> Unit =
        @Composable {
            ExitActionNavBar(
                title = stringResource(id = R.string.campaign_redeem_title),
                onNavigateBack = remember { {} },
                showDivider = false,
            )
        }

    val sampleRedeemFailLambda: @Composable () -> Unit =
        @Composable {
            // Both sample values are wrapped in EncodedString. The back action is an empty lambda
            // that remember keeps the same across recompositions.
            CampaignRedeemFailScreen(
                redeemCode = EncodedString("[FWL1288]"),
                redeemTime = EncodedString("12345678"),
                navigateBackAction = remember { {} },
            )
        }
}

/*
 * Reads the campaign tab status from the back-stack entry and translates it into the shared
 * campaign status type. It then opens the user's campaign list on that tab.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import campaign.LocalCampaignTabStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.MyCampaignListScreen

internal class HomeNavGraphMyCampaignList(
    val navController: NavController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // A plain cast, so a missing status argument throws rather than falling back to a default
        // tab.
        val args = MyCampaignListScreenDestination.MyCampaignListScreenArgs(
            backStackEntry.arguments?.getSerializable("status") as LocalCampaignTabStatus
        )
        MyCampaignListScreen(
            navController = navController,
            status = when (args.status) {
                LocalCampaignTabStatus.EStampMission -> CampaignTabStatus.EStampMission
                LocalCampaignTabStatus.Campaign -> CampaignTabStatus.Campaign(null)
            }
        )
    }
}

/*
 * Carries out a one-shot navigation request held in a mutable state. Campaign, mall and brand
 * requests go through the NavController, and login goes through the fragment navigator. The
 * request is then cleared so it runs only once.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.PribeZaScreenNavDestination
import com.dalnenia.shkmalls.navigation.MyCampaignDetailScreenDestination
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

suspend fun navigateToPendingDestination(
    navController: NavController,
    pendingNavigationState: MutableState<MyCampaignViewModel.MyCampaignViewModelNavigation?>
) {
    // Does nothing when no request is pending.
    pendingNavigationState.value?.let { nav ->
        when (nav) {
            is MyCampaignViewModel.MyCampaignViewModelNavigation.CampaignDetail -> {
                navController.navigate(
                    MyCampaignDetailScreenDestination.toRoute(EncodedString(nav.campaignId), true)
                )
            }
            is MyCampaignViewModel.MyCampaignViewModelNavigation.PribeZa -> {
                navController.navigate(PribeZaScreenNavDestination.buildRoute(nav.mallId))
            }
            is MyCampaignViewModel.MyCampaignViewModelNavigation.BrandDetail -> {
                navController.navigate(BrandPartnerDetailScreenNavDestination.createRoute(nav.brandId))
            }
            // Login leaves the NavController graph and goes through the fragment navigator
            // instead.
            MyCampaignViewModel.MyCampaignViewModelNavigation.Login ->
                FragmentNavigator.navigateToIAM(FragmentTag.Host())
        }
        // Cleared only after navigating, so calling this again for the same request does not
        // navigate a second time.
        pendingNavigationState.value = null
    }
}

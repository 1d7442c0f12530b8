/*
 * Consumes one pending landing navigation request and turns it into either a route string for
 * onNavigate or a fragment-level navigation. The request comes from the state that
 * collectRewardLandingNavigation fills. List routes also read the currently selected category.
 * When nothing is pending the function does nothing; otherwise it resets the state after
 * dispatching.
 */
package com.dalnenia.shkmalls.ui.screen.reward.landing

import androidx.compose.runtime.MutableState
import app.reward.model.DetailAction
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.EventDetailScreenDestination
import com.dalnenia.shkmalls.navigation.ExploreMallBottomSheetDestination
import com.dalnenia.shkmalls.navigation.RewardDetailScreenDestination
import com.dalnenia.shkmalls.navigation.RewardListScreenDestination
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import reward.RewardListType
import model.parking.MainDestination

suspend fun handleRewardNavigation(
    onNavigate: (String) -> Unit,
    navigation: MutableState<RewardLandingViewModel.RewardLandingNavigation?>,
    selectedCategory: MutableState<String>,
) {
    // With a null state the function returns before the reset, so calling it repeatedly, for
    // example on each state change, does no work until a request arrives.
    val nav = navigation.value ?: return
    // MyProfile is handled in collectRewardLandingNavigation and never stored, so its branch here
    // is empty.
    when (nav) {
        is RewardLandingViewModel.RewardLandingNavigation.RewardList -> {
            // The list type builds its own route from the selected category value. A category
            // picked before the click is therefore carried into the list screen.
            val route = nav.type.toNavigationRoute(selectedCategory.value)
            onNavigate(route)
        }
        is RewardLandingViewModel.RewardLandingNavigation.RewardDetail -> {
            onNavigate(RewardDetailScreenDestination.getDestination(nav.rewardId, null, null))
        }
        is RewardLandingViewModel.RewardLandingNavigation.BrandDetail -> {
            onNavigate(BrandPartnerDetailScreenNavDestination.createRoute(nav.brandId))
        }
        is RewardLandingViewModel.RewardLandingNavigation.EventDetail -> {
            onNavigate(EventDetailScreenDestination.buildRoute(nav.eventId))
        }
        is RewardLandingViewModel.RewardLandingNavigation.ExploreReward -> {
            when (nav.type) {
                // Mall exploration opens a bottom sheet, passing fixed arguments and
                // RewardSelectMall as its type. VIP opens the reward list for the ForVIPWithBrand
                // type, and brand opens a literal route name.
                DetailAction.MALL -> onNavigate(
                    ExploreMallBottomSheetDestination.buildRoute(
                        -1,
                        true,
                        false,
                        false,
                        false,
                        ExploreMallType.RewardSelectMall,
                    ),
                )
                DetailAction.VIP -> onNavigate(RewardListScreenDestination.getDestination(RewardListType.ForVIPWithBrand))
                DetailAction.BRAND -> onNavigate("BrandListAllScreen")
            }
        }
        is RewardLandingViewModel.RewardLandingNavigation.RewardListByCategoryId -> {
            // A category click wraps its id in RewardListSortingType.Category and navigates to
            // that sorting type's own route. It ignores selectedCategory.
            val sortingType = RewardListSortingType.Category(nav.categoryId)
            onNavigate(sortingType.toNavigationRoute())
        }
        is RewardLandingViewModel.RewardLandingNavigation.RewardSearch -> {
            onNavigate("SearchRewardHistoryBottomSheet")
        }
        is RewardLandingViewModel.RewardLandingNavigation.Login -> {
            // Login leaves route navigation: onNavigate is not called, and IAM is opened through
            // FragmentNavigator, tagged with the Reward main destination.
            FragmentNavigator.navigateToIAM(FragmentTag.Main(MainDestination.Reward))
        }
        is RewardLandingViewModel.RewardLandingNavigation.MyProfile -> Unit
        is RewardLandingViewModel.RewardLandingNavigation.PribeZa -> Unit
    }
    // Cleared after every branch, including the no-op MyProfile and PribeZa ones, so the same
    // request is handled only once.
    navigation.value = null
}

/*
 * Consumes a one-shot navigation request held in a MutableState. Each RestaurantTicketNavigation
 * case becomes a NavController route, a state update or a switch to the IAM host fragment. The
 * state is then set back to null, so a later run of this suspend function does not repeat the same
 * request.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.navigation.ExploreMallBottomSheetDestination
import com.dalnenia.shkmalls.navigation.ShopDetailScreenNavDestination
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel.RestaurantTicketNavigation
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

/** Carries out the pending navigation request, if any, and then clears it. */
internal suspend fun RestaurantLandingNavigationEffect(
    navigationState: MutableState<RestaurantTicketNavigation?>,
    navController: NavController,
    queueResult: MutableState<RestaurantQueueingResult?>
) {
    if (navigationState.value != null) {
        when (val navigation = navigationState.value) {
            RestaurantTicketNavigation.AllMall -> {
                // Opens the mall explorer bottom sheet as a restaurant selector.
                // isMallRestaurantSelector is the only selector flag set, with selectedMallId -1
                // and type ExploreMall.
                val route = ExploreMallBottomSheetDestination.buildRoute(
                    selectedMallId = -1,
                    isMallSelector = false,
                    isMallRestaurantSelector = true,
                    isParkingSelector = false,
                    isPribeZaSelector = false,
                    exploreMallType = ExploreMallType.ExploreMall
                )
                navController.navigate(route)
            }
            is RestaurantTicketNavigation.MallRestaurant -> {
                // The route is built by hand: the mall id is wrapped in EncodedInteger and
                // serialised by a.toJson. It is then URI-encoded, so JSON punctuation stays inside
                // one path segment.
                val route = "MallRestaurantListScreen/" + Uri.encode(a.toJson(EncodedInteger(navigation.mallId)))
                navController.navigate(route)
            }
            is RestaurantTicketNavigation.ShopDetail -> {
                val route = ShopDetailScreenNavDestination.createRoute(navigation.shopId)
                navController.navigate(route)
            }
            is RestaurantTicketNavigation.QueueResult -> {
                // No navigation happens here. The result is written to queueResult, so whatever
                // observes that state reacts to it.
                queueResult.value = navigation.result
            }
            RestaurantTicketNavigation.Login -> {
                FragmentNavigator.navigateToIAM(FragmentTag.Host())
            }
            // This branch only makes the when over a nullable value exhaustive, because the outer
            // check already excludes null.
            null -> {}
        }
    }
    // The request is cleared on every call, even when nothing was pending, so each request is
    // handled at most once.
    navigationState.value = null
}

/*
 * Handles a one-shot directory navigation event held in a MutableState. A ShopDetail event
 * navigates to the shop-detail route, and a QueueResult event is copied into the shared
 * queue-result state for the page content to render. A Login event opens the IAM flow from the
 * host fragment. The event is then cleared so it is handled only once.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.dalnenia.shkmalls.navigation.ShopDetailScreenNavDestination
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

internal suspend fun HandleMallDirectoryNavigation(
    navigationEvent: MutableState<NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation?>,
    navController: NavController,
    queueResult: MutableState<RestaurantQueueingResult?>
) {
    val event = navigationEvent.value
    if (event != null) {
        when (event) {
            is NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation.ShopDetail -> {
                // A ShopDetail event with a null shopId does not navigate, but it is still cleared
                // below.
                event.shopId?.let {
                    navController.navigate(
                        route = ShopDetailScreenNavDestination.createRoute(shopId = it)
                    )
                }
            }
            is NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation.QueueResult -> {
                queueResult.value = event.result
            }
            NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation.Login -> FragmentNavigator.navigateToIAM(
                FragmentTag.Host()
            )
        }
        // Clearing the event lets the same event type fire again later.
        navigationEvent.value = null
    }
}

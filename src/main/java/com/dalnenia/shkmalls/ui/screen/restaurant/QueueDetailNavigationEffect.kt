/*
 * Turns a pending shop id into a single navigation to the queue detail screen, entered as a
 * restaurant queue in a mall; a null id does nothing.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.navigation.QueueDetailScreenNavDestination
import app.queue.QueueDetailEntrance

internal suspend fun queueDetailNavigationEffect(
    restaurantQueueDetailId: MutableState<Int?>,
    navController: NavController,
) {
    restaurantQueueDetailId.value?.let {
        navController.navigate(
            QueueDetailScreenNavDestination.getDestination(
                shopId = it,
                entrance = QueueDetailEntrance.RestaurantQueueInMall,
            )
        )
        // Clearing the id keeps a later call from navigating again to the same screen.
        restaurantQueueDetailId.value = null
    }
}

/*
 * Takes the pending navigation event from the reward event detail view model and acts on it. A
 * queue event is stored in shared state, login goes through FragmentNavigator, payment and PribeZa
 * push routes, and Back pops the stack. After any non-null event, the loading flag is set to true
 * and the event is cleared.
 */
package com.dalnenia.shkmalls.ui.screen.reward.eventDetail

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.reward.model.RewardInQueueEntity
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.extensions.toLocalModel
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.PribeZaScreenNavDestination
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

suspend fun NavController.handleNavigation(
    navigation: MutableState<RewardEventDetailViewModel.RewardEventDetailNavigation?>,
    redeemRewardLoading: MutableState<Boolean>,
    rewardInQueue: MutableState<Pair<List<RewardInQueueEntity>?, RedemptionEnqueueStatus>?>
) {
    // A null value means nothing is pending, so neither the loading flag nor the event is touched.
    navigation.value?.let {
        when (it) {
            is RewardEventDetailViewModel.RewardEventDetailNavigation.BeInQueue -> {
                // Only state changes here; this case does not change the route.
                rewardInQueue.value = Pair(it.rewardInQueueList, it.status)
            }

            is RewardEventDetailViewModel.RewardEventDetailNavigation.LoginPage -> {
                FragmentNavigator.navigateToIAM(FragmentTag.Host())
            }

            is RewardEventDetailViewModel.RewardEventDetailNavigation.RewardPayment -> {
                val redeemSessionData = a.toJson(it.redeemSessionData.toLocalModel())
                val encodedString = EncodedString(redeemSessionData)
                // Uri.encode escapes reserved characters such as slashes, so the payload stays one
                // path segment of the route.
                this.navigate("RedeemRewardScreenNav/" + Uri.encode(a.toJson(encodedString)))
            }

            is RewardEventDetailViewModel.RewardEventDetailNavigation.Back -> {
                this.popBackStack()
            }

            is RewardEventDetailViewModel.RewardEventDetailNavigation.PribeZa -> {
                this.navigate(PribeZaScreenNavDestination.buildRoute(it.mallId))
            }

        }

        redeemRewardLoading.value = true
        // Clearing the event marks it as consumed; without this, a later call would repeat the
        // same navigation.
        navigation.value = null
    }
}

/*
 * Turns a pending reward-detail navigation event held in shared state into one action: popping the
 * back stack, opening a brand partner route, starting login through FragmentNavigator, opening the
 * redeem screen with an encoded argument, or storing queue data for a dialog. After any of these
 * it sets showDialog and clears the event, so each event is acted on once.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import app.reward.model.RewardInQueueEntity
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.extensions.toLocalModel
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

suspend fun handleRewardDetailNavigation(
    navController: NavController,
    navigation: MutableState<RewardDetailViewModel.RewardDetailNavigation?>,
    queueResult: MutableState<Pair<List<RewardInQueueEntity>, RedemptionEnqueueStatus>?>,
    showDialog: MutableState<Boolean>
) {
    // A null event means nothing is pending, so neither flag below is touched.
    navigation.value?.let {
        when (it) {
            is RewardDetailViewModel.RewardDetailNavigation.Back -> {
                navController.popBackStack()
            }
            is RewardDetailViewModel.RewardDetailNavigation.BrandDetail -> {
                navController.navigate(BrandPartnerDetailScreenNavDestination.createRoute(it.brandId))
            }
            is RewardDetailViewModel.RewardDetailNavigation.Login -> {
                FragmentNavigator.navigateToIAM(FragmentTag.Host())
            }
            is RewardDetailViewModel.RewardDetailNavigation.RewardPayment -> {
                // The route argument is the JSON of an EncodedString that wraps the model's JSON
                val json = a.toJson(it.rewardRedeemDetailModel.toLocalModel())
                // Uri.encode keeps the JSON's slashes, braces and quotes from breaking the route
                // path.
                navController.navigate("RedeemRewardScreenNav/" + Uri.encode(a.toJson(EncodedString(json))))
            }
            is RewardDetailViewModel.RewardDetailNavigation.BeInQueue -> {
                // No navigation happens here; RewardDetailScreenBody watches this pair to show its
                // queue dialog.
                queueResult.value = it.inQueueRewardList to it.status
            }
        }

        showDialog.value = true
        // Clearing the event keeps a later call from repeating the same action.
        navigation.value = null
    }
}

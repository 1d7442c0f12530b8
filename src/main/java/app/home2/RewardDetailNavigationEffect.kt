/*
 * Handles one pending reward-detail update at a time. Each update variant either navigates or
 * writes the queue list into listState. Afterwards the function sets loadingState and clears
 * detailState. Clearing it means a later run with the same state finds nothing to handle.
 */
package app.home2

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.reward3.RewardDetailState
import app.result.QueueJoinResult
import app.result.RewardInQueueEntity
import com.dalnenia.shkmalls.model.EncodedString
import app.reward3.GsonHolder

suspend fun runRewardDetailNavigationEffect(
    navController: NavController,
    detailState: MutableState<RewardDetailState.RewardDetailUpdate?>,
    listState: MutableState<Pair<List<RewardInQueueEntity>, QueueJoinResult>?>,
    loadingState: MutableState<Boolean?>,
) {
    // A null value means nothing is pending, and no state is touched, loadingState included.
    if (detailState.value != null) {
        var imageTemplate = detailState.value
        when {
            imageTemplate is RewardDetailState.RewardDetailUpdate.NoRewardsUpdate -> {
                navController.navigateUp()
            }

            imageTemplate is RewardDetailState.RewardDetailUpdate.BrandDetailUpdate -> {
                navController.navigate("BrandPartnerDetailScreenNav/" + imageTemplate.brandId)
            }

            imageTemplate is RewardDetailState.RewardDetailUpdate.RewardRedeemedUpdate -> {
                NavDispatcher.navigateIam(NavRoute.HostRoute(null), null)
            }

            // The redeem detail is serialized to JSON, wrapped in EncodedString and serialized
            // again. Uri.encode then keeps reserved characters such as '/' inside one route
            // segment.
            imageTemplate is RewardDetailState.RewardDetailUpdate.RewardPayment -> {
                val gson = GsonHolder.gson
                val redeemDetail = gson.toJson(imageTemplate.rewardRedeemDetailModel.toRedeemDetail())
                val ip = gson.toJson(EncodedString(redeemDetail))
                navController.navigate("RedeemRewardScreenNav/" + Uri.encode(ip))
            }

            // This variant does not navigate; it only publishes the list and status for the screen
            // to show.
            imageTemplate is RewardDetailState.RewardDetailUpdate.BeInQueue -> {
                listState.value = Pair(imageTemplate.inQueueRewardList, imageTemplate.status)
            }
        }
        // This runs after every non-null update, whichever branch ran or if none matched.
        loadingState.value = true
        detailState.value = null
    }
}

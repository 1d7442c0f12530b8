/*
 * Renders the reward detail screen from state handles passed in by its caller. It draws the main
 * content inside a blocking loading box, then layers on an error box or dialog chosen by
 * errorState, the redemption location drawer while showDrawer is true, and a queue dialog while
 * queueResult holds a value. These shared MutableState values alone drive the overlays, and each
 * dismiss callback resets its value to null or false so the overlay disappears on the next
 * recomposition. queueResult is the same state that handleRewardDetailNavigation fills for a queue
 * event, and a drawer pick goes back to the view model as a ClickRedeemLocation input.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import app.reward.model.RedeemStock
import app.reward.model.RedemptionOption
import app.reward.model.RewardDetailBaseDisplayModel
import app.reward.model.RewardInQueueEntity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.OneButtonAlertDialog
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionDrawerItem
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionDrawer
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailGuestBookmarkDialog

/**
 * Holds no state of its own; every field is a handle owned by the caller, and the State values are
 * read inside invoke so Compose recomposes when they change.
 */
class RewardDetailScreenBody(
    private val isLoading: State<Boolean>,
    private val viewModel: RewardDetailViewModel,
    private val redeemStocks: State<List<RedeemStock>?>,
    private val scrollState: ScrollState,
    private val activity: HomeActivity?,
    private val isLoggedIn: State<Boolean>,
    private val navController: NavController,
    private val rewardDetail: State<RewardDetailBaseDisplayModel?>,
    private val deeplinkViewModel: DeeplinkViewModel?,
    private val activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val listState: LazyListState,
    private val selectedOption: State<RedemptionOption?>,
    private val redemptionOptions: State<List<RedemptionOption>?>,
    private val selectedStock: State<RedeemStock?>,
    private val showDrawer: MutableState<Boolean>,
    private val selectedIndex: State<Int>,
    private val isRedeemEnabled: State<Boolean>,
    private val isFavorite: State<Boolean?>,
    private val title: String,
    private val errorState: MutableState<Output.Error?>,
    private val queueResult: MutableState<Pair<List<RewardInQueueEntity>, RedemptionEnqueueStatus>?>
) {
    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // isLoading is passed as a lambda, so the box itself reads the value rather than this
        // call.
        fullPageBlockLoadingBox(
            modifier = Modifier.fillMaxSize().padding(paddingValues = paddingValues),
            isLoading = { isLoading.value }
        ) {
            // The content gets most constructor handles unchanged; errorState, queueResult and
            // isLoading are handled only in this class.
            RewardDetailScreenContentLambda(
                scrollState, activity, viewModel, isLoggedIn, navController, rewardDetail, deeplinkViewModel, activityLauncher, listState, selectedOption,
                redemptionOptions, selectedStock, redeemStocks, showDrawer, selectedIndex, isRedeemEnabled, isFavorite, title
            )
        }
        // One overlay is drawn per matching error type: the full-page boxes for general and
        // network errors get no dismiss callback here, while the three dialogs clear errorState on
        // dismiss. Any other error, or null, draws nothing.
        when (val state = errorState.value) {
            is Output.Error.GeneralError -> GeneralErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                items = state.errorCode,
                title = state.traceId,
                message = state.message
            )

            is Output.Error.NetworkError -> NetworkErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                message = state.message
            )

            is RewardDetailViewModel.RewardDetailError.BookmarkLogoutError -> RewardDetailGuestBookmarkDialog(
                onDismiss = { errorState.value = null },
                onLoginClick = remember(viewModel) { RewardDetailClickHandler(viewModel, 1) },
                onLaterClick = remember(viewModel) { RewardDetailClickHandler(viewModel, 2) }
            )

            is RewardDetailViewModel.RewardDetailError.RedeemUpToLimitError -> ErrorAlertDialog(
                message = androidx.compose.ui.res.stringResource(R.string.libReward_detail_redeem_limit_reached_title),
                confirmButtonTitle = androidx.compose.ui.res.stringResource(R.string.libReward_detail_redeem_limit_reached_subtitle),
                onDismiss = { errorState.value = null }
            )

            is RewardDetailViewModel.RewardDetailError.RedeemOutOfStockError -> ErrorAlertDialog(
                message = androidx.compose.ui.res.stringResource(R.string.libReward_detail_error_expired_mall_title),
                confirmButtonTitle = androidx.compose.ui.res.stringResource(R.string.libReward_detail_error_expired_mall_subtitle),
                onDismiss = { errorState.value = null }
            )

            else -> {}
        }

        // The drawer lists one item per stock, keyed by mall id, or no items when redeemStocks is
        // null.
        if (showDrawer.value) RedemptionOptionDrawer(
            onDismiss = { showDrawer.value = false },
            // Falls back to the first stock when no mall id matches; the last match wins.
            onClickCollectionAction = { item ->
                if (item is RedemptionOptionDrawerItem.RedemptionOptionLocationDrawerItem) {
                    var selected = 0
                    // Scans every stock rather than stopping at the first hit, then sends the
                    // chosen stock to the view model; the cast expects the
                    // RewardDetailViewModelImpl implementation, and the !! expects redeemStocks to
                    // be non-null when an item is clicked.
                    redeemStocks.value?.forEachIndexed { position, stock -> if (item.id == stock.mallId) selected = position }
                    (viewModel as RewardDetailViewModelImpl).createInput(RewardDetailViewModel.RewardDetailInput.ClickRedeemLocation(redeemStocks.value!![selected]))
                }
            },
            title = androidx.compose.ui.res.stringResource(R.string.libReward_detail_redemption_drawer_header),
            cancelButtonName = androidx.compose.ui.res.stringResource(R.string.libReward_detail_redemption_drawer_popup_message),
            redemptionList = redeemStocks.value?.map { stock ->
                RedemptionOptionDrawerItem.RedemptionOptionLocationDrawerItem(
                    id = stock.mallId,
                    name = if (stock.totalStockCount == -1) stock.mallName else when {
                        // A stock whose totalStockCount is -1 always shows the bare mall name.
                        // Otherwise 0 remaining gives the out-of-stock text, 12 remaining gives
                        // the below-limit text with the name and 12, and 50 or more gives the bare
                        // name.
                        stock.remainingStockCount == 0 -> androidx.compose.ui.res.stringResource(R.string.libReward_detail_redemption_drawer_out_of_stock, stock.mallName)
                        stock.remainingStockCount < 50 -> androidx.compose.ui.res.stringResource(R.string.libReward_detail_redemption_drawer_below_limit,stock.mallName, stock.remainingStockCount)
                        else -> stock.mallName
                    }
                )
            } ?: emptyList()
        )

        // Stays shown until its button clears queueResult; the message uses the first queued
        // entry's name, so the list must be non-empty.
        queueResult.value?.let { result ->
            OneButtonAlertDialog(
                title = androidx.compose.ui.res.stringResource(R.string.libReward_detail_queue_dialog_title),
                message = androidx.compose.ui.res.stringResource(R.string.libReward_detail_queue_dialog_message, result.first.first().name),
                positiveTitle = androidx.compose.ui.res.stringResource(R.string.libReward_detail_queue_dialog_got_button),
                onPositive = { queueResult.value = null }
            )
        }
    }
}

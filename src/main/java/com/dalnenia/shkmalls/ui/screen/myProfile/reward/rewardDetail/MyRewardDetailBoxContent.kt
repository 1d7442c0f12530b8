/*
 * Renders the body of the reward detail screen inside a box: a lazy list of coupon content once
 * loading ends, one error view picked from the shared error state, and one-shot navigation driven
 * by a shared navigation state. Most of the held states, view models and launchers go to
 * LazyColumnContentLambda, which builds the list items. Error and navigation states are written
 * back here to clear them, so each event acts once.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.myreward.QrCodeResultType
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.MyRewardResultWithUniqueCodeScreenDestination
import com.dalnenia.shkmalls.navigation.MyRewardScannerScreenDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import app.theme.Dimens

/**
 * Takes state holders rather than plain values, so reading .value inside invoke subscribes the
 * calling composition to later changes.
 */
internal class MyRewardDetailBoxContent(
    private val padding: PaddingValues,
    private val listState: LazyListState,
    private val detail: State<MyRewardCoupon.MyRewardDetail?>,
    private val navController: NavController,
    private val activity: HomeActivity,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val couponLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val bannerMessage: State<String?>,
    private val errorBannerMessage: State<Int?>,
    private val detailViewModel: MyRewardDetailViewModel,
    private val isLoading: State<Boolean>,
    private val isLoadingMore: State<Boolean>,
    private val showDetails: MutableState<Boolean>,
    private val outputError: MutableState<Output.Error?>,
    private val navigation: MutableState<MyRewardDetailViewModel.MyRewardDetailViewModelNavigation?>
) {

    // Content of the full-page loading box; boxScope is that box's receiver.
    @Composable
    fun invoke(boxScope: BoxScope) {
        // While loading, no list is composed at all, but the error and navigation handling below
        // still runs.
        if (!isLoading.value) {
            LazyColumn(
                modifier = Modifier.padding(padding),
                state = listState,
                contentPadding = PaddingValues(Dimens.listContentPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.listItemSpacing),
                content = remember(detail, navController, activity, deeplinkViewModel, couponLauncher, bannerMessage, errorBannerMessage, detailViewModel) {
                    // The item builder is kept across recompositions until one of the remember
                    // keys changes. isLoadingMore and showDetails are passed as state holders, so
                    // their current values are read when the items are built.
                    LazyColumnContentLambda(detail, navController, activity, deeplinkViewModel, couponLauncher, detailViewModel, isLoadingMore, bannerMessage, errorBannerMessage, showDetails)
                }
            )
        }
        // Copied to a local so the is-checks below can smart-cast it, since a State's value
        // property cannot be smart-cast directly.
        val currentError = outputError.value
        if (currentError is Output.Error.GeneralError) {
            // At most one error view shows per pass, chosen by the error's subtype. An error of
            // any other type shows nothing here.
            GeneralErrorFullPageBox(Modifier.fillMaxWidth(), currentError.errorMessages, currentError.errorCode, currentError.traceId)
        } else if (currentError is Output.Error.NetworkError) {
            NetworkErrorFullPageBox(modifier = Modifier.fillMaxWidth(), traceId = currentError.traceId)
        } else if (currentError is MyRewardDetailViewModel.MyRewardDetailError.ServerScanFail) {
            // Dismissing sets the error back to null, which removes the dialog on the next
            // recomposition. The dismiss lambda is remembered, so the same instance is passed each
            // time.
            ErrorAlertDialog(title = stringResource(R.string.my_reward_failed_to_get_reward_dialog_title), message = stringResource(R.string.my_reward_failed_to_get_reward_dialog_msg), onDismiss = remember { { outputError.value = null } },
            confirmButtonTitle = stringResource(R.string.dialog_button_ok)
        )
        }
        // Each handled target is followed by resetting the state to null, so a later recomposition
        // does not navigate again.
        when (val target = navigation.value) {
            null -> {
            }
            MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.Back -> {
                navController.popBackStack()
                navigation.value = null
            }
            is MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.ScanQRCode -> {
                navController.navigate(MyRewardScannerScreenDestination.getDestination(null))
                navigation.value = null
            }
            is MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.CollectSuccess -> {
                // A transaction id such as "T1" opens the unique-code result screen as a barcode.
                // A null or empty id falls back to the plain result route with true as its
                // argument.
                if (!target.transactionId.isNullOrEmpty()) {
                    navController.navigate(MyRewardResultWithUniqueCodeScreenDestination.getDestination(EncodedString(target.transactionId ?: ""), QrCodeResultType.BARCODE))
                } else {
                    navController.navigate("MyRewardResultScreen/true")
                }
                navigation.value = null
            }
            else -> {
                // Any other navigation value throws here during composition.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}

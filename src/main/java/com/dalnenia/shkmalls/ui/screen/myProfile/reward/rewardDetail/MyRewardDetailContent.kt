/*
 * Draws the reward detail screen's body from state passed in by the screen. Once the page has
 * loaded, a non-null detail gives four rows in a fixed order. The values that change often are
 * wrapped in updated state, so the rows read the latest value without the list being rebuilt.
 * Errors show either as a full page or, for a failed server scan, as a dismissible dialog. The
 * view model's navigation value is acted on in an effect that runs once for each new value.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.myreward.QrCodeResultType
import app.theme.Dimens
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

/**
 * MyRewardDetailScreen's body: the detail's four rows (info, description, code, terms) once the
 * page has loaded, the error page or dialog, and the view model's navigation, each handled once
 * per new value. Laid out as MyRewardDetailBoxContent and its list content.
 */
@Composable
fun MyRewardDetailContent(
    contentPadding: PaddingValues,
    listState: LazyListState,
    rewardDetail: MyRewardCoupon.MyRewardDetail?,
    navController: NavController,
    homeActivity: HomeActivity?,
    deepLinkViewModel: DeeplinkViewModel?,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    expireTime: Int,
    qrCode: String,
    viewModel: MyRewardDetailViewModel,
    isPageLoading: Boolean,
    isMoreLoading: Boolean,
    qRHasShown: Boolean,
    onQRHasShownChange: (Boolean) -> Unit,
    error: Output.Error?,
    navigation: MyRewardDetailViewModel.MyRewardDetailViewModelNavigation?,
) {
    // The loading flag, code and expiry time reach the code row as State objects, so it always
    // reads the latest values.
    val loadingState = rememberUpdatedState(isMoreLoading)
    val qrCodeState = rememberUpdatedState(qrCode)
    val pointsState = rememberUpdatedState(expireTime)
    // The terms row starts collapsed, and its expanded state is kept here across recompositions of
    // the row.
    val tncExpanded = remember { mutableStateOf(false) }
    // The code row counts as shown once a code has arrived.
    LaunchedEffect(qrCode) { if (qrCode.isNotEmpty() && !qRHasShown) onQRHasShownChange(true) }
    // While the page loads no rows are drawn, but the error handling below still runs.
    if (!isPageLoading) {
        LazyColumn(
            modifier = Modifier.padding(contentPadding),
            state = listState,
            contentPadding = PaddingValues(Dimens.listContentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.listItemSpacing),
        ) {
            // A null detail leaves the list empty.
            rewardDetail?.also { detail ->
                item { with(MyRewardDetailInfoItem(detail)) { invoke() } }
                item { with(MyRewardDescriptionItem(detail, navController, homeActivity, deepLinkViewModel, pdfLauncher)) { invoke() } }
                // Only the code row receives the view model and the live loading, code and time
                // states.
                item { MyRewardDetailContentItem(detail, viewModel, loadingState, qrCodeState, pointsState).invoke(this) }
                item { MyRewardDetailActionItem(detail, navController, homeActivity, deepLinkViewModel, pdfLauncher, viewModel, tncExpanded).invoke(this) }
            }
        }
    }
    // A dismissed scan-fail dialog stays closed until another error arrives.
    var dismissedError by remember(error) { mutableStateOf(false) }
    // General and network errors replace the content with a full page. A failed server scan shows
    // only as a dialog, and any other error shows nothing.
    when (error) {
        is Output.Error.GeneralError ->
            GeneralErrorFullPageBox(Modifier.fillMaxWidth(), error.errorCode, error.traceId, error.message)
        is Output.Error.NetworkError ->
            NetworkErrorFullPageBox(modifier = Modifier.fillMaxWidth(), message = error.message)
        is MyRewardDetailViewModel.MyRewardDetailError.ServerScanFail -> if (!dismissedError) {
            // Dismissing only sets the local flag. The error itself stays in the view model.
            ErrorAlertDialog(
                title = stringResource(R.string.my_reward_failed_to_get_reward_dialog_title),
                message = stringResource(R.string.my_reward_failed_to_get_reward_dialog_msg),
                onDismiss = { dismissedError = true },
                confirmButtonTitle = stringResource(R.string.dialog_button_ok)
            )
        }
        else -> {}
    }
    // A null value does nothing. Each other value acts once, when it first arrives.
    LaunchedEffect(navigation) {
        when (navigation) {
            null -> {}
            MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.Back -> navController.popBackStack()
            // The scanner opens with a null argument.
            MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.ScanQRCode ->
                navController.navigate(MyRewardScannerScreenDestination.getDestination(null))
            is MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.CollectSuccess ->
                // A transaction id leads to the unique-code result shown as a barcode.
                if (!navigation.transactionId.isNullOrEmpty()) {
                    // The transaction id is wrapped in EncodedString before it goes into the
                    // route.
                    navController.navigate(MyRewardResultWithUniqueCodeScreenDestination.getDestination(EncodedString(navigation.transactionId), QrCodeResultType.BARCODE))
                } else {
                    // Without a transaction id the plain result route is opened with the value
                    // true.
                    navController.navigate("MyRewardResultScreen/true")
                }
        }
    }
}

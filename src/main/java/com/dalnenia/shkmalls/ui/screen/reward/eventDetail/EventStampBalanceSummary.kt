/*
 * Draws an event detail page from state split between the caller and RewardEventDetailViewModel.
 * The selected date, the time slot and the time-slot switch come from the view model's flows. The
 * page model, the error and the queue result arrive as parameters, and this code clears those two
 * MutableStates when their dialogs close. Taps on the page are sent to the view model as inputs or
 * a navigation, while the date and time-slot areas call the caller's lambdas. Links in both web
 * views are handled by WebViewHelper with the caller's NavController, activity and launcher.
 */
package com.dalnenia.shkmalls.ui.screen.reward.eventDetail

import android.content.Intent
import android.webkit.WebResourceRequest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavController
import app.reward.event.RewardEventDetailDisplayModel
import app.reward.model.RewardInQueueEntity
import app.theme.Dimens
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.OneButtonAlertDialog
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailBanner
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailGuestBookmarkDialog
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.utils.WebViewHelper

/**
 * The event detail page: back bar with the bookmark, banner, mall, title, description, the date
 * and time-slot areas that open the screen's sheets, and the terms; over it the page's error and
 * the queue dialog.
 */
@Composable
fun EventStampBalanceSummary(
    scrollState: ScrollState,
    detailModel: RewardEventDetailDisplayModel?,
    deeplinkViewModel: DeeplinkViewModel?,
    activity: HomeActivity?,
    navController: NavController,
    error: MutableState<Output.Error?>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isBookMarked: Boolean,
    updateRedemptionStatus: MutableState<Pair<List<RewardInQueueEntity>?, RedemptionEnqueueStatus>?>,
    viewModel: RewardEventDetailViewModel,
    onClickDateArea: () -> Unit,
    onClickTimeSlotArea: () -> Unit
) {
    // Collected as Compose state, so a new date, slot or enable flag from the view model
    // recomposes the date and time-slot rows below.
    val selectedDate by viewModel.selectedDate.collectAsState()
    val selectedTimeSlot by viewModel.selectedTimeSlotItem.collectAsState()
    // Drives the enabled flag of the time-slot row's clickable. While it is false, the row still
    // shows its text but ignores taps.
    val enableTimeSlotSelection by viewModel.enableTimeSlotSelection.collectAsState()
    // The first locale of the current configuration, passed to formatEventDate. Because it is read
    // from LocalConfiguration, a configuration change recomposes the page with the new locale.
    val locale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0]
    // Links in the description and terms go through the app's deeplink handling instead of loading inline.
    val onOverrideUrl: (WebResourceRequest) -> Boolean = { request ->
        WebViewHelper.handleWebRequest(request, navController, activity, deeplinkViewModel, launcher)
        true
    }
    // A Box, so the error views and dialogs drawn after the Column stack on top of the page
    // instead of below it.
    Box(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth()) {
            // This bar sits outside the scrolling Column, so back and bookmark stay in view while
            // the page scrolls. The bookmark icon follows the isBookMarked parameter, not a view
            // model flow.
            BackActionNavBar(
                title = stringResource(R.string.event_detail_title),
                onNavigationBackAction = { viewModel.navigate(RewardEventDetailViewModel.RewardEventDetailNavigation.Back) },
                iconResId = if (isBookMarked) R.drawable.bookmark else R.drawable.unbookmark,
                onClickAction = { viewModel.createInput(RewardEventDetailInput.ClickBookMark) }
            )
            // Only this inner Column scrolls. The caller owns the ScrollState, so the scroll
            // position lasts as long as the caller keeps that object.
            Column(Modifier.fillMaxWidth().verticalScroll(scrollState)) {
                // While detailModel is null, the banner gets an empty address and the texts below
                // get empty strings, so the page draws in an empty form instead of failing.
                RewardDetailBanner(Modifier.fillMaxWidth(), detailModel?.eventImageUrl ?: "") {
                    viewModel.createInput(RewardEventDetailInput.ClickEventImage)
                }
                // Padding and spacing both use Dimens.ContentPadding, so the children are spaced
                // evenly from the edges and from each other.
                Column(Modifier.fillMaxWidth().padding(Dimens.ContentPadding), verticalArrangement = Arrangement.spacedBy(Dimens.ContentPadding)) {
                    // The whole row, logo and name together, is one tap target that sends
                    // MallLogoClicked.
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.createInput(RewardEventDetailInput.MallLogoClicked) },
                        horizontalArrangement = Arrangement.spacedBy(Dimens.ContentPadding),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RemoteImage(Modifier.size(40.dp), detailModel?.mallLogoUrl)
                        // weight(1f) lets the name take the width left after the 40 dp logo and
                        // the spacing.
                        H4Text(Modifier.weight(1f), detailModel?.mallName ?: "")
                    }
                    H3Text(Modifier.fillMaxWidth(), detailModel?.eventTitle ?: "")
                    // The description and the terms below share one onOverrideUrl lambda. A null
                    // description is passed on as null.
                    RewardEventDescriptionWebView(Modifier.fillMaxWidth(), detailModel?.eventDescription, onOverrideUrl)
                    // With no date chosen, selectedDate is null and the row shows the date prompt.
                    // Once the view model holds a date, the next recomposition replaces the prompt
                    // with that date formatted for locale.
                    H4Text(
                        Modifier.fillMaxWidth().clickable(onClick = onClickDateArea),
                        selectedDate?.date?.formatEventDate(locale) ?: stringResource(R.string.reward_redemption_date)
                    )
                    // Time slots open once a date is chosen.
                    H4Text(
                        Modifier.fillMaxWidth().clickable(enabled = enableTimeSlotSelection, onClick = onClickTimeSlotArea),
                        selectedTimeSlot?.formatTimeRange() ?: stringResource(R.string.disable_redeem_not_select_date)
                    )
                    // The same web view as the description, fed the terms text instead.
                    RewardEventDescriptionWebView(Modifier.fillMaxWidth(), detailModel?.eventTermsAndConditions, onOverrideUrl)
                }
            }
        }
        // error.value is read here, so setting it from anywhere recomposes this overlay.
        // GeneralError and NetworkError cover the page with full-page boxes. The login error shows
        // a dialog: dismissing it sets error to null, while its login and later buttons only send
        // inputs. Null and any other error draw nothing. The queue dialog below is separate and
        // can show at the same time. Its message uses the first queued entry's name, or an empty
        // string when the list is null or empty, and its button clears updateRedemptionStatus.
        when (val state = error.value) {
            is Output.Error.GeneralError -> GeneralErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                items = state.errorCode,
                title = state.traceId,
                message = state.message
            )

            is Output.Error.NetworkError -> NetworkErrorFullPageBox(modifier = Modifier.fillMaxWidth(), message = state.message)

            // A guest's bookmark tap asks to log in.
            is RewardEventDetailViewModel.RewardEventDetailError.RewardEventLoginException -> RewardDetailGuestBookmarkDialog(
                onDismiss = { error.value = null },
                onLoginClick = { viewModel.createInput(RewardEventDetailInput.ClickLogin) },
                onLaterClick = { viewModel.createInput(RewardEventDetailInput.ClickLoginLater) }
            )

            else -> {}
        }
        // Redeeming while another redemption queues shows that reward's name.
        updateRedemptionStatus.value?.let { result ->
            OneButtonAlertDialog(
                title = stringResource(R.string.libReward_detail_queue_dialog_title),
                message = stringResource(R.string.libReward_detail_queue_dialog_message, result.first?.firstOrNull()?.name ?: ""),
                positiveTitle = stringResource(R.string.libReward_detail_queue_dialog_got_button),
                onPositive = { updateRedemptionStatus.value = null }
            )
        }
    }
}
